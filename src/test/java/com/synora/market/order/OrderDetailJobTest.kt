/*
 * Tests an order's detail screen, changing the address of an order still to ship, and the
 * package-tracking screen. Screens are opened through OrderSteps, stepped through with AppRun's
 * tap and idleUntil, and each change is checked in the backend through OrderProbe.
 */
package com.synora.market.order

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.synora.backend.OrderProbe
import com.synora.market.AppRun
import com.synora.market.AppRun.idleUntil
import com.synora.market.AppRun.tap
import com.synora.market.AppRun.texts
import com.synora.market.R
import com.synora.market.order.OrderSteps.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 42 to 44: an order's detail, changing its address, tracking its package. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailJobTest {

    /**
     * Read through AppRun on every use, so it always names the backend AppRun holds at that
     * moment.
     */
    private val backend get() = AppRun.backend

    @After
    fun tearDown() = AppRun.reset()

    @Test
    fun detailShowsTheOrderCopiesItsNumberAndAddsToTheCart() {
        val detail = OrderSteps.detail("M9004")
        assertTrue(idleUntil { "M9004" in texts(detail) })
        // Checked straight after the order number has loaded, with no wait, on the assumption that
        // the address and contact arrive with it.
        assertTrue("北京市北京市朝阳区建国路88号3单元501" in texts(detail) && "王师傅 13900000003" in texts(detail))
        detail.findViewById<View>(R.id.ivCopy).performClick()
        toast("已拷贝")
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy icon puts the bare order number on the clipboard, without the label around it.
        assertEquals("M9004", clipboard.primaryClip!!.getItemAt(0).text)

        tap(detail, "加入购物车")
        toast("加入购物车成功")
        val cart = OrderProbe.cart(backend)
        // removeIf returns true only if some entry has userId 1 and goodsId 8, so it serves here
        // as an any-match over the cart that OrderProbe returns.
        assertTrue(cart.removeIf { it["userId"].asLong == 1L && it["goodsId"].asLong == 8L })
    }

    @Test
    fun changeTheAddressOfAnOrderToShip() {
        // Entry 2 opens the list of orders waiting to ship, where the address-change action is
        // offered.
        val list = OrderSteps.mineEntry(2)
        idleUntil { "修改订单" in texts(list) }
        tap(list, "修改订单")
        val change = AppRun.next(list)
        assertTrue(idleUntil { "北京市北京市朝阳区建国路88号3单元501" in texts(change) })
        // Tapping the other saved address applies it at once: the toast shows and the screen
        // finishes, with no confirm step.
        tap(change, "广东省深圳市南山区科技园南路2号")
        toast("修改完成")
        assertTrue(change.isFinishing)
        // Order 9003 now points at addressId 2, the address that was tapped.
        assertEquals(2L, OrderProbe.order(backend, 9003)["addressId"].asLong)
        // the address is changed once only: the list no longer offers it
        assertTrue(idleUntil { "催发货" in texts(list) && "修改订单" !in texts(list) })
    }

    @Test
    fun trackThePackageOnItsMap() {
        val detail = OrderSteps.detail("M9004")
        idleUntil { "M9004" in texts(detail) }
        // Opens the tracking screen; its route text and map image load asynchronously, so each is
        // waited for on its own.
        detail.findViewById<View>(R.id.tvWuLiuXinXi).performClick()
        val track = AppRun.next(detail)
        assertTrue(idleUntil { "商家已发货" in texts(track) })
        assertTrue("京A12345" in texts(track) && "包裹已到达配送站" in texts(track))
        // The map counts as shown once the ImageView has a drawable.
        assertTrue(idleUntil { track.findViewById<ImageView>(R.id.ivMapImg).drawable != null })
    }
}
