/*
 * Checks the address and invoice header screens end to end. Screens are opened and tapped through
 * MineSteps, and every change is checked both on screen and in the backend records read through
 * MineProbe as Gson objects. The backend's address list is copied when each test instance is
 * built. It is put back after the test, before AppRun.reset, so edits made by one test do not
 * reach the next.
 */
package com.synora.market.mine

import android.app.AlertDialog
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.synora.backend.MineProbe
import com.synora.market.AppRun
import com.synora.market.AppRun.texts
import com.synora.market.R
import com.synora.market.goods.activity.ShipToAddressActivity
import com.synora.market.mine.MineSteps.open
import com.synora.market.mine.MineSteps.returnTo
import com.synora.market.mine.MineSteps.tap
import com.synora.market.mine.MineSteps.tapIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressJobTest {

    /**
     * JUnit builds a new instance for each test, so this snapshot is taken before every test;
     * deepCopy keeps it apart from the backend objects the test then changes.
     */
    private val kept = MineProbe.addresses(AppRun.backend).map { it.deepCopy() }

    @After
    fun tearDown() {
        MineProbe.setAddresses(AppRun.backend, kept)
        AppRun.reset()
    }

    /**
     * The first address whose personName equals name, or null when none does; the backend spells
     * the detail field adress.
     */
    private fun address(name: String) = MineProbe.addresses(AppRun.backend).firstOrNull { it.get("personName").asString == name }

    private fun confirm() {
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
    }

    @Test
    fun addressesAreAddedEditedMadeDefaultAndDeleted() {
        val manager = open(MineSteps.settings(), R.id.tvManagerAddress)
        MineSteps.waitFor(manager.window.decorView, "张三")

        val add = open(manager, R.id.tvAddNewAddress)
        add.findViewById<TextView>(R.id.etUserName).text = "王五"
        add.findViewById<TextView>(R.id.etPhone).text = "13800000003"
        add.findViewById<TextView>(R.id.etDetailAddress).text = "人民路1号"
        // Picking an area opens an AlertDialog, and its positive button accepts what the dialog
        // shows.
        add.findViewById<View>(R.id.tvAddress).performClick()
        assertTrue(AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.idleUntil(300)
        // With name, phone, detail and the dialog's choice all set, the save button must be
        // enabled.
        assertTrue(add.findViewById<View>(R.id.tvSaveAddress).isEnabled)
        add.findViewById<View>(R.id.tvSaveAddress).performClick()
        // The add screen was started for a result; returnTo waits for it to finish and hands that
        // result to the manager.
        returnTo(manager, add)
        MineSteps.waitFor(manager.window.decorView, "王五")
        assertEquals("人民路1号", address("王五")!!.get("adress").asString)

        tapIn(manager, "李四", R.id.ivEdit)
        val edit = AppRun.next(manager)
        edit.findViewById<TextView>(R.id.etDetailAddress).text = "科技园南路8号"
        // Making 李四 the default must take the default flag off 张三, as the two checks below show.
        edit.findViewById<CompoundButton>(R.id.switchDefaultAddress).isChecked = true
        edit.findViewById<View>(R.id.tvSaveAddress).performClick()
        returnTo(manager, edit)
        val li = address("李四")!!
        assertEquals("科技园南路8号", li.get("adress").asString)
        assertEquals(1, li.get("isDefault").asInt)
        assertEquals(0, address("张三")!!.get("isDefault").asInt)

        // Enters delete mode; a delete with nothing selected must only show a toast and delete
        // nothing.
        tap(manager, "删除")
        manager.findViewById<View>(R.id.tvDelete).performClick()
        assertEquals("请选择要删除的地址", ShadowToast.getTextOfLatestToast())
        tapIn(manager, "王五", R.id.ivSelection)
        manager.findViewById<View>(R.id.tvDelete).performClick()
        // The delete asks for confirmation in a dialog, tapped through confirm.
        confirm()
        assertTrue(AppRun.idleUntil { "王五" !in texts(manager) && "张三" in texts(manager) })
        // address gives null once no record carries that name.
        assertEquals(null, address("王五"))
    }

    @Test
    fun theAddressPickerHandsTheChosenAddressBack() {
        val main = MineSteps.mineTab()
        tap(main, "阿克苏冰糖心苹果")
        val detail = AppRun.next(main)
        // The texts are joined into one string, so the check also matches 全部评价 inside a longer
        // text.
        assertTrue(AppRun.idleUntil { "全部评价" in texts(detail).joinToString() })
        detail.findViewById<View>(R.id.tvAddCart).performClick()
        // The address dialog is expected to show the default address, 张三's, first.
        val default = address("张三")!!.get("adress").asString
        // Not asserted: the tap below waits for the text again and fails if it never shows.
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.let { default in texts(it.window!!.decorView) } == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        tap(dialog, default)
        val picker = AppRun.next(detail)
        assertEquals(ShipToAddressActivity::class.java, picker.javaClass)
        assertTrue(default in texts(picker))
        tap(picker, "李四")
        // The picker hands the chosen address back to the detail screen, whose still open dialog
        // must then show 李四's address.
        returnTo(detail, picker)
        MineSteps.waitFor(dialog, address("李四")!!.get("adress").asString)
    }

    @Test
    fun invoiceHeadersAreAddedEditedAndDeleted() {
        val manager = open(MineSteps.settings(), R.id.tvManagerBill)
        MineSteps.waitFor(manager.window.decorView, "普通发票 - 个人抬头")

        val add = open(manager, R.id.tvAddNewInvoice)
        // Switches the header type to enterprise, which brings up the tax number and bank fields.
        add.findViewById<View>(R.id.tvEnterpriseType).performClick()
        add.findViewById<TextView>(R.id.etInvoiceHeader).text = "示例科技有限公司"
        add.findViewById<TextView>(R.id.etDutyParagraph).text = "91110000600037341X"
        add.findViewById<TextView>(R.id.etDepositBank).text = "示例银行"
        add.findViewById<View>(R.id.tvSaveInvoice).performClick()
        returnTo(manager, add)
        MineSteps.waitFor(manager.window.decorView, "示例科技有限公司")
        assertTrue("普通发票 - 企业抬头" in texts(manager))

        tapIn(manager, "示例科技有限公司", R.id.ivEdit)
        val edit = AppRun.next(manager)
        // The edit screen must come prefilled with the enterprise fields saved above.
        assertEquals("91110000600037341X", edit.findViewById<TextView>(R.id.etDutyParagraph).text.toString())
        assertEquals("示例银行", edit.findViewById<TextView>(R.id.etDepositBank).text.toString())
        edit.findViewById<TextView>(R.id.etInvoiceHeader).text = "示例商贸有限公司"
        edit.findViewById<View>(R.id.tvSaveInvoice).performClick()
        returnTo(manager, edit)
        MineSteps.waitFor(manager.window.decorView, "示例商贸有限公司")
        // single fails unless exactly one invoice has that payeeCode; its id is kept to check the
        // delete in the backend.
        val id = MineProbe.invoices(AppRun.backend).single { it.get("payeeCode").asString == "示例商贸有限公司" }.get("id").asLong

        tap(manager, "删除")
        // For invoice headers the delete tap opens its own screen, unlike addresses, which are
        // deleted in place.
        val delete = AppRun.next(manager)
        tapIn(delete, "示例商贸有限公司", R.id.ivChoice)
        delete.findViewById<View>(R.id.tvDelete).performClick()
        assertTrue(AppRun.idleUntil { "示例商贸有限公司" !in texts(delete) })
        assertFalse(MineProbe.invoices(AppRun.backend).any { it.get("id").asLong == id })
    }
}
