/*
 * Walks the ways into the app's login through the real screens: SMS code from the mine tab, a
 * refused wrong code, password with image captcha, registering, resetting a forgotten password,
 * and a token that the backend has expired. Codes and captchas are read from the backend
 * replacement through AppRun.smsCode and BackendProbe.captcha. SMS codes are keyed by phone and
 * way; captchas are keyed by the login screen's captcha id. The Activity helpers assert that each
 * field is shown before typing or tapping. That way, a test fails on a hidden view instead of
 * acting on it unseen.
 */
package com.synora.market.account

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synora.backend.AccountProbe
import com.synora.backend.BackendProbe
import com.synora.market.AppRun
import com.synora.market.MainActivity
import com.synora.market.R
import com.synora.market.user.activity.LoginActivity
import com.synora.marketdata.user.getToken
import com.synora.marketdata.user.getUserInfo
import com.synora.marketdata.user.isLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Signing in: by SMS code, by password and image captcha, after registering or resetting the password; a stale token. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    private val backend get() = AppRun.backend

    @After
    fun tearDown() = AppRun.reset()

    private fun tab(main: MainActivity, id: Int) {
        main.findViewById<BottomNavigationView>(R.id.viewNavigation).selectedItemId = id
    }

    /** The logged-out user taps the mine tab, which opens the login screen. */
    private fun openLogin(): Pair<MainActivity, LoginActivity> {
        val main = AppRun.launchToMain()
        tab(main, R.id.menu_mine)
        // AppRun.next waits for the intent that the mine tab started and builds that activity,
        // which is the LoginActivity here.
        return main to AppRun.next(main) as LoginActivity
    }

    private fun Activity.type(id: Int, text: String) {
        findViewById<TextView>(id).also { assertTrue(it.isShown) }.text = text
    }

    private fun Activity.tap(id: Int) = findViewById<View>(id).also { assertTrue(it.isShown) }.performClick()

    private fun sms(phone: String, way: Int) = AppRun.smsCode(phone, way)

    private fun passwordLogin(login: LoginActivity, account: String, pwd: String) {
        login.tap(R.id.tvPasswdLogin)
        // The captcha's answer is looked up by curUUID, so the test waits until the login screen
        // has one.
        assertTrue(AppRun.idleUntil { login.curUUID != null })
        login.type(R.id.etPasswdAccount, account)
        login.type(R.id.etPasswdPasswd, pwd)
        login.type(R.id.etPasswdVerificationCode, BackendProbe.captcha(backend, login.curUUID!!)!!)
        login.tap(R.id.tvReadAndAgreeAgreementSwitch)
        login.tap(R.id.tvLogin)
        // A successful login finishes the login screen, which is what this wait detects.
        assertTrue(AppRun.idleUntil { login.isFinishing })
    }

    @Test
    fun smsLoginShowsTheUserOnTheMineTab() {
        val main = AppRun.launchToMain()
        tab(main, R.id.menu_mine)
        AppRun.loginBySms(main)
        assertEquals("demo", getUserInfo()?.account)
        tab(main, R.id.menu_mine)
        assertTrue(AppRun.idleUntil { "演示用户" in AppRun.texts(main) })
    }

    @Test
    fun aWrongSmsCodeIsRefused() {
        val (_, login) = openLogin()
        login.type(R.id.etSmsPhone, AppRun.DEMO_PHONE)
        login.tap(R.id.tvSmsCode)
        // Adds one to the sent code, wraps within six digits and pads with zeros, so the result
        // differs from the sent code. For example, 999999 gives 000000, and 000041 gives 000042.
        val wrong = "%06d".format((sms(AppRun.DEMO_PHONE, 2).toInt() + 1) % 1_000_000)
        login.type(R.id.etSmsCode, wrong)
        login.tap(R.id.tvReadAndAgreeAgreementSwitch)
        login.tap(R.id.tvLogin)
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "短信验证码错误或已过期" })
        assertFalse(isLogin())
        assertFalse(login.isFinishing)
    }

    @Test
    fun passwordLoginWithTheImageCaptcha() {
        val (main, login) = openLogin()
        passwordLogin(login, "demo", "demo1234")
        tab(main, R.id.menu_mine)
        assertTrue(AppRun.idleUntil { "演示用户" in AppRun.texts(main) })
    }

    @Test
    fun registerThenLogInWithTheNewAccount() {
        val phone = "13900000051"
        val (_, login) = openLogin()
        login.tap(R.id.tvRegister)
        val register = AppRun.next(login)
        register.type(R.id.etPhone, phone)
        register.tap(R.id.tvSmsCode)
        // Registering reads its code under way 1, the reset under way 6 and the SMS login under
        // way 2.
        register.type(R.id.etSmsCode, sms(phone, 1))
        register.type(R.id.etPasswd, "newpass1")
        register.type(R.id.etPasswdAgain, "newpass1")
        register.tap(R.id.tvReadAndAgreeAgreementSwitch)
        register.tap(R.id.tvRegister)
        assertTrue(AppRun.idleUntil { register.isFinishing })
        assertEquals("newpass1", AccountProbe.user(backend, phone)!!["pwd"].asString)
        // Once registered, the screen finishes and starts a login screen. The test builds that
        // screen with AppRun.next and signs in by password.
        passwordLogin(AppRun.next(register) as LoginActivity, phone, "newpass1")
        assertEquals(phone, getUserInfo()?.mobile)
    }

    @Test
    fun resetAForgottenPasswordThenLogInWithTheNewOne() {
        val phone = "13900000061"
        AccountProbe.addUser(backend, phone, "oldpass1")
        val (_, login) = openLogin()
        login.tap(R.id.tvFindBackPasswd)
        val reset = AppRun.next(login)
        reset.type(R.id.etPhone, phone)
        reset.tap(R.id.tvSmsCode)
        reset.type(R.id.etSmsCode, sms(phone, 6))
        reset.type(R.id.etPasswd, "newpass2")
        reset.type(R.id.etPasswdAgain, "newpass2")
        reset.tap(R.id.tvBackPasswd)
        assertTrue(AppRun.idleUntil { reset.isFinishing })
        assertEquals("newpass2", AccountProbe.user(backend, phone)!!["pwd"].asString)
        passwordLogin(AppRun.next(reset) as LoginActivity, phone, "newpass2")
        assertEquals(phone, getUserInfo()?.mobile)
    }

    @Test
    fun aStaleTokenLogsOutAndOpensTheLogin() {
        val phone = "13900000071"
        AccountProbe.addUser(backend, phone)
        val main = AppRun.launchToMain()
        tab(main, R.id.menu_mine)
        AppRun.loginBySms(main, phone)
        // Only the backend forgets the token, so the app still counts as logged in. Switching to
        // home and back to mine makes the mine tab load again with the stale token.
        AccountProbe.expire(backend, getToken()!!)
        tab(main, R.id.menu_home)
        tab(main, R.id.menu_mine)
        assertTrue(AppRun.idleUntil { !isLogin() })
        val app = RuntimeEnvironment.getApplication()
        // The login intent is started from the application, not from main, so it is read from the
        // application's shadow.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "用户登录过期或未登录, 请重新登录" })
    }
}
