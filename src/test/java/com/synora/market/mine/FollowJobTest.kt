/*
 * Checks the favourite goods, followed stores and browsing history screens opened from the mine
 * tab. Favourites are seeded through MineProbe.favourites before login, and the screens are driven
 * through MineSteps. Cancelling is checked by the toast and by the ids the backend keeps.
 */
package com.synora.market.mine

import android.view.View
import android.widget.TextView
import com.synora.backend.MineProbe
import com.synora.market.AppRun
import com.synora.market.AppRun.texts
import com.synora.market.R
import com.synora.market.mine.MineSteps.started
import com.synora.market.mine.MineSteps.tap
import com.synora.market.mine.MineSteps.tapIn
import com.synora.market.store.activity.StoreMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class FollowJobTest {

    @After
    fun tearDown() = AppRun.reset()

    /** Opens the mine tab's entry [title]. */
    private fun entry(title: String): android.app.Activity {
        // Each call starts the app anew and logs in through MineSteps.mineTab.
        val main = MineSteps.mineTab()
        tap(main, title)
        return AppRun.next(main)
    }

    /** In manage mode, cancels what is selected, confirming in the dialog. */
    private fun cancelSelected(screen: android.app.Activity) {
        screen.findViewById<View>(R.id.tvCancelFollowStore).performClick()
        // The cancel asks for confirmation, and success is known by the toast.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "取消关注成功" })
    }

    @Test
    fun favouriteGoodsAreSearchedAndSeveralCancelled() {
        // Seeds goods 1, 4 and 12 and no stores; favGoods below reads the goods back.
        MineProbe.favourites(AppRun.backend, listOf(1, 4, 12), listOf())
        val follow = entry("收藏的商品")
        assertTrue(AppRun.idleUntil { texts(follow).containsAll(listOf("烟台红富士苹果", "阿克苏冰糖心苹果", "东北长粒香大米")) })
        follow.findViewById<TextView>(R.id.etSearch).text = "苹果"
        follow.findViewById<View>(R.id.tvSearch).performClick()
        assertTrue(AppRun.idleUntil { "东北长粒香大米" !in texts(follow) && "烟台红富士苹果" in texts(follow) })
        tap(follow, "管理")
        // After the apple search, select all takes only the shown apples, so goods 12 must be the
        // one left.
        follow.findViewById<View>(R.id.tvSelectedAll).performClick()
        cancelSelected(follow)
        assertEquals(setOf(12L), MineProbe.favGoods(AppRun.backend))
    }

    @Test
    fun followedStoresAreEnteredAndCancelled() {
        MineProbe.favourites(AppRun.backend, listOf(), listOf(101, 103))
        val follow = entry("关注的店铺")
        tap(follow, "果香园水果店")
        // started reads the oldest screen the follow list started, here the store's main screen.
        assertEquals(StoreMainActivity::class.java.name, started(follow))
        tap(follow, "管理")
        // Only 海之味 is selected, so 101 must stay followed.
        tapIn(follow, "海之味水产肉品", R.id.ivSelection)
        cancelSelected(follow)
        assertTrue(AppRun.idleUntil { "海之味水产肉品" !in texts(follow) && "果香园水果店" in texts(follow) })
        assertEquals(setOf(101L), MineProbe.favStores(AppRun.backend))
    }

    @Test
    fun browsedGoodsAreListedUnderTheDayOfBrowsing() {
        val main = MineSteps.mineTab()
        tap(main, "阿克苏冰糖心苹果")
        // Opening the goods detail and closing it again is what puts the goods in the history.
        AppRun.next(main).finish()
        tap(main, "浏览记录")
        val history = AppRun.next(main)
        // Today as yyyy-MM-dd in the JVM's default time zone: the heading the history must show.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        assertTrue(AppRun.idleUntil { texts(history).containsAll(listOf(today, "阿克苏冰糖心苹果")) })
    }
}
