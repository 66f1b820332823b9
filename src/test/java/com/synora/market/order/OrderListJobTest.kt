/*
 * Tests the order list reached from the mine tab: its status tabs, search, and the actions on each
 * row. The list is opened with OrderSteps.mineEntry and moved with tab and search. A tap either
 * shows a toast, which is checked together with the stored status from OrderProbe, or starts an
 * intent. Intents are read from Robolectric's shadow, whose nextStartedActivity consumes them one
 * at a time.
 */
package com.synora.market.order

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.synora.backend.OrderProbe
import com.synora.market.AppRun
import com.synora.market.AppRun.idleUntil
import com.synora.market.AppRun.tap
import com.synora.market.AppRun.texts
import com.synora.market.R
import com.synora.market.order.OrderSteps.rows
import com.synora.market.order.OrderSteps.tab
import com.synora.market.order.OrderSteps.toast
import com.synora.market.order.activity.AftercareDetailActivity
import com.synora.market.order.activity.FillInOrderActivity
import com.synora.market.order.activity.PayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 40 and 41: my orders by status, with search, and the actions on an order's row. */
@RunWith(RobolectricTestRunner::class)
class OrderListJobTest {

    /**
     * Re-read from AppRun on each use, so it follows the backend that AppRun holds after a reset.
     */
    private val backend get() = AppRun.backend

    @After
    fun tearDown() = AppRun.reset()

    @Test
    fun ordersByStatusAndSearch() {
        val list = OrderSteps.mineEntry(2)
        // Entry 2 opens the pager on its page 2 directly.
        assertEquals(2, list.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        // The first row must carry the waiting-to-ship status of the tab it is on.
        assertTrue(idleUntil { "东北长粒香大米" in texts(list) && "待发货" in texts(rows(list).first()) })
        // a search that finds nothing in this tab shows the empty page
        OrderSteps.search(list, "花生油")
        assertTrue(idleUntil { "暂无订单" in texts(list) && rows(list).isEmpty() })
        OrderSteps.search(list, "大米")
        // Searching for rice narrows the tab to exactly one row, the rice order.
        assertTrue(idleUntil { rows(list).size == 1 && "东北长粒香大米" in texts(rows(list).single()) })
    }

    @Test
    fun urgeCancelConfirmAndDeleteChangeTheOrders() {
        val list = OrderSteps.mineEntry(1)
        idleUntil { "催单" in texts(list) }
        tap(list, "催单")
        toast("催单成功")
        // Cancelling the order sets its orderStatus to 6.
        tap(list, "取消订单")
        toast("取消订单成功")
        assertEquals(6, OrderProbe.order(backend, 9002)["orderStatus"].asInt)

        tab(list, 2)
        tap(list, "催发货")
        toast("催发货成功")
        // Tab 3 can hold several rows, so the pork row is picked by its goods before receipt is
        // confirmed; the receipt moves order 9004 to orderStatus 5.
        tab(list, 3)
        tap(rows(list).first { "黑猪五花肉" in texts(it) }, "确认收货")
        toast("确认收货成功")
        assertEquals(5, OrderProbe.order(backend, 9004)["orderStatus"].asInt)

        tab(list, 7)
        OrderSteps.findOrder(list, "M9008")
        tap(list, "删除订单")
        toast("删除订单成功")
        // Deleting keeps the record in the backend and marks it with a deleted field.
        assertTrue(OrderProbe.order(backend, 9008).has("deleted"))
    }

    @Test
    fun payCancelPickUpContactAfterSaleAndBuyAgain() {
        OrderProbe.renew(backend, 9001)
        val list = OrderSteps.mineEntry(0)
        OrderSteps.findOrder(list, "M9001")
        tap(list, "去支付")
        // nextStartedActivity removes this intent from Robolectric's queue, so later checks see
        // only starts made after it.
        assertEquals(PayActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        tap(list, "更多")
        AppRun.dialogView<View>(ShadowDialog.getLatestDialog(), R.id.tvCancelOrder).performClick()
        toast("取消订单成功")
        // Cancelling from the more dialog leaves orderPayStatus at 1.
        assertEquals(1, OrderProbe.order(backend, 9001)["orderPayStatus"].asInt)
        // Empties the search key before switching tabs, so the order-number search does not stay
        // in place.
        OrderSteps.search(list, "")

        tab(list, 4)
        tap(list, "提货")
        val code = ShadowDialog.getLatestDialog()
        // The pick-up dialog must be showing and contain the code 109005 in its view tree.
        assertTrue(code.isShowing && "109005" in texts(code.window!!.decorView))
        code.dismiss()

        tab(list, 6)
        val refused = rows(list).first { "羔羊后腿肉" in texts(it) }
        tap(refused, "联系商家")
        // The dial intent is started asynchronously. peekNextStartedActivity waits without
        // consuming it, and the next line consumes it and checks the number.
        assertTrue(idleUntil { shadowOf(list).peekNextStartedActivity()?.action == Intent.ACTION_DIAL })
        assertEquals("tel:02080000103", shadowOf(list).nextStartedActivity.dataString)
        tap(refused, "查看详情")
        val seeAfterSale = shadowOf(list).nextStartedActivity
        assertEquals(AftercareDetailActivity::class.java.name, seeAfterSale.component!!.className)
        // The intent's id extra must equal the case id of order 9009; getLongExtra returns -1 if
        // the extra is missing, which fails the check.
        assertEquals(OrderProbe.afterSale(backend, 9009)!!["id"].asLong, seeAfterSale.getLongExtra("id", -1))

        tab(list, 7)
        OrderSteps.findOrder(list, "M9007")
        tap(list, "再来一单")
        assertEquals(FillInOrderActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        // Buying again starts the fill-in screen and finishes the list.
        assertTrue(list.isFinishing)
    }
}
