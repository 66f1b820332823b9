/*
 * Tests posting a review from a received order's detail and revising an existing review from the
 * mine tab's review entry, entry 5. The detail screen is reached through OrderSteps.detail and the
 * review list through OrderSteps.mineEntry. Each step waits on the screen and then confirms the
 * stored result through OrderProbe.
 */
package com.synora.market.order

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.synora.backend.OrderProbe
import com.synora.market.AppRun
import com.synora.market.AppRun.idleUntil
import com.synora.market.AppRun.tap
import com.synora.market.AppRun.texts
import com.synora.market.R
import com.synora.market.order.OrderSteps.rows
import com.synora.market.order.OrderSteps.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 48 and 49: reviewing purchased goods, and my reviews. */
@RunWith(RobolectricTestRunner::class)
class CommentJobTest {

    /**
     * The getter reads AppRun.backend anew on each use, so it tracks the backend AppRun holds
     * after any reset.
     */
    private val backend get() = AppRun.backend

    @After
    fun tearDown() = AppRun.reset()

    @Test
    fun reviewTheGoodsOfAReceivedOrderThenSeeItOnTheGoods() {
        val detail = OrderSteps.detail("M9006")
        // The wait's result is ignored; if the review button never shows, the click still runs and
        // the next toast check fails instead.
        idleUntil { detail.findViewById<View>(R.id.tvComment).isShown }
        detail.findViewById<View>(R.id.tvComment).performClick()
        val post = AppRun.next(detail)
        post.findViewById<View>(R.id.tvPushComment).performClick()
        // Submitting with no overall rating is refused with this toast.
        toast("请对商品进行整体评价(好评？ 中评？ 差评？)")
        post.findViewById<View>(R.id.tvCommentFavourable).performClick()
        post.findViewById<EditText>(R.id.etComment).setText("面粉筋道，做馒头很好。")
        for (stars in listOf(R.id.viewDescribe, R.id.viewServiceAttitude, R.id.viewDeliverySpeed))
            // Child 4 is the fifth star, counting from zero, in each of the three rating rows:
            // description, service attitude and delivery speed.
            post.findViewById<ViewGroup>(stars).getChildAt(4).performClick()
        idleUntil(600) // the button takes one tap in half a second
        post.findViewById<View>(R.id.tvPushComment).performClick()
        toast("评价成功")
        // Posting the review sets appraiseStatus on order 9006 to 1.
        assertEquals(1, OrderProbe.order(backend, 9006)["appraiseStatus"].asInt)

        // The rebuy button showing marks the detail as reloaded after the review; only then is the
        // goods name tapped to open its page.
        assertTrue(idleUntil { detail.findViewById<View>(R.id.tvAnotherOrder).isShown })
        tap(detail, "高筋小麦面粉")
        val goods = AppRun.next(detail)
        assertTrue(idleUntil { "面粉筋道，做馒头很好。" in texts(goods) })
    }

    @Test
    fun reviseANegativeReviewThenSeeItAmongTheGoodOnes() {
        val mine = OrderSteps.mineEntry(5)
        // Switches the review list to its negative filter, where the orange review sits before the
        // revision.
        mine.findViewById<View>(R.id.flCommentNegativeContainer).performClick()
        assertTrue(idleUntil { "赣南脐橙" in texts(mine) })
        rows(mine).first { "赣南脐橙" in texts(it) }.findViewById<View>(R.id.tvEditComment).performClick()
        val revise = AppRun.next(mine)
        val text = revise.findViewById<EditText>(R.id.etComment)
        // The form loads the old text asynchronously, so the test waits for it before replacing
        // it.
        assertTrue(idleUntil { text.text.toString() == "有几个橙子磕破了。" })
        revise.findViewById<View>(R.id.tvCommentFavourable).performClick()
        text.setText("换了新的，很甜。")
        revise.findViewById<View>(R.id.tvChangeComment).performClick()
        toast("修改成功")
        // single() fails the test unless OrderProbe.comments returns exactly one review for the
        // argument 2.
        val review = OrderProbe.comments(backend, 2).single()
        // Marking the review favourable and saving it stores both appraise and modified as 1.
        assertEquals(listOf(1, 1), listOf(review["appraise"].asInt, review["modified"].asInt))

        // After the revision, the same review is listed under the favourable filter, and its
        // detail shows the new text.
        mine.findViewById<View>(R.id.flCommentFavourableContainer).performClick()
        assertTrue(idleUntil { "赣南脐橙" in texts(mine) })
        rows(mine).first { "赣南脐橙" in texts(it) }.findViewById<View>(R.id.tvSeeCommentDetail).performClick()
        val seen = AppRun.next(mine)
        assertTrue(idleUntil { "换了新的，很甜。" in texts(seen) })
    }
}
