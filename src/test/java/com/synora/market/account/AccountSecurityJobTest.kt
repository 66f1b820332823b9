/*
 * Drives each account-security action as a user would. A fresh user is added to the backend
 * replacement, logged in by SMS from the mine tab, and led through settings into the account
 * security screen, whose dialogs are then filled in and confirmed. Assertions read the screen
 * texts, the backend's stored user through AccountProbe and, for some actions, the app's saved
 * user info. Each test uses a distinct phone number, so the users that tests add to the shared
 * backend never clash. @After reset logs out and clears the stores.
 */
package com.synora.market.account

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.synora.backend.AccountProbe
import com.synora.market.AppRun
import com.synora.market.R
import com.synora.marketdata.user.getUserInfo
import com.synora.marketdata.user.isLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Account security from the settings: phone, password, account name, real name, deleting the account. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityJobTest {

    private val backend get() = AppRun.backend

    @After
    fun tearDown() = AppRun.reset()

    /** Logs in as a new user with [phone] and opens Mine → settings → account security. */
    private fun openAccountSafe(phone: String): Activity {
        AccountProbe.addUser(backend, phone)
        val main = AppRun.loggedInOnMine(phone)
        main.findViewById<View>(R.id.ivSetting).performClick()
        val setting = AppRun.next(main)
        setting.findViewById<View>(R.id.tvAccountAndSoft).performClick()
        return AppRun.next(setting).also { safe ->
            assertTrue(AppRun.idleUntil { AppRun.texts(safe).containsAll(listOf("u$phone", phone, "未实名")) })
        }
    }

    /**
     * Each action opens its own dialog, and the helpers below look up the latest one on every
     * call, so they always act on the dialog just opened.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun type(id: Int, text: String) {
        AppRun.dialogView<TextView>(dialog(), id).text = text
    }

    private fun tap(id: Int) = AppRun.dialogView<View>(dialog(), id).performClick()

    /**
     * Every SMS code in this class is read under way 3. smsCode waits until the backend has stored
     * one for the phone.
     */
    private fun sms(phone: String) = AppRun.smsCode(phone, 3)

    @Test
    fun changeTheBoundPhone() {
        val safe = openAccountSafe("13900000121")
        safe.findViewById<View>(R.id.llPhoneContainer).performClick()
        type(R.id.etOldPhoto, "13900000121")
        type(R.id.etNewPhoto, "13900000122")
        tap(R.id.tvSmsCode)
        type(R.id.etCode, sms("13900000122"))
        tap(R.id.tvSure)
        assertTrue(AppRun.idleUntil { "13900000122" in AppRun.texts(safe) })
        // After the change, the same backend record, with its original account name, is found
        // under the new number.
        assertEquals("u13900000121", AccountProbe.user(backend, "13900000122")!!["account"].asString)
        // the app keeps the new phone as the user's mobile, not as the avatar
        assertEquals("13900000122", getUserInfo()?.mobile)
        assertTrue(getUserInfo()?.picUrl != "13900000122")
    }

    @Test
    fun changeThePassword() {
        val safe = openAccountSafe("13900000131")
        safe.findViewById<View>(R.id.tvChangePasswd).performClick()
        type(R.id.etOldPasswd, "secret123")
        type(R.id.etNewPasswd, "secret456")
        type(R.id.etNewPasswdAgain, "secret456")
        tap(R.id.tvSure)
        assertTrue(AppRun.idleUntil { AccountProbe.user(backend, "13900000131")!!["pwd"].asString == "secret456" })
    }

    @Test
    fun changeTheAccountNameOnce() {
        val safe = openAccountSafe("13900000141")
        safe.findViewById<View>(R.id.tvAccountName).performClick()
        // Typing waits until the dialog is showing and its name field is enabled.
        assertTrue(AppRun.idleUntil { dialog().isShowing && AppRun.dialogView<View>(dialog(), R.id.etAccountName).isEnabled })
        type(R.id.etAccountName, "zhang_141")
        tap(R.id.tvSure)
        assertTrue(AppRun.idleUntil { "zhang_141" in AppRun.texts(safe) })
        // After the rename, the backend marks the user's record with isUpdated 1.
        assertEquals(1, AccountProbe.user(backend, "13900000141")!!["isUpdated"].asInt)
        assertEquals("zhang_141", getUserInfo()?.account)
    }

    @Test
    fun verifyTheRealName() {
        val safe = openAccountSafe("13900000151")
        safe.findViewById<View>(R.id.llRealNameAuthenticationContainer).performClick()
        type(R.id.etUserName, "张三")
        type(R.id.etID, "110101199003077777")
        tap(R.id.tvSmsCode)
        type(R.id.etCode, sms("13900000151"))
        tap(R.id.tvSure)
        assertTrue(AppRun.idleUntil { "已认证" in AppRun.texts(safe) })
        assertEquals(1, AccountProbe.user(backend, "13900000151")!!["auth"].asInt)
    }

    @Test
    fun deleteTheAccount() {
        val safe = openAccountSafe("13900000161")
        safe.findViewById<View>(R.id.tvLogOffAccount).performClick()
        dialog().findViewById<View>(R.id.tvRight).performClick()
        // Confirming with the dialog's right button finishes the screen. It also leaves the app
        // logged out and removes the user from the backend.
        assertTrue(AppRun.idleUntil { safe.isFinishing })
        assertFalse(isLogin())
        assertNull(AccountProbe.user(backend, "13900000161"))
    }
}
