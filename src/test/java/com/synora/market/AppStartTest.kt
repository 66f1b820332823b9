/*
 * Checks the app's first start under Robolectric against the backend replacement. Before the
 * consent dialog is agreed to, nothing starts. Agreeing and walking the guide reach the main tabs
 * filled with the backend's seed data, and a newer published version brings up the version dialog.
 * AppRun holds one lazily started backend for the whole JVM, so the @After reset runs after each
 * test. It clears the login and the DataStores, and sets the published version back to 102.
 */
package com.synora.market

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synora.backend.BackendProbe
import com.synora.market.common.dialog.VersionCheckDialog
import com.synora.market.common.dialog.UserYinSiDialog
import com.synora.market.data.AppUserYinSiDialogAgreeRecord
import com.synora.market.user.activity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() = AppRun.reset()

    /**
     * True once any receiver registered on the application has an action containing the WeChat
     * package name. The tests take this as the sign that the start's init has run.
     */
    private fun wechatReceiverRegistered() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .any { it.intentFilter.actionsIterator().asSequence().any { a -> a.contains("com.tencent.mm") } }

    @Test
    fun withoutConsentNothingStartsAndTheDialogShows() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        AppRun.idleUntil(300)
        // With no stored agreement, the guide shows the UserYinSiDialog and waits. The 300 ms idle
        // gives the dialog time to appear.
        assertTrue(ShadowDialog.getLatestDialog() is UserYinSiDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(AppUserYinSiDialogAgreeRecord.get())
        // the start's init (network, WeChat, push, IM) registers WeChat's receiver first: none yet
        assertFalse(wechatReceiverRegistered())
        assertEquals(null, shadowOf(guide).nextStartedActivity)
    }

    @Test
    fun consentAndGuideLeadToTheMainTabsWithTheBackendsData() {
        val main = AppRun.launchToMain()
        assertTrue(AppUserYinSiDialogAgreeRecord.get())
        assertTrue(wechatReceiverRegistered())
        assertTrue(AppRun.idleUntil { "阿克苏冰糖心苹果" in AppRun.texts(main) })

        val navigation = main.findViewById<BottomNavigationView>(R.id.viewNavigation)
        navigation.selectedItemId = R.id.menu_classification
        assertTrue(AppRun.idleUntil { "生鲜果蔬" in AppRun.texts(main) })

        // logged out, the mine tab asks for login
        navigation.selectedItemId = R.id.menu_mine
        // Peeking leaves the login intent queued, so loginBySms can still take it through
        // AppRun.next and open that screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).peekNextStartedActivity().component!!.className)
        AppRun.loginBySms(main)
        navigation.selectedItemId = R.id.menu_mine
        assertTrue(AppRun.idleUntil { "演示用户" in AppRun.texts(main) })
        navigation.selectedItemId = R.id.menu_cart
        assertTrue(AppRun.idleUntil { main.findViewById<View>(R.id.flContainer) != null && "购物车是空的" in AppRun.texts(main) })
        navigation.selectedItemId = R.id.menu_msg
        AppRun.idleUntil(1000)
    }

    @Test
    fun aNewerVersionBringsUpTheVersionDialog() {
        // 103 is above the 102 that reset publishes after each test, so the app sees a newer
        // version on this start.
        BackendProbe.setAppVersion(AppRun.backend, 103)
        AppRun.launchToMain()
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog() is VersionCheckDialog })
    }
}
