/*
 * Drives two flows of a signed-in user through the real screens under Robolectric: signing out
 * from the settings page, and confirming a web login by scanning its code. Both tests start from
 * loggedInMain, and tearDown calls AppRun.reset after each one. The checks read the app's login
 * state, the push alias, the chat login and the login ticket's status as AccountProbe reports it
 * from AppRun.backend.
 */
package com.synora.market.account

import android.Manifest
import android.app.Activity
import android.view.View
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.jpush.android.api.JPushInterface
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synora.backend.AccountProbe
import com.synora.market.AppRun
import com.synora.market.MainActivity
import com.synora.market.R
import com.synora.market.common.activity.ScanActivity
import com.synora.market.user.activity.ScanLoginVerifyActivity
import com.synora.marketdata.user.isLogin
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A logged-in user's session: logging out, and confirming a web login by scanning its QR code. */
@RunWith(RobolectricTestRunner::class)
class SessionJobTest {

    @After
    fun tearDown() = AppRun.reset()

    /**
     * Selects the mine tab before the SMS login, so the login runs from that tab. Returns the
     * bottom navigation along with main so a test can switch tabs or read the selected one.
     */
    private fun loggedInMain(): Pair<MainActivity, BottomNavigationView> {
        val main = AppRun.launchToMain()
        val navigation = main.findViewById<BottomNavigationView>(R.id.viewNavigation)
        navigation.selectedItemId = R.id.menu_mine
        AppRun.loginBySms(main)
        return main to navigation
    }

    @Test
    fun logOutFromTheSettings() {
        val (main, navigation) = loggedInMain()
        navigation.selectedItemId = R.id.menu_mine
        main.findViewById<View>(R.id.ivSetting).performClick()
        val setting = AppRun.next(main)
        setting.findViewById<View>(R.id.tvQuitLogin).also { assertTrue(it.isShown) }.performClick()
        // The latest dialog is the quit-login confirmation, and the checks that follow show that
        // tapping tvRight confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        // Logout completes asynchronously, so the looper is idled until isLogin turns false. A
        // false result from idleUntil fails the assertion.
        assertTrue(AppRun.idleUntil { !isLogin() })
        assertNull(JPushInterface.getAlias(main, 0))
        assertFalse(TUILogin.isUserLogined())
        assertEquals(R.id.menu_home, navigation.selectedItemId)
        assertTrue(setting.isFinishing)
    }

    @Test
    fun confirmAWebLoginByScanningItsCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val (main, navigation) = loggedInMain()
        navigation.selectedItemId = R.id.menu_home
        main.findViewById<View>(R.id.ivScan).performClick()
        AppRun.next(main)
        // The scan screen is started for a result, so it is built by hand from the recorded
        // intent, and its result is handed back to main below.
        val request = shadowOf(main).nextStartedActivityForResult
        val scan: Activity = Robolectric.buildActivity(ScanActivity::class.java, request.intent).setup().get()
        // The decode delegate is a private field of QRCodeView. Reflection reaches it so that a
        // decode can be reported without any camera frame.
        val delegate = QRCodeView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }
            .get(scan.findViewById(R.id.viewZXing)) as QRCodeView.Delegate
        delegate.onScanQRCodeSuccess("market://ScanLogin?web-81")
        shadowOf(main).receiveResult(request.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        assertTrue(AppRun.idleUntil {
            shadowOf(main).peekNextStartedActivity()?.component?.className == ScanLoginVerifyActivity::class.java.name
        })
        // The scan alone leaves ticket web-81 as scanned. Only the tap on tvConfirm in the verify
        // screen moves it to confirmed.
        assertEquals("scanned", AccountProbe.qrLogin(AppRun.backend, "web-81"))
        val verify = AppRun.next(main)
        verify.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(AppRun.idleUntil { verify.isFinishing })
        assertEquals("confirmed", AccountProbe.qrLogin(AppRun.backend, "web-81"))
    }
}
