/*
 * Tests points-mall orders from the records screen: receipt, cancel, delete, pick-up code and
 * address change on rows, then after-sale, platform intervention and logistics from an order's
 * detail. Each test first copies a seeded order with PointsProbe.copyOrder and keeps the returned
 * id. The block passed to copyOrder edits the copy's JSON to put it in the state the test needs.
 * Rows are found by their status text with PointsSteps.row, and results are read back through
 * PointsProbe.
 */
package com.synora.market.pointsmall

import android.view.View
import android.widget.TextView
import com.synora.backend.PointsProbe
import com.synora.market.AppRun
import com.synora.market.AppRun.tap
import com.synora.market.R
import com.synora.market.order.activity.ChangeOrderAddressActivity
import com.synora.market.order.dialog.SelfProvidedAuditCodeDialog
import com.synora.market.pointsmall.PointsSteps.row
import com.synora.market.pointsmall.PointsSteps.waitFor
import com.synora.market.pointsmall.activity.PointsAftercareDetailActivity
import com.synora.market.pointsmall.activity.PointsApplyPlatformInterventionActivity
import com.synora.market.pointsmall.activity.PointsFillInOrderActivity
import com.synora.market.pointsmall.activity.PointsNegotiationHistoryActivity
import com.synora.market.pointsmall.activity.PointsOrderAftercareActivity
import com.synora.market.pointsmall.activity.PointsOrderDetailActivity
import com.synora.market.pointsmall.activity.PointsTravelTrajectoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PointsOrderJobTest {

    /**
     * Re-read from AppRun on each use, so it follows whatever backend AppRun holds.
     */
    private val b get() = AppRun.backend

    @After
    fun tearDown() = AppRun.reset()

    /**
     * This version only asserts that the toast appears in time; it does not check the latest toast
     * a second time afterwards.
     */
    private fun toast(text: String) = assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == text })

    @Test
    fun recordsConfirmReceiptThenTheDetailExchangesAgain() {
        // The test works on a copy of order 9101 and checks that copy's id below.
        val id = PointsProbe.copyOrder(b, 9101)
        val mall = PointsSteps.openRecords()
        assertTrue(waitFor(mall.window.decorView, "待收货"))
        // row finds the row holding the status text, and the button is looked up inside that row,
        // so the click reaches the right order.
        row(mall.window.decorView, "待收货").findViewById<View>(R.id.tvConfirmReceipt).performClick()
        toast("确认收货成功")
        // Confirming receipt sets the copy's orderStatus to 5, and its row then shows trade
        // success.
        assertEquals(5, PointsProbe.order(b, id)["orderStatus"].asInt)

        assertTrue(waitFor(mall.window.decorView, "交易成功"))
        row(mall.window.decorView, "交易成功").performClick()
        val detail = AppRun.next(mall) as PointsOrderDetailActivity
        assertTrue(waitFor(detail.window.decorView, "订单状态：交易成功"))
        detail.findViewById<View>(R.id.tvAnotherOrder).performClick()
        val fill = AppRun.next(detail) as PointsFillInOrderActivity
        // Exchanging again opens the fill-in screen priced at the same 800 points.
        assertTrue(waitFor(fill.window.decorView, "-800积分"))
    }

    @Test
    fun recordsCancelDeleteShowThePickUpCodeAndChangeTheAddress() {
        // The four copies give the list one row each for unpaid, closed, pick-up and to-ship; the
        // package is removed from the three copies taken from 9101.
        val unpaid = PointsProbe.copyOrder(b, 9101) { addProperty("orderStatus", 1); addProperty("orderPayStatus", 0); remove("package") }
        val closed = PointsProbe.copyOrder(b, 9102) { addProperty("orderStatus", 6); addProperty("orderPayStatus", 1) }
        PointsProbe.copyOrder(b, 9101) { addProperty("taskType", 2); addProperty("orderStatus", 4); addProperty("verificationCode", "246810"); remove("package") }
        val toShip = PointsProbe.copyOrder(b, 9101) { addProperty("orderStatus", 2); remove("package") }
        val mall = PointsSteps.openRecords()
        val root = mall.window.decorView
        assertTrue(waitFor(root, "待付款"))

        row(root, "待付款").findViewById<View>(R.id.tvCancelOrder).performClick()
        toast("取消订单成功")
        // Cancelling the unpaid copy sets its orderPayStatus to 1.
        assertEquals(1, PointsProbe.order(b, unpaid)["orderPayStatus"].asInt)

        row(root, "交易关闭").findViewById<View>(R.id.tvDeleteOrder).performClick()
        toast("删除订单成功")
        assertTrue(PointsProbe.order(b, closed).has("deleted"))

        row(root, "待自提").findViewById<View>(R.id.tvPickUp).performClick()
        // Pick-up opens the order module's code dialog, which must show the verification code set
        // on the copy.
        assertTrue(ShadowDialog.getLatestDialog() is SelfProvidedAuditCodeDialog)
        assertTrue(waitFor(ShadowDialog.getLatestDialog().window!!.decorView, "246810"))
        ShadowDialog.getLatestDialog().dismiss()

        row(root, "待发货").findViewById<View>(R.id.tvEditOrder).performClick()
        val change = AppRun.next(mall) as ChangeOrderAddressActivity
        assertTrue(waitFor(change.window.decorView, "李四"))
        tap(change.window.decorView, "李四")
        // Choosing the contact is saved asynchronously, so the test polls until the copy's
        // personName changes.
        assertTrue(AppRun.idleUntil { PointsProbe.order(b, toShip)["personName"].asString == "李四" })
    }

    @Test
    fun afterSaleOfAReceivedOrderItsHistoryAndThePlatformsHelp() {
        val id = PointsProbe.copyOrder(b, 9102)
        val mall = PointsSteps.openRecords()
        assertTrue(waitFor(mall.window.decorView, "交易成功"))
        row(mall.window.decorView, "交易成功").performClick()
        val detail = AppRun.next(mall) as PointsOrderDetailActivity
        assertTrue(waitFor(detail.window.decorView, "订单状态：交易成功"))
        detail.findViewById<View>(R.id.tvApplyAftercare).performClick()
        val apply = AppRun.next(detail) as PointsOrderAftercareActivity
        apply.findViewById<View>(R.id.tvSubmitApply).performClick()
        // An empty description is refused with this toast.
        toast("请进行问题描述")
        // A 600 ms idle comes before the second tap, matching the half-second single-tap rule the
        // order tests note.
        AppRun.idleUntil(600)
        apply.findViewById<TextView>(R.id.etComment).text = "袋子有破损"
        apply.findViewById<View>(R.id.tvSubmitApply).performClick()
        toast("申请成功")
        // The first history entry stores the buyer's text with a prefix in front of it.
        assertEquals("买家申请售后：袋子有破损", PointsProbe.afterSale(b, id)!!["history"].asJsonArray[0].asJsonObject["content"].asString)

        // The safe call is used because the view may not exist until the detail reloads after the
        // application.
        assertTrue(AppRun.idleUntil { detail.findViewById<View>(R.id.tvSeeRefundOrAftercareDetail)?.isShown == true })
        // The seller's refusal is written before the case screen opens, so the screen loads with
        // the refused state.
        PointsProbe.sellerRefuses(b, id)
        detail.findViewById<View>(R.id.tvSeeRefundOrAftercareDetail).performClick()
        val aftercare = AppRun.next(detail) as PointsAftercareDetailActivity
        assertTrue(waitFor(aftercare.window.decorView, "卖家拒绝"))
        aftercare.findViewById<View>(R.id.tvNegotiationHistory).performClick()
        val history = AppRun.next(aftercare) as PointsNegotiationHistoryActivity
        assertTrue(waitFor(history.window.decorView, "买家申请售后：袋子有破损"))

        aftercare.findViewById<View>(R.id.tvPlatformIntervention).performClick()
        val platform = AppRun.next(aftercare) as PointsApplyPlatformInterventionActivity
        platform.findViewById<TextView>(R.id.etPhone).text = "13800000001"
        platform.findViewById<TextView>(R.id.etFeedbackMsg).text = "卖家不认破损"
        platform.findViewById<View>(R.id.tvSubmitApply).performClick()
        // the apply step above left its own "申请成功" toast: wait for the case itself
        assertTrue(AppRun.idleUntil { PointsProbe.afterSale(b, id)!!["afterOrderStatus"].asInt == 4 })
    }

    @Test
    fun logisticsOfAShippedOrderShowItsWayAndMap() {
        // The copy of 9101 shows as waiting for receipt, which is the row opened here to reach the
        // logistics screen.
        PointsProbe.copyOrder(b, 9101)
        val mall = PointsSteps.openRecords()
        assertTrue(waitFor(mall.window.decorView, "待收货"))
        row(mall.window.decorView, "待收货").performClick()
        val detail = AppRun.next(mall) as PointsOrderDetailActivity
        assertTrue(waitFor(detail.window.decorView, "订单状态：待收货"))
        detail.findViewById<View>(R.id.tvWuLiuXinXi).performClick()
        val way = AppRun.next(detail) as PointsTravelTrajectoryActivity
        assertTrue(waitFor(way.window.decorView, "商家已发货"))
    }
}
