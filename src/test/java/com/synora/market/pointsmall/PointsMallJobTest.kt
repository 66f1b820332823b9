/*
 * Tests the points mall's home screen, its daily check-in, and the points statement. Each screen
 * is opened through PointsSteps or by tapping, then polled with waitFor for text. AppRun.find
 * returning null shows that text is absent. Point balances are compared with PointsProbe before
 * and after each action.
 */
package com.synora.market.pointsmall

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.synora.backend.PointsProbe
import com.synora.market.AppRun
import com.synora.market.AppRun.find
import com.synora.market.AppRun.tap
import com.synora.market.R
import com.synora.market.pointsmall.activity.PointsGoodsDetailActivity
import com.synora.market.pointsmall.activity.PointsGoodsListActivity
import com.synora.market.pointsmall.activity.PointsMallBillActivity
import com.synora.market.pointsmall.dialog.PointsTaskDialog
import com.synora.market.pointsmall.PointsSteps.waitFor
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PointsMallJobTest {

    @After
    fun tearDown() = AppRun.reset()

    @Test
    fun homeShowsMyPointsBannerGoodsByRangeAndTheGoodsLists() {
        val mall = PointsSteps.openMall()
        assertTrue(waitFor(mall.window.decorView, "保温购物袋"))
        // The home screen's balance must match the backend's points, compared as the plain number
        // string.
        assertTrue(waitFor(mall.window.decorView, PointsProbe.points(AppRun.backend).toString()))
        mall.findViewById<TabLayout>(R.id.viewTabLayout).getTabAt(1)!!.select()
        assertTrue(waitFor(mall.window.decorView, "精品水果礼盒"))
        // Selecting tab 1 replaces the listed goods: the fruit box appears and the bag is gone.
        assertNull(find(mall.window.decorView, "保温购物袋"))

        mall.findViewById<View>(R.id.ivFictitiousGoods).performClick()
        val virtual = AppRun.next(mall) as PointsGoodsListActivity
        assertTrue(waitFor(virtual.window.decorView, "满50减10优惠码"))
        // The virtual-goods list holds the coupon and none of the home tab's physical goods.
        assertNull(find(virtual.window.decorView, "精品水果礼盒"))

        // the first banner leads to the fruit box it advertises
        val banner = mall.findViewById<Banner<*, *>>(R.id.banner)
        var image: View = banner
        // Descends through first children from the banner down to its first ImageView. A view that
        // is neither a ViewGroup nor an ImageView would make this throw ClassCastException.
        while (image !is ImageView) image = (image as ViewGroup).getChildAt(0)
        image.performClick()
        val detail = AppRun.next(mall) as PointsGoodsDetailActivity
        assertTrue(waitFor(detail.window.decorView, "精品水果礼盒"))
    }

    @Test
    fun dailyCheckInAddsPointsOnceADay() {
        // The backend is moved to a new day before the mall opens, so that day's check-in is still
        // open.
        PointsProbe.nextDay(AppRun.backend)
        val mall = PointsSteps.openMall()
        assertTrue(waitFor(mall.window.decorView, "保温购物袋"))
        val before = PointsProbe.points(AppRun.backend)
        mall.findViewById<View>(R.id.tvPointsTask).performClick()
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog() is PointsTaskDialog })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(waitFor(dialog.window!!.decorView, "每日签到"))
        tap(dialog.window!!.decorView, "去签到")
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "签到成功" })
        // One check-in adds exactly 10 points, and the home screen shows the new balance.
        assertEquals(before + 10, PointsProbe.points(AppRun.backend))
        assertTrue(waitFor(mall.window.decorView, (before + 10).toString()))

        // a second look at the tasks shows today's check-in done
        mall.findViewById<View>(R.id.tvPointsTask).performClick()
        // The first dialog stays the latest until the second opens, so the test waits for a
        // different instance before reading it.
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog() !== dialog })
        assertTrue(waitFor(ShadowDialog.getLatestDialog().window!!.decorView, "已签到"))
    }

    @Test
    fun statementListsObtainedAndConsumedPoints() {
        val mall = PointsSteps.openMall()
        assertTrue(waitFor(mall.window.decorView, "保温购物袋"))
        mall.findViewById<View>(R.id.llPointsBillContainer).performClick()
        val bill = AppRun.next(mall) as PointsMallBillActivity
        assertTrue(waitFor(bill.window.decorView, "注册奖励"))
        // Obtained points are listed first; the consumed tab below must show the 800-point
        // exchange and no longer show the registration bonus.
        assertTrue(waitFor(bill.window.decorView, "+6100"))
        bill.findViewById<View>(R.id.llConsumedPointsContainer).performClick()
        assertTrue(waitFor(bill.window.decorView, "-800"))
        assertTrue(waitFor(bill.window.decorView, "积分兑换"))
        assertNull(find(bill.window.decorView, "注册奖励"))
    }
}
