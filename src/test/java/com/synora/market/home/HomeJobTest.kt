/*
 * Drives the home tab of the app under Robolectric. Each test launches the main screen through
 * AppRun and waits until texts from the test backend show. It then clicks, types or drags the real
 * views and checks the intents Robolectric records, the dialogs shown and the texts on screen. The
 * search helper opens the search screen from the home bar and runs one query, and pullAtTheEnd
 * loads a further page of a list by a synthetic upward drag. AppRun.reset runs after every test,
 * passed or failed.
 */
package com.synora.market.home

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synora.backend.HomeProbe
import com.synora.market.AppRun
import com.synora.market.AppRun.dialogView
import com.synora.market.AppRun.idleUntil
import com.synora.market.AppRun.next
import com.synora.market.AppRun.tap
import com.synora.market.AppRun.texts
import com.synora.market.MainActivity
import com.synora.market.R
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.home.dialog.LatestAnnouncementDialog
import com.synora.market.store.activity.StoreMainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.youth.banner.Banner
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    @After
    fun tearDown() = AppRun.reset()

    /** Opens the home search bar's screen, in store mode when [stores], and searches [key]. */
    private fun search(main: MainActivity, key: String, stores: Boolean = false): Activity {
        // Store mode is picked on the home screen's own mode popup, so it has to be set before the
        // search bar is clicked. The popup is reached as the application's latest popup window, so
        // no other popup may open in between.
        if (stores) {
            main.findViewById<View>(R.id.tvSearchModeDesc).performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvSearchStore).performClick()
        }
        main.findViewById<View>(R.id.llSearchContainer).performClick()
        // The search screen started by the click; the key and the search tap below go to it, not
        // to main.
        val screen = next(main)
        // An empty key is allowed; the goods test searches with one and still expects goods to
        // list.
        screen.findViewById<TextView>(R.id.etSearch).text = key
        screen.findViewById<View>(R.id.tvSearch).performClick()
        return screen
    }

    /**
     * Scrolls [screen]'s [list] to its end and, once [refresh]'s last animation is over, pulls it up
     * by a third of its height, as a finger does, until the next page brings [shows].
     */
    private fun pullAtTheEnd(screen: Activity, list: RecyclerView, refresh: SmartRefreshLayout, shows: String) {
        // Scrolls down 600 pixels at a time, idling 100 ms after each step so new rows get laid
        // out, until the list cannot move further down; for a list that already fits, the loop
        // does nothing.
        while (list.canScrollVertically(1)) { list.scrollBy(0, 600); idleUntil(100) }
        // Waits until the refresh layout is back in RefreshState.None, so the drag below starts on
        // an idle layout rather than during a refresh or load that is still animating.
        assertTrue(idleUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); refresh.state == RefreshState.None })
        val x = refresh.width / 2f
        // Every event shares this down time t; each event time adds its offset in milliseconds to
        // it.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, at: Int) = refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, refresh.height * 0.8f, 0)
        // Twenty moves, 16 ms apart, each raise the finger by a sixtieth of the height: from 0.8
        // of the height to 0.8 − 20/60 ≈ 0.467 by 320 ms.
        for (i in 1..20) touch(MotionEvent.ACTION_MOVE, refresh.height * (0.8f - i / 60f), i * 16)
        // Lifts at 0.47 of the height after 340 ms, so the whole drag covers 0.8 − 0.47 = 0.33,
        // about a third of the layout.
        touch(MotionEvent.ACTION_UP, refresh.height * 0.47f, 340)
        // Each failed check idles 100 ms and scrolls down again, bringing newly loaded rows into
        // view; the side effect runs only while shows is still absent.
        assertTrue(idleUntil { (shows in texts(screen)).also { if (!it) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); list.scrollBy(0, 600) } } })
    }

    /** The goods names that [screen] shows, in order. */
    private fun goods(screen: Activity, vararg names: String) = texts(screen).filter { it in names }

    @Test
    fun homeShowsBannersEntrancesAndThePagedFeed() {
        val main = AppRun.launchToMain()
        // The two entrance labels and a feed item must all show before the feed is pulled.
        assertTrue(idleUntil { texts(main).containsAll(listOf("生鲜果蔬", "粮油副食", "东北长粒香大米")) })
        val feed = main.findViewById<RecyclerView>(R.id.recyclerView)
        pullAtTheEnd(main, feed, main.findViewById(R.id.refreshLayout), "大连对虾")
        // Back to the top, so the banner and the special goods banner are on screen for the clicks
        // below.
        feed.scrollToPosition(0)
        idleUntil(300)

        // Banner pages live in its ViewPager2, whose first child is the inner RecyclerView; the
        // page view is then taken at the adapter position banner.currentItem.
        val banner = main.findViewById<Banner<*, *>>(R.id.banner)
        (banner.viewPager2.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(banner.currentItem)!!.performClick()
        // nextStartedActivity takes the oldest recorded intent and drops it, so the next call
        // below reads the special goods intent, not this one.
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1L, detail.getLongExtra("goods_id", 0))
        main.findViewById<ViewGroup>(R.id.viewSpecialGoodsBanner).getChildAt(0).performClick()
        assertEquals(12L, shadowOf(main).nextStartedActivity.getLongExtra("goods_id", 0))

        // This entrance starts no screen: it switches the bottom navigation to the classification
        // tab, which then lists its own categories and goods.
        tap(main.window.decorView, "肉禽水产")
        assertEquals(R.id.menu_classification, main.findViewById<BottomNavigationView>(R.id.viewNavigation).selectedItemId)
        assertTrue(idleUntil { texts(main).containsAll(listOf("肉类", "水产", "黑猪五花肉")) })
    }

    @Test
    fun theLatestAnnouncementShowsOnceAfterLogin() {
        // Sets announcement 5001 up through HomeProbe before the first launch.
        HomeProbe.unread(AppRun.backend, 5001)
        val main = AppRun.launchToMain()
        main.findViewById<BottomNavigationView>(R.id.viewNavigation).selectedItemId = R.id.menu_mine
        AppRun.loginBySms(main)
        // A fresh launch after the SMS login; the announcement dialog is expected on this launch.
        AppRun.launchToMain()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is LatestAnnouncementDialog })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("本周日凌晨2点至4点系统维护，期间暂停下单。" in texts(dialog.window!!.decorView))
        // Tapping tvIKnow must close the dialog, which is checked after 500 ms of idling.
        dialogView<View>(dialog, R.id.tvIKnow).performClick()
        idleUntil(500)
        assertFalse(dialog.isShowing)

        AppRun.launchToMain()
        idleUntil(1500)
        // ShadowDialog keeps every dialog shown during the test, so a count of one proves the
        // third launch showed no second announcement.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is LatestAnnouncementDialog })
    }

    @Test
    fun searchGoodsSortByPriceAndFilterByOrigin() {
        val list = search(AppRun.launchToMain(), "")
        assertTrue(idleUntil { "烟台红富士苹果" in texts(list) })
        // by price, highest first, the second page going on from the first
        tap(list.window.decorView, "价格")
        // indexOf gives -1 for a missing name, so the range is empty when either name is missing
        // or the oil comes after the lamb. For example, oil at 2 and lamb at 5 passes, since 2 is
        // in 0..4.
        assertTrue(idleUntil { texts(list).indexOf("压榨一级花生油") in 0 until texts(list).indexOf("羔羊后腿肉") })
        pullAtTheEnd(list, list.findViewById(R.id.recyclerView), list.findViewById(R.id.viewRefresh), "本地小白菜")
        // The second page must keep the price order: spinach above cabbage.
        assertEquals(listOf("有机菠菜", "本地小白菜"), goods(list, "本地小白菜", "有机菠菜"))

        // The orange must not match the key, so each comparison below also checks that it stays
        // off the list.
        val apples = arrayOf("烟台红富士苹果", "阿克苏冰糖心苹果", "赣南脐橙")
        list.findViewById<TextView>(R.id.etSearch).text = "苹果"
        list.findViewById<View>(R.id.tvSearch).performClick()
        assertTrue(idleUntil { goods(list, *apples) == listOf("阿克苏冰糖心苹果", "烟台红富士苹果") })
        tap(list.window.decorView, "筛选")
        val filter = ShadowDialog.getLatestDialog()
        assertTrue(idleUntil { filter.isShowing })
        // Taps are made inside the criteria list, so words repeated elsewhere in the dialog or
        // screen are not hit.
        val criteria = dialogView<View>(filter, R.id.viewFilterCriteriaList)
        tap(criteria, "产地")
        tap(criteria, "新疆")
        dialogView<View>(filter, R.id.tvSure).performClick()
        // After confirming, only one of the two apples may be left.
        assertTrue(idleUntil { goods(list, *apples) == listOf("阿克苏冰糖心苹果") })
    }

    @Test
    fun searchStoresFromTheStoreMode() {
        val stores = search(AppRun.launchToMain(), "水果", stores = true)
        // The query must both find the fruit store and leave out the vegetable store.
        assertTrue(idleUntil { "果香园水果店" in texts(stores) && "田园蔬菜铺" !in texts(stores) })
        // a store opens after login
        tap(stores.window.decorView, "果香园水果店")
        AppRun.loginBySms(stores)
        // Only this second tap, made once logged in, is checked for the started screen.
        tap(stores.window.decorView, "果香园水果店")
        assertEquals(StoreMainActivity::class.java.name, shadowOf(stores).nextStartedActivity.component!!.className)
    }

    @Test
    fun todaysSpecialsListTheGoodsOnSale() {
        val main = AppRun.launchToMain()
        // Waits for the home feed first, so the specials icon is tapped on a loaded home.
        assertTrue(idleUntil { "东北长粒香大米" in texts(main) })
        main.findViewById<View>(R.id.ivJinRiTeJia).performClick()
        val specials = next(main)
        assertTrue(idleUntil { texts(specials).containsAll(listOf("今日特价", "烟台红富士苹果", "巨峰葡萄", "压榨一级花生油")) })
        // Rice shows on the home feed but must not be among the specials.
        assertFalse("东北长粒香大米" in texts(specials))
    }
}
