/*
 * Checks the mine tab and the settings pages under Robolectric: the entries of the logged-in mine
 * tab, push settings, help center, feedback and about. Screens come from MineSteps and AppRun.
 * Started screens are read through MineSteps.started or Robolectric's recorded intents. Web pages
 * are read through webPage, which pairs the WebView's last loaded URL with the texts shown.
 * MineProbe reads the backend to check what a screen sent.
 */
package com.synora.market.mine

import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synora.backend.MineProbe
import com.synora.market.AppRun
import com.synora.market.AppRun.texts
import com.synora.market.R
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.mine.MineSteps.open
import com.synora.market.mine.MineSteps.started
import com.synora.market.mine.MineSteps.tap
import com.synora.market.mine.activity.BrowsingGoodsActivity
import com.synora.market.mine.activity.CouponCenterActivity
import com.synora.market.mine.activity.FollowGoodsActivity
import com.synora.market.mine.activity.FollowStoreActivity
import com.synora.market.mine.activity.MyCommentContainActivity
import com.synora.market.mine.activity.SettingActivity
import com.synora.market.mine.activity.UserInfoActivity
import com.synora.market.msg.activity.SystemMsgActivity
import com.synora.market.order.activity.OrderContainActivity
import com.synora.market.pointsmall.activity.PointsMallActivity
import com.synora.market.user.activity.LoginActivity
import com.synora.xinfadicommonlibrary.common.CommonWebActivity
import androidx.test.platform.app.InstrumentationRegistry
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

@RunWith(RobolectricTestRunner::class)
class MineJobTest {

    @After
    fun tearDown() = AppRun.reset()

    private fun webPage(from: android.app.Activity): Pair<String, List<String>> {
        // The screen just started must be CommonWebActivity.
        val web = AppRun.next(from)
        assertEquals(CommonWebActivity::class.java, web.javaClass)
        // Depth-first search for the first WebView under a view; it gives null when there is none,
        // and the !! below then throws.
        fun find(v: View): WebView? = v as? WebView ?: (v as? android.view.ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) }
        }
        // The WebView's shadow records the last URL loaded, so the URL can be checked without the
        // page rendering.
        return shadowOf(find(web.window.decorView)!!).lastLoadedUrl to texts(web)
    }

    @Test
    fun theMinePageShowsTheUserAndOpensEachEntry() {
        val main = AppRun.launchToMain()
        main.findViewById<BottomNavigationView>(R.id.viewNavigation).selectedItemId = R.id.menu_mine
        // Picking the mine tab while logged out must start the login screen.
        assertEquals(LoginActivity::class.java.name, started(main))
        // logged out, an entry asks for login first
        tap(main, "收藏的商品")
        AppRun.loginBySms(main)
        // The nickname is read from the backend, so the check follows whatever user the backend
        // holds.
        val nick = MineProbe.user(AppRun.backend).get("nickName").asString
        assertTrue(AppRun.idleUntil { texts(main).containsAll(listOf(nick, "V2", "阿克苏冰糖心苹果")) })

        val entries = listOf("收藏的商品" to FollowGoodsActivity::class, "关注的店铺" to FollowStoreActivity::class,
            "浏览记录" to BrowsingGoodsActivity::class, "系统消息" to SystemMsgActivity::class,
            "待付款" to OrderContainActivity::class, "待评价" to MyCommentContainActivity::class,
            "阿克苏冰糖心苹果" to GoodsDetailActivity::class)
        // Each tap must start exactly the listed class, with the entry's text as the failure
        // message; started consumes one started screen per entry, in order.
        for ((text, screen) in entries) {
            tap(main, text)
            assertEquals(text, screen.java.name, started(main))
        }
        val icons = listOf(R.id.ivPointsMall to PointsMallActivity::class, R.id.ivSecuritiesCollectionCenter to CouponCenterActivity::class,
            R.id.ivEditData to UserInfoActivity::class, R.id.ivSetting to SettingActivity::class)
        for ((id, screen) in icons) {
            main.findViewById<View>(id).performClick()
            // A direct performClick does not idle, so 300 ms are idled before the started screen
            // is read.
            AppRun.idleUntil(300)
            assertEquals(screen.java.name, started(main))
        }
    }

    @Test
    fun pushSettingsShowWhetherNotificationsAreOnAndOpenTheSystemSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Notifications are off before the push screen opens, so its switch must start unchecked.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val push = open(MineSteps.settings(), R.id.tvMessageNotice)
        val switch = push.findViewById<CompoundButton>(R.id.switchOpenPush)
        assertFalse(switch.isChecked)
        switch.isPressed = true
        switch.performClick()
        val intent = shadowOf(push).nextStartedActivity
        // These strings are the values of Settings.ACTION_APP_NOTIFICATION_SETTINGS and
        // Settings.EXTRA_APP_PACKAGE.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.action)
        assertEquals(app.packageName, intent.getStringExtra("android.provider.extra.APP_PACKAGE"))

        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(true)
        // Pausing and resuming the screen lets it read the notification state again; the switch
        // must then turn on.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(push); callActivityOnResume(push) }
        assertTrue(AppRun.idleUntil { switch.isChecked })
    }

    @Test
    fun theHelpCenterListsTopicsByTabAndOpensOneAsWebPage() {
        val help = open(MineSteps.settings(), R.id.tvHelpConter)
        assertTrue(AppRun.idleUntil { texts(help).containsAll(listOf("购物指南", "配送与售后", "账户安全", "如何下单")) })
        tap(help, "配送与售后")
        // A topic of the second tab opens as a web page, whose URL must name that topic's id.
        tap(help, "自提流程")
        val url = webPage(help).first
        assertTrue(url, url!!.endsWith("/help?client=1&id=23"))
    }

    @Test
    fun feedbackIsSentAndKeptByTheBackend() {
        val feedback = open(MineSteps.settings(), R.id.tvFeedback)
        val before = MineProbe.complaints(AppRun.backend).size
        feedback.findViewById<TextView>(R.id.etInputContent).text = "配送很快，包装可以再好些"
        feedback.findViewById<View>(R.id.tvSure).performClick()
        // Sent feedback closes the screen; only then are the toast and the backend count checked.
        assertTrue(AppRun.idleUntil { feedback.isFinishing })
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val kept = MineProbe.complaints(AppRun.backend)
        assertEquals(before + 1, kept.size)
        // The new complaint is expected last in the backend's list.
        assertEquals("配送很快，包装可以再好些", kept.last().get("content").asString)
    }

    @Test
    fun emptyFeedbackIsNotSent() {
        val feedback = open(MineSteps.settings(), R.id.tvFeedback)
        val before = MineProbe.complaints(AppRun.backend).size
        // Only spaces count as empty: a toast shows, the screen stays open and the backend gains
        // nothing.
        feedback.findViewById<TextView>(R.id.etInputContent).text = "   "
        feedback.findViewById<View>(R.id.tvSure).performClick()
        // There is nothing to wait for here, so a fixed 500 ms idle lets any send finish before
        // the checks.
        AppRun.idleUntil(500)
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)
        assertEquals(before, MineProbe.complaints(AppRun.backend).size)
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheLegalPages() {
        val settings = MineSteps.settings()
        val about = open(settings, R.id.tvAboutMine)
        // The version text is checked at once, without waiting.
        assertTrue("V1.0.2" in texts(about))
        about.findViewById<View>(R.id.tvYinSiXieYi).performClick()
        val (url, shown) = webPage(about)
        assertTrue(url, url!!.endsWith("1-2scyszc.html"))
        assertTrue(shown.toString(), "隐私协议" in shown)
        // The settings screen stays open under about, so the share list is opened from it
        // directly.
        settings.findViewById<View>(R.id.tvShareList).performClick()
        assertTrue("个人信息共享清单" in webPage(settings).second)
    }
}
