package com.synora.market.cart

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.synora.backend.CartProbe
import com.synora.market.AppRun
import com.synora.market.R
import com.synora.market.mine.activity.InvoiceHeaderManagerActivity
import com.synora.market.order.activity.PayActivity
import com.synora.market.order.dialog.InvoiceChoiceDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {

    @After
    fun tearDown() {
        CartProbe.restore(AppRun.backend)
        AppRun.reset()
    }

    /** Puts the apples and the pork in the cart, logs in from the cart tab and settles them all. */
    private fun checkout(): Activity {
        CartProbe.fillCart(AppRun.backend, Triple(1L, 11L, 4), Triple(8L, 81L, 1))
        CartProbe.holdCoupons(AppRun.backend, 301)
        val main = AppRun.launchToMain()
        val page = Screen.openCart(main, "烟台红富士苹果")
        page.findViewById<View>(R.id.tvChoiceAll).performClick()
        page.findViewById<View>(R.id.tvSettlement).performClick()
        val fill = AppRun.next(main)
        assertTrue(AppRun.texts(fill).toString(), AppRun.idleUntil { "¥158.60" in AppRun.texts(fill) })
        return fill
    }

    private fun submit(fill: Activity): Activity {
        fill.findViewById<View>(R.id.tvSubmitOrder).performClick()
        return AppRun.next(fill)
    }

    /** Chooses a way to pay and taps pay, past the half second in which the button takes one tap. */
    private fun pay(pay: Activity, mode: Int) {
        pay.findViewById<View>(mode).performClick()
        AppRun.idleUntil(600)
        pay.findViewById<View>(R.id.tvPay).performClick()
    }

    @Test
    fun fillInTheOrderAndSubmitIt() {
        val fill = checkout()
        // goods 25.90 x 4 + 36.00, freight 8 + 2 x 3 + 15, the platform's 10 off as the replacement recommends
        assertTrue(AppRun.texts(fill).containsAll(listOf("张三", "北京市北京市朝阳区建国路88号3单元501", "满100元减10元", "¥29.00")))
        assertEquals("¥139.60", fill.findViewById<TextView>(R.id.tvCommodityAmount).text.toString())

        fill.findViewById<View>(R.id.tvPlatformCoupon).performClick()
        val (coupons, couponView) = Screen.dialog()
        couponView.findViewById<View>(R.id.ivNotUseCoupon).performClick()
        AppRun.dialogView<View>(coupons, R.id.tvSure).performClick()
        assertTrue(AppRun.idleUntil { "¥168.60" in AppRun.texts(fill) })

        // an invoice for the pork: first asked for without its type, then without its header, then an electronic one to a header of mine
        Screen.row(fill.window.decorView, "海之味水产肉品", R.id.tvInvoiceDesc).findViewById<View>(R.id.tvInvoiceDesc).performClick()
        val (invoice, invoiceView) = Screen.dialog()
        assertTrue(invoice is InvoiceChoiceDialog)
        invoiceView.findViewById<View>(R.id.tvSubmitInvoiceApply).performClick()
        assertEquals("请选择发票类型", ShadowToast.getTextOfLatestToast())
        for (id in listOf(R.id.switchChoiceInvoice, R.id.tvElectronicInvoice, R.id.tvIndividualInvoice))
            invoiceView.findViewById<View>(id).performClick()
        invoiceView.findViewById<View>(R.id.tvSubmitInvoiceApply).performClick()
        assertEquals("请选择发票主体", ShadowToast.getTextOfLatestToast())
        invoiceView.findViewById<View>(R.id.tvInvoiceHeader).performClick()
        val headers = shadowOf(fill).nextStartedActivity
        val manager = Robolectric.buildActivity(InvoiceHeaderManagerActivity::class.java, headers).setup().get()
        assertTrue(AppRun.idleUntil { AppRun.find(manager.window.decorView, "普通发票 - 个人抬头") != null })
        AppRun.tap(manager.window.decorView, "普通发票 - 个人抬头")
        shadowOf(fill).receiveResult(headers, shadowOf(manager).resultCode, shadowOf(manager).resultIntent)
        invoiceView.findViewById<View>(R.id.tvSubmitInvoiceApply).performClick()
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "添加成功" })

        Screen.row(fill.window.decorView, "海之味水产肉品", R.id.etRemarks).findViewById<EditText>(R.id.etRemarks).setText("请尽快发货")
        val pay = submit(fill)
        assertTrue(pay is PayActivity)
        val order = CartProbe.lastOrder(AppRun.backend, 103)!!
        assertEquals("请尽快发货", order.get("remark").asString)
        assertEquals(51.0, order.get("payAmount").asDouble, 0.001)
        assertEquals(listOf(2, 1, 1), listOf("isBill", "billType", "payeeType").map { order.get(it).asInt })
        assertTrue(order.get("orderPayStatus").asInt in listOf(0, 3))
        assertEquals(emptyList<String>(), CartProbe.cart(AppRun.backend))
    }

    @Test
    fun payByTransferAlipayOrWechatLeavesTheOrderUnpaid() {
        val pay = submit(checkout())
        assertTrue(AppRun.idleUntil { AppRun.texts(pay).containsAll(listOf("15:00", "¥158.60")) })

        // bank transfer: the account to copy; the billing stand-in reports nothing paid
        pay.findViewById<View>(R.id.tvPayBankCardMode).performClick()
        pay.findViewById<View>(R.id.ivCopy).performClick()
        val clip = pay.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("6222000000000000001", clip.primaryClip!!.getItemAt(0).text.toString())
        pay(pay, R.id.tvPayBankCardMode)
        // the query asks about this payment three times, half a second apart
        assertTrue(AppRun.idleUntil {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            ShadowToast.getTextOfLatestToast() == "支付失败，请稍后重试"
        })

        // Alipay is an app that this host lacks: the scheme with the pre-pay number goes out
        pay(pay, R.id.tvPayZfbMode)
        assertTrue(AppRun.started(pay).dataString!!.startsWith("alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=https://pay.market.example/qr/P"))

        // WeChat: back from it, the query says not paid and the page stays
        pay(pay, R.id.tvPayWxMode)
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(pay); callActivityOnResume(pay) }
        AppRun.idleUntil(2000)
        assertFalse(pay.isFinishing)
        assertTrue(CartProbe.lastOrder(AppRun.backend, 101)!!.get("orderPayStatus").asInt in listOf(0, 3))

        // once the transfer has come in, the bank button's query finds this payment paid and the page closes
        synchronized(AppRun.backend) { CartProbe.lastOrder(AppRun.backend, 101)!!.addProperty("orderPayStatus", 4) }
        pay(pay, R.id.tvPayBankCardMode)
        assertTrue(AppRun.idleUntil { pay.isFinishing })
    }
}
