/*
 * Robolectric tests of the store pages, all run as user 1 after the app has logged in on the mine
 * tab. They reach a store either from a goods detail page or from the followed-stores list, then
 * check against the backend through StoreProbe. The checks cover coupon claims and their limits,
 * the store's bottom tabs, a category page, the introduction tab, search, and following and
 * unfollowing. Coupon checks compare counts taken before and after a claim, so they do not rely on
 * how many coupons the seed gives.
 */
package com.synora.market.store

import android.app.Activity
import android.view.View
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
import com.synora.market.goods.activity.GoodsListActivity
import com.synora.market.store.activity.StoreMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StoreJobTest {

    @After
    fun tearDown() = AppRun.reset()

    @Test
    fun visitAStoreFromGoodsDetail() {
        // The goods detail's shop link has to open the store selling that goods.
        val store = storeFromGoodsDetail(loggedInMain(), "烟台红富士苹果")
        assertTrue(idleUntil { "阿克苏冰糖心苹果" in texts(store) && "满50可用" in texts(store) })
        val held = StoreProbe.couponsHeld(backend, 1, 303)
        // The button label holds a line break, and tap matches its text exactly.
        tap(store, "领\n取")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "认领成功" })
        assertEquals(held + 1, StoreProbe.couponsHeld(backend, 1, 303))
        // this coupon may be held twice: the second claim is told too
        assertTrue(idleUntil { "已\n领" in texts(store) })
        // The toast is cleared first, so the next wait can't be satisfied by the first claim's
        // toast.
        ShadowToast.reset()
        tap(store, "已\n领")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "认领成功" })
        assertEquals(held + 2, StoreProbe.couponsHeld(backend, 1, 303))

        nav(store).selectedItemId = R.id.menu_store_all_goods
        assertTrue(idleUntil { "烟台红富士苹果" in texts(store) })
        nav(store).selectedItemId = R.id.menu_store_goods_classification
        assertTrue(idleUntil { "精品果" in texts(store) })
        tap(store, "精品果")
        val cate = next(store)
        // The category page must list that category's goods and leave out goods from another
        // category.
        assertTrue(idleUntil { "巨峰葡萄" in texts(cate) && "烟台红富士苹果" !in texts(cate) })
        nav(store).selectedItemId = R.id.menu_store_introduce
        assertTrue(idleUntil { "北京市朝阳区果园路8号" in texts(store) })
        // Several views can share this id across the store's tabs, so shown takes the visible one.
        shown(store, R.id.flSearchContainer).performClick()
        val search = next(store)
        assertEquals(GoodsListActivity::class.java, search.javaClass)
        assertTrue(idleUntil { "巨峰葡萄" in texts(search) })
        // No wait is needed here, because the matching result has already appeared in the same
        // list.
        assertTrue("有机菠菜" !in texts(search))
    }

    @Test
    fun followAndUnfollowAStoreSeenInTheFollowedStores() {
        val main = loggedInMain()
        tap(main, "关注的店铺")
        val followed = next(main)
        assertTrue(idleUntil { "果香园水果店" in texts(followed) })
        tap(followed, "果香园水果店")
        val store = next(followed)
        // The store starts as followed, which shows as the follow control being selected.
        assertTrue(idleUntil { shown(store, R.id.tvCollectionStore).isSelected })

        shown(store, R.id.tvCollectionStore).performClick()
        assertTrue(idleUntil { !shown(store, R.id.tvCollectionStore).isSelected })
        assertTrue(101L !in StoreProbe.followedStores(backend, 1))
        // The followed list is opened again from main while the store page stays open, so its
        // contents come from a new load.
        tap(main, "关注的店铺")
        val after = next(main)
        // the list is empty: its page offers a stroll instead
        assertTrue(idleUntil { views(after.window.decorView).any { it.id == R.id.tvStroll && it.isShown } })
        assertTrue("果香园水果店" !in texts(after))

        // Tapping a second time follows again, and the backend's list must regain the store.
        shown(store, R.id.tvCollectionStore).performClick()
        assertTrue(idleUntil { 101L in StoreProbe.followedStores(backend, 1) })
        tap(main, "关注的店铺")
        assertTrue(idleUntil { "果香园水果店" in texts(next(main)) })
    }

    @Test
    fun claimingACouponAgainShowsTheLimit() {
        val main = loggedInMain()
        nav(main).selectedItemId = R.id.menu_classification
        // the first category's goods show once its loads are done; a tap before that can be undone by them
        assertTrue(idleUntil { "烟台红富士苹果" in texts(main) })
        tap(main, "肉禽水产")
        assertTrue(idleUntil { "黑猪五花肉" in texts(main) })
        val store = storeFromGoodsDetail(main, "黑猪五花肉")
        assertTrue(idleUntil { "满150可用" in texts(store) })
        tap(store, "领\n取")
        assertTrue(idleUntil { "已\n领" in texts(store) })
        tap(store, "已\n领")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "已达到领取上限" })
        // Only the first claim was granted: the count is 1 after the refused second one.
        assertEquals(1, StoreProbe.couponsHeld(backend, 1, 304))
    }

    private fun loggedInMain(): MainActivity {
        val main = AppRun.loggedInOnMine()
        idleUntil { "关注的店铺" in texts(main) }
        return main
    }

    /**
     * Taps the goods by its text, waits for its detail page, and follows the shop link. It asserts
     * that the shop link lands on StoreMainActivity and returns that activity.
     */
    private fun storeFromGoodsDetail(from: Activity, goods: String): Activity {
        tap(from, goods)
        val detail = next(from)
        idleUntil { goods in texts(detail) }
        detail.findViewById<View>(R.id.tvShop).performClick()
        return next(detail).also { assertEquals(StoreMainActivity::class.java, it.javaClass) }
    }

    private fun nav(activity: Activity): BottomNavigationView = activity.findViewById(R.id.viewNavigation)

    /**
     * Throws if no visible view has the id.
     */
    private fun shown(activity: Activity, id: Int): View =
        views(activity.window.decorView).first { it.id == id && it.isShown }
}
