/*
 * Robolectric tests that drive the app from its main activity: one marks a system message read by
 * opening it, and the other checks push and IM sign-in around an SMS login and a logout. The first
 * test checks the read state in three places: on the notice screen, in the backend's record for
 * user 1, and in a second message list reached from the mine tab. That second list is built after
 * the read, so its missing new flag has to come from the stored state. The private helpers find
 * message rows by their structure in the view tree, not by their position in an adapter.
 */
package com.synora.market.store

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synora.backend.StoreProbe
import com.synora.market.AppRun
import com.synora.market.AppRun.backend
import com.synora.market.AppRun.idleUntil
import com.synora.market.AppRun.next
import com.synora.market.AppRun.tap
import com.synora.market.AppRun.texts
import com.synora.market.AppRun.views
import com.synora.market.MainActivity
import com.synora.market.R
import com.synora.market.msg.activity.MessageNoticeActivity
import com.synora.market.push.MarketPushReceiver
import com.synora.market.push.MarketPushService
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MessageJobTest {

    @After
    fun tearDown() = AppRun.reset()

    @Test
    fun aSystemMessageReadOnceStaysRead() {
        val main = loggedInMain()
        nav(main).selectedItemId = R.id.menu_msg
        // The first message row has to start unread, so this wait depends on the seeded messages.
        // It also waits out the tab's load, since firstRow is null until the list has rows.
        assertTrue(idleUntil { firstRow(main)?.let { newFlag(it) } == true })
        val row = firstRow(main)!!
        // The title is captured before the click so that the same message can be matched later,
        // both in the backend record and in the other list.
        val title = row.findViewById<TextView>(R.id.tvMsgTitle).text.toString()
        row.performClick()
        val notice = next(main)
        assertEquals(MessageNoticeActivity::class.java, notice.javaClass)
        assertTrue(title in texts(notice))
        assertTrue(idleUntil { title in StoreProbe.readMessageTitles(backend, 1) })

        // Reaching the same message through the mine tab opens a separate list activity, so its
        // rows come from a fresh load rather than the row clicked above.
        nav(main).selectedItemId = R.id.menu_mine
        idleUntil { "系统消息" in texts(main) }
        tap(main.window.decorView, "系统消息")
        val list = next(main)
        assertTrue(idleUntil { title in texts(list) })
        // first throws if no shown row carries that exact title, which fails the test rather than
        // giving a null.
        val again = rows(list.window.decorView).first { it.findViewById<TextView>(R.id.tvMsgTitle).text == title }
        assertFalse(newFlag(again))
    }

    @Test
    fun loginSignsInToImAndPushAndLogoutSignsOut() {
        val app = RuntimeEnvironment.getApplication()
        // the push service reaches both through the filters that its integration asks for
        val receivers = app.packageManager.queryBroadcastReceivers(Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.packageName), 0)
        assertEquals(listOf(MarketPushReceiver::class.java.name), receivers.map { it.activityInfo.name })
        val services = app.packageManager.queryIntentServices(Intent("cn.jiguang.user.service.action").setPackage(app.packageName), 0)
        assertEquals(listOf(MarketPushService::class.java.name), services.map { it.serviceInfo.name })

        val main = AppRun.launchToMain()
        // Before any login, neither the IM sign-in nor the push alias is set.
        assertFalse(TUILogin.isUserLogined())
        assertNull(JPushInterface.getAlias(app, 1))
        nav(main).selectedItemId = R.id.menu_mine
        AppRun.loginBySms(main)
        assertTrue(idleUntil { TUILogin.isUserLogined() })
        // After the SMS login, the push alias and the single tag are expected to be set to fixed
        // values.
        assertEquals("demo", JPushInterface.getAlias(app, 1))
        assertEquals(setOf("xfd_market_app"), JPushInterface.getAllTags(app, 100))
        assertNull(nav(main).getBadge(R.id.menu_msg))

        main.findViewById<View>(R.id.ivSetting).performClick()
        val setting = next(main)
        setting.findViewById<View>(R.id.tvQuitLogin).performClick()
        // A plain wait with no condition, so that the confirm dialog opened by the quit tap is the
        // latest one when it is fetched.
        idleUntil(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        // Logout has to sign out of IM and also clear the push alias.
        assertTrue(idleUntil { !TUILogin.isUserLogined() })
        assertNull(JPushInterface.getAlias(app, 1))
    }

    /**
     * The system-messages entry on the mine tab shows that the tab has been laid out after login.
     */
    private fun loggedInMain(): MainActivity {
        val main = AppRun.loggedInOnMine()
        idleUntil { "系统消息" in texts(main) }
        return main
    }

    private fun nav(main: MainActivity): BottomNavigationView = main.findViewById(R.id.viewNavigation)

    /**
     * A row is a shown view whose direct parent is a RecyclerView and which holds a title view.
     * Hidden or recycled views are therefore skipped.
     */
    private fun rows(root: View): List<View> = views(root).filter { it.parent is RecyclerView && it.isShown && it.findViewById<View>(R.id.tvMsgTitle) != null }

    private fun firstRow(main: MainActivity): View? = rows(main.window.decorView).firstOrNull()

    /**
     * isShown is true only when the flag view and all its ancestors are visible.
     */
    private fun newFlag(row: View) = row.findViewById<View>(R.id.tvMsgNewFlag).isShown
}
