/*
 * Tests exchanging points-mall goods: points are spent, the payment screen opens for any cash
 * part, and an exchange is refused when the balance is too small. The private exchange helper
 * walks from the mall home through the goods detail and its size dialog to a submitted fill-in
 * order. Each test then checks balances and orders through PointsProbe. tearDown runs
 * PointsProbe.payTimeOver on the backend before AppRun.reset.
 */
package com.synora.market.pointsmall

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.synora.backend.PointsProbe
import com.synora.market.AppRun
import com.synora.market.AppRun.tap
import com.synora.market.R
import com.synora.market.pointsmall.PointsSteps.waitFor
import com.synora.market.pointsmall.activity.PointsFillInOrderActivity
import com.synora.market.pointsmall.activity.PointsPayActivity
import com.synora.market.pointsmall.dialog.PointsMallGoodsSpecificationsChoiceDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PointsExchangeJobTest {

    @After
    fun tearDown() {
        PointsProbe.payTimeOver(AppRun.backend)
        AppRun.reset()
    }

    /** From the mall's home: the goods, its exchange dialog with [sku], the filled-in order; submits it. */
    private fun exchange(goods: String, tab: Int, sku: String): PointsFillInOrderActivity {
        // Each step waits for its screen before acting: the first tab's bag shows once the mall
        // has loaded, then the chosen tab's goods, then the goods' own detail.
        val mall = PointsSteps.openMall()
        assertTrue(waitFor(mall.window.decorView, "保温购物袋"))
        mall.findViewById<com.google.android.material.tabs.TabLayout>(R.id.viewTabLayout).getTabAt(tab)!!.select()
        assertTrue(waitFor(mall.window.decorView, goods))
        tap(mall.window.decorView, goods)
        val detail = AppRun.next(mall)
        assertTrue(waitFor(detail.window.decorView, goods))
        detail.findViewById<View>(R.id.tvExchange).performClick()
        // The exchange button must open the size-choice dialog, not some other dialog.
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog() is PointsMallGoodsSpecificationsChoiceDialog })
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.window!!.decorView, sku)
        // The confirm button becomes selected only once a size has been picked, so the test waits
        // for that before clicking.
        assertTrue(AppRun.idleUntil { AppRun.dialogView<View>(dialog, R.id.tvSure).isSelected })
        AppRun.dialogView<View>(dialog, R.id.tvSure).performClick()
        val fill = AppRun.next(detail) as PointsFillInOrderActivity
        // Submit stays disabled until the fill-in order has loaded.
        assertTrue(AppRun.idleUntil { fill.findViewById<View>(R.id.tvSubmitOrder).isEnabled })
        fill.findViewById<View>(R.id.tvSubmitOrder).performClick()
        // A fixed one-second idle lets the submit's request run; the helper does not check the
        // outcome, and each caller checks whether payment opened or a toast showed.
        AppRun.idleUntil(1000)
        return fill
    }

    @Test
    fun exchangeSpendsThePointsAndOpensThePaymentOfTheCashPart() {
        val before = PointsProbe.points(AppRun.backend)
        val fill = exchange("不锈钢保鲜盒", 0, "三件套")
        val pay = AppRun.next(fill) as PointsPayActivity
        // The three-piece box costs 800 points: the balance drops by exactly that, and the new
        // order's pointsTotal records it.
        assertEquals(before - 800, PointsProbe.points(AppRun.backend))
        val order = PointsProbe.newestPointsOrder(AppRun.backend)
        assertEquals(800, order["pointsTotal"].asInt)
        // The pay screen shows the order's cash part with two decimals; for example, a payAmount
        // of 12.5 must appear as ¥12.50.
        assertTrue(waitFor(pay.window.decorView, "¥" + "%.2f".format(order["payAmount"].asDouble)))
    }

    @Test
    fun tooFewPointsForTheChosenSizeAreRefused() {
        val before = PointsProbe.points(AppRun.backend)
        // The balance is set to 3000 for this test and restored to the earlier value in finally,
        // even when an assertion fails.
        PointsProbe.setPoints(AppRun.backend, 3000)
        try {
            val fill = exchange("精品水果礼盒", 1, "大号")
            assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "积分不足" })
            // A refused exchange starts no activity and leaves the balance at exactly 3000.
            assertEquals(null, shadowOf(fill).peekNextStartedActivity())
            assertEquals(3000, PointsProbe.points(AppRun.backend))
        } finally {
            PointsProbe.setPoints(AppRun.backend, before)
        }
    }

    @Test
    fun theCashPartIsPaidByBankTransferOrAlipayAndStaysUnpaid() {
        val pay = AppRun.next(exchange("不锈钢保鲜盒", 0, "三件套")) as PointsPayActivity
        val order = PointsProbe.newestPointsOrder(AppRun.backend)
        pay.findViewById<View>(R.id.ivCopy).performClick()
        assertEquals("已拷贝", ShadowToast.getTextOfLatestToast())
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy icon puts the bank account number on the clipboard; the clipboard is read from
        // the application context.
        assertEquals("6222000000000000001", clipboard.primaryClip!!.getItemAt(0).text.toString())

        pay.findViewById<View>(R.id.tvPay).performClick()
        AppRun.idleUntil(1000)
        // Paying with the default mode keeps the pay screen open and records orderPayStatus 3 on
        // the order.
        assertFalse(pay.isFinishing)
        assertEquals(3, PointsProbe.order(AppRun.backend, order["id"].asLong)["orderPayStatus"].asInt)

        pay.findViewById<View>(R.id.tvPayZfbMode).performClick()
        pay.findViewById<View>(R.id.tvPay).performClick()
        // In Alipay mode, the pay button starts an intent whose data uses the alipays scheme, and
        // the screen stays open.
        assertEquals("alipays", AppRun.started(pay).data!!.scheme)
        assertFalse(pay.isFinishing)
    }
}
