/*
 * Checks the coupon center and the user's coupon list. Coupons are seeded through
 * MineProbe.setCoupons and the screens are driven through MineSteps. Claims are checked by the
 * toast, by the backend's coupon ids and by the screen that the coupon's use button starts.
 */
package com.synora.market.mine

import android.view.View
import com.synora.backend.MineProbe
import com.synora.market.AppRun
import com.synora.market.AppRun.texts
import com.synora.market.R
import com.synora.market.goods.activity.GoodsListActivity
import com.synora.market.mine.MineSteps.open
import com.synora.market.mine.MineSteps.tap
import com.synora.market.mine.MineSteps.tapIn
import com.synora.market.store.activity.StoreMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CouponJobTest {

    @After
    fun tearDown() = AppRun.reset()

    private fun claim(center: android.app.Activity, name: String, id: Long) {
        // Clears earlier toasts, so a success toast from a previous claim cannot pass the wait
        // below.
        ShadowToast.reset()
        tapIn(center, name, R.id.tvClaim)
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "领取成功" })
        assertTrue(id in MineProbe.couponIds(AppRun.backend))
        // Taps the same row's use button; callers check the screen it starts.
        tapIn(center, name, R.id.tvToUse)
    }

    @Test
    fun couponsAreClaimedInTheCouponCenterAndUsed() {
        MineProbe.setCoupons(AppRun.backend, 301, 306)
        val center = open(MineSteps.mineTab(), R.id.ivSecuritiesCollectionCenter)
        center.findViewById<View>(R.id.tvScreening).performClick()
        val filter = ShadowDialog.getLatestDialog().window!!.decorView
        tap(filter, "面额大到小")
        tap(filter, "确定")
        // With the largest amount first, the 30-off coupon must be listed above the 10-off one.
        // indexOf gives -1 when a name is missing, which empties the range.
        assertTrue(AppRun.idleUntil { texts(center).indexOf("平台满200减30") in 0 until texts(center).indexOf("平台满100减10") })
        claim(center, "平台满200减30", 302)
        // A platform coupon's use button must lead to a goods list.
        assertEquals(GoodsListActivity::class.java.name, shadowOf(center).nextStartedActivity.component!!.className)

        center.findViewById<View>(R.id.flStoreCoupon).performClick()
        claim(center, "果香园满50减5", 303)
        val store = shadowOf(center).nextStartedActivity
        assertEquals(StoreMainActivity::class.java.name, store.component!!.className)
        // The store coupon's screen must carry store id 101 in some extra, whatever its key.
        assertTrue(store.extras!!.keySet().any { store.extras!!.get(it) == 101L })
    }

    @Test
    fun myCouponsAreListedByStateAndType() {
        MineProbe.setCoupons(AppRun.backend, 301, 306, 303)
        val center = open(MineSteps.mineTab(), R.id.ivSecuritiesCollectionCenter)
        tap(center, "我的优惠券")
        val mine = AppRun.next(center)
        assertTrue(AppRun.idleUntil { texts(mine).containsAll(listOf("平台满100减10", "春季满60减6")) })
        mine.findViewById<View>(R.id.flNotUseCouponContainer).performClick()
        // The not-used tab keeps the platform coupon and drops the spring coupon; the expired tab
        // below does the reverse.
        assertTrue(AppRun.idleUntil { "平台满100减10" in texts(mine) && "春季满60减6" !in texts(mine) })
        mine.findViewById<View>(R.id.flExpiredCouponContainer).performClick()
        assertTrue(AppRun.idleUntil { "平台满100减10" !in texts(mine) && "春季满60减6" in texts(mine) })
        mine.findViewById<View>(R.id.flAllCouponContainer).performClick()
        mine.findViewById<View>(R.id.tvScreening).performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "店铺优惠券")
        // Closing the filter dialog with back must be enough for the store coupon filter to take
        // effect.
        ShadowDialog.getLatestDialog().onBackPressed()
        assertTrue(AppRun.idleUntil { "果香园满50减5" in texts(mine) && "平台满100减10" !in texts(mine) })
    }
}
