/*
 * Exercises WeChat sign-in on a host without WeChat. The test first taps the login screen's WeChat
 * button, then delivers WeChat's reply to WXEntryActivity by hand. tapWxLogin reaches the login
 * screen from the mine tab and switches the agreement on, and wechatAuthorises builds the reply
 * carrying an authorisation code. An account whose unionid matches the code signs in at once.
 * Without a match, the flow goes on to the phone-binding screen.
 */
package com.synora.market.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synora.backend.AccountProbe
import com.synora.market.AppRun
import com.synora.market.R
import com.synora.market.user.activity.LoginActivity
import com.synora.market.user.activity.WxBindPhoneActivity
import com.synora.market.wxapi.WXEntryActivity
import com.synora.marketdata.user.getUserInfo
import com.synora.marketdata.user.isLogin
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Signing in with WeChat, and binding a phone to a WeChat account that has none. */
@RunWith(RobolectricTestRunner::class)
class WxSignInJobTest {

    private val backend get() = AppRun.backend

    @After
    fun tearDown() = AppRun.reset()

    /** The login screen from the mine tab; its WeChat button finds no WeChat app on this host. */
    private fun tapWxLogin(): LoginActivity {
        val main = AppRun.launchToMain()
        main.findViewById<BottomNavigationView>(R.id.viewNavigation).selectedItemId = R.id.menu_mine
        val login = AppRun.next(main) as LoginActivity
        login.findViewById<View>(R.id.tvReadAndAgreeAgreementSwitch).performClick()
        login.findViewById<View>(R.id.tvWxLogin).performClick()
        // This toast asks the user to install and sign in to WeChat first. It shows that the tap
        // got as far as looking for the app.
        assertEquals("请先安装并登录微信", ShadowToast.getTextOfLatestToast())
        return login
    }

    /** WeChat answers the sign-in request as it does: WXEntryActivity gets the authorisation [code]. */
    private fun wechatAuthorises(code: String) {
        // The checksum extra is computed from this content and the WeChat package name, so
        // changing either one means the checksum is computed again from the new values.
        val content = "weixin://sendresp"
        val intent = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java)
            .putExtras(Bundle().also { SendAuth.Resp().apply { this.code = code }.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", b.a(content, 0, "com.tencent.mm"))
        // WXEntryActivity handles the reply as it is set up and finishes itself, which the
        // assertion checks.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get().isFinishing)
    }

    @Test
    fun wxSignInOfABoundAccount() {
        // The backend pairs a code with the unionid formed as wx- plus that code, so code31
        // matches this user. The signed-in account then reads u plus the phone.
        AccountProbe.addUser(backend, "13900000031", unionid = "wx-code31")
        val login = tapWxLogin()
        wechatAuthorises("code31")
        assertTrue(AppRun.idleUntil { login.isFinishing })
        assertEquals("u13900000031", getUserInfo()?.account)
    }

    @Test
    fun wxSignInThenBindAPhone() {
        val phone = "13900000041"
        val login = tapWxLogin()
        wechatAuthorises("code41")
        // No user has the unionid wx-code41, so the login screen goes on to the phone-binding
        // screen.
        val bind = AppRun.next(login) as WxBindPhoneActivity
        bind.findViewById<TextView>(R.id.etSmsPhone).text = phone
        bind.findViewById<View>(R.id.tvSmsCode).performClick()
        bind.findViewById<TextView>(R.id.etSmsCode).text = AppRun.smsCode(phone, 7)
        bind.findViewById<View>(R.id.tvLogin).performClick()
        // Binding both finishes the screen and signs the user in. The backend's user for this
        // phone then carries the WeChat unionid.
        assertTrue(AppRun.idleUntil { bind.isFinishing && isLogin() })
        assertEquals("wx-code41", AccountProbe.user(backend, phone)!!["unionid"].asString)
        assertEquals(phone, getUserInfo()?.mobile)
    }
}
