/*
 * Drives the after-sale screens under Robolectric and checks what the backend stored. Each test
 * opens its screen through OrderSteps, then repeats one pattern: tap, take the started activity
 * from AppRun.next, wait with idleUntil until the expected text shows, and act. Results are read
 * back through OrderProbe, using the seeded orders 9009, 9010 and 9011. All tests share the
 * backend that AppRun holds, so tearDown resets it after each one.
 */
package com.synora.market.order

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.synora.backend.OrderProbe
import com.synora.market.AppRun
import com.synora.market.AppRun.dialogView
import com.synora.market.AppRun.idleUntil
import com.synora.market.AppRun.tap
import com.synora.market.AppRun.texts
import com.synora.market.R
import com.synora.market.order.OrderSteps.rows
import com.synora.market.order.OrderSteps.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 45 to 47: applying for an after-sale, following a case, asking the platform to intervene. */
@RunWith(RobolectricTestRunner::class)
class AftercareJobTest {

    /**
     * The getter re-reads AppRun.backend on every use, so a test always sees the backend AppRun
     * holds at that moment, including after a reset.
     */
    private val backend get() = AppRun.backend

    /**
     * Every test changes orders or cases in the shared backend, so the reset runs after each one.
     */
    @After
    fun tearDown() = AppRun.reset()

    /** The after-sale case of the row that shows [goods], from the mine tab's after-sale entry. */
    private fun afterSaleCase(goods: String): Activity {
        val list = OrderSteps.mineEntry(6)
        // The result of idleUntil is not checked here: if the goods never shows, first() on the
        // next line throws NoSuchElementException and fails the test there.
        idleUntil { goods in texts(list) }
        tap(rows(list).first { goods in texts(it) }, "查看详情")
        return AppRun.next(list)
    }

    /**
     * Clicks the view with this id in whichever dialog is latest, so it must be called right after
     * the click that opens that dialog.
     */
    private fun choose(id: Int) = dialogView<View>(ShadowDialog.getLatestDialog(), id).performClick()

    @Test
    fun applyForARefundThenWithdrawIt() {
        // The order number M9011 shown in the list and the backend id 9011 used below name the
        // same order.
        val detail = OrderSteps.detail("M9011")
        idleUntil { "申请售后" in texts(detail) }
        tap(detail, "申请售后")
        val apply = AppRun.next(detail)
        // the form shows what the goods was paid: one bunch of grapes
        assertTrue(idleUntil { texts(apply).containsAll(listOf("实付款 ¥21.80", "¥21.80")) })
        // Submitting before picking a service type is refused with the service-state toast, and
        // nothing is sent.
        apply.findViewById<View>(R.id.tvSubmitApply).performClick()
        toast("请选择服务状态")
        // Only-refund type, goods already received, and a reason from the second dialog: the three
        // choices read back on the assert below.
        apply.findViewById<View>(R.id.tvOnlyRefundType).performClick()
        apply.findViewById<View>(R.id.tvGoodsStatus).performClick()
        choose(R.id.tvAlreadyReceive)
        apply.findViewById<View>(R.id.tvSelectReason).performClick()
        choose(R.id.tvDoNot)
        apply.findViewById<EditText>(R.id.etComment).setText("葡萄有几颗坏了")
        idleUntil(600) // the button takes one tap in half a second
        apply.findViewById<View>(R.id.tvSubmitApply).performClick()
        toast("申请成功")
        // The !! fails the test with a NullPointerException if the submit created no case for
        // order 9011.
        val case = OrderProbe.afterSale(backend, 9011)!!
        // The three fields are read in the order the choices were made, so tvOnlyRefundType,
        // tvAlreadyReceive and tvDoNot are stored as 1, 3 and 6.
        assertEquals(listOf(1, 3, 6), listOf("afterType", "logisticsStatus", "reason").map { case[it].asInt })

        // the order's line now leads to the case, which can be withdrawn
        assertTrue(idleUntil { "售后详情" in texts(detail) })
        tap(detail, "售后详情")
        val seen = AppRun.next(detail)
        assertTrue(idleUntil { "等待卖家处理" in texts(seen) })
        // Withdrawing finishes the case screen and removes the case, so afterSale returns null
        // afterwards.
        seen.findViewById<View>(R.id.tvCancelAftercare).performClick()
        assertTrue(idleUntil { seen.isFinishing })
        assertNull(OrderProbe.afterSale(backend, 9011))
    }

    @Test
    fun followAnExchangeThroughItsHistoryToReceipt() {
        val case = afterSaleCase("压榨一级花生油")
        // The case for the peanut oil is order 9010, which must already show its exchanging state
        // before the history can be opened.
        assertTrue(idleUntil { "换货中" in texts(case) })
        case.findViewById<View>(R.id.tvNegotiationHistory).performClick()
        val history = AppRun.next(case)
        // Both the seller's latest entry and the buyer's first entry must be on the history
        // screen.
        assertTrue(idleUntil { "卖家同意换货，新商品已发出" in texts(history) && "买家申请售后：桶身破损" in texts(history) })
        // Confirming receipt is done from the history screen, not from the case screen.
        history.findViewById<View>(R.id.tvQueRenShouHuo).performClick()
        toast("确认收货成功")
        // After receipt, the case's afterOrderStatus is expected to be 8.
        assertEquals(8, OrderProbe.afterSale(backend, 9010)!!["afterOrderStatus"].asInt)
    }

    @Test
    fun askThePlatformToInterveneThenCancelIt() {
        // The lamb's case is order 9009, already refused by the seller; that refusal is what
        // offers the intervention button.
        val case = afterSaleCase("羔羊后腿肉")
        // This wait is unchecked: the click below runs even if the refused text never appeared.
        idleUntil { "卖家拒绝" in texts(case) }
        case.findViewById<View>(R.id.tvPlatformIntervention).performClick()
        val apply = AppRun.next(case)
        // A seven-digit phone number is refused with the invalid-phone toast before anything is
        // sent; the test then retries with AppRun.DEMO_PHONE.
        apply.findViewById<EditText>(R.id.etPhone).setText("1380000")
        apply.findViewById<EditText>(R.id.etFeedbackMsg).setText("肉质不新鲜，卖家拒绝退款")
        apply.findViewById<View>(R.id.tvSubmitApply).performClick()
        toast("手机号不合法")
        apply.findViewById<EditText>(R.id.etPhone).setText(AppRun.DEMO_PHONE)
        apply.findViewById<View>(R.id.tvReasonComplaint).performClick()
        choose(R.id.tvGoods)
        apply.findViewById<View>(R.id.tvSubmitApply).performClick()
        toast("申请成功")
        // A successful intervention request sets afterOrderStatus to 4; cancelling it below sets
        // it to 3.
        assertEquals(4, OrderProbe.afterSale(backend, 9009)!!["afterOrderStatus"].asInt)

        // back on the case, which reloads: the intervention can be called off
        shadowOf(case).receiveResult(apply.intent, Activity.RESULT_OK, null)
        // The cancel button appears only after the case has reloaded, so the test waits for it to
        // be shown before clicking.
        assertTrue(idleUntil { case.findViewById<View>(R.id.tvCancelPingTaiJieRu).isShown })
        case.findViewById<View>(R.id.tvCancelPingTaiJieRu).performClick()
        toast("取消平台介入成功")
        assertEquals(3, OrderProbe.afterSale(backend, 9009)!!["afterOrderStatus"].asInt)
    }
}
