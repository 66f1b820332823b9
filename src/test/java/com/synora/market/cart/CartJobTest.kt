/*
 * Walks the cart tab against a backend that CartProbe seeds and inspects. The steps cover changing
 * a count, selecting, settling, opening goods and stores, moving a line to the favourites,
 * removing one, and claiming a coupon that then shows in my coupons and at checkout. Each test
 * seeds the backend, launches the main screen and gets the cart page from Screen.openCart, which
 * also signs in. Cart lines read as the first and second fillCart values plus the count, such as
 * 1/11 x 3. tearDown restores the backend before AppRun.reset.
 */
package com.synora.market.cart

import android.view.View
import com.synora.backend.CartProbe
import com.synora.market.AppRun
import com.synora.market.MainActivity
import com.synora.market.R
import com.synora.market.cart.fragment.CartFragment
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.mine.fragment.MineFragment
import com.synora.market.order.activity.FillInOrderActivity
import com.synora.market.store.activity.StoreMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CartJobTest {

    @After
    fun tearDown() {
        CartProbe.restore(AppRun.backend)
        AppRun.reset()
    }

    /**
     * This is the class name of the intent that AppRun.started reports for main. The !! fails the
     * test when that intent names no component.
     */
    private fun started(main: MainActivity) = AppRun.started(main).component!!.className

    @Test
    fun changeSelectFavouriteRemoveOpenAndSettle() {
        // Seeds two lines, 1/11 x 2 for the apples and 8/81 x 1 for the pork.
        CartProbe.fillCart(AppRun.backend, Triple(1L, 11L, 2), Triple(8L, 81L, 1))
        val main = AppRun.launchToMain()
        val page = Screen.openCart(main, "烟台红富士苹果")
        val apple = Screen.row(page, "烟台红富士苹果", R.id.ivSelection)

        // nothing selected yet
        page.findViewById<View>(R.id.tvSettlement).performClick()
        assertEquals("请选择要购买的商品", ShadowToast.getTextOfLatestToast())

        apple.findViewById<View>(R.id.tvAdd).performClick()
        // One tap on tvAdd takes the apples from 2 to 3.
        assertTrue(AppRun.idleUntil { "1/11 x 3" in CartProbe.cart(AppRun.backend) })
        apple.findViewById<View>(R.id.ivSelection).performClick()
        // With the apples selected, the total is 3 x 25.90 = 77.70, and settlement counts one
        // line.
        assertTrue(AppRun.idleUntil { "共计¥77.70" in AppRun.texts(page) && "结算(1)" in AppRun.texts(page) })
        AppRun.idleUntil(600) // the button takes one tap in half a second
        page.findViewById<View>(R.id.tvSettlement).performClick()
        AppRun.idleUntil(300)
        assertEquals(FillInOrderActivity::class.java.name, started(main))

        // Tapping a goods name opens its detail, and tapping a store name opens that store.
        AppRun.tap(page, "黑猪五花肉")
        assertEquals(GoodsDetailActivity::class.java.name, started(main))
        AppRun.tap(page, "海之味水产肉品")
        assertEquals(StoreMainActivity::class.java.name, started(main))

        // manage: the pork to the favourites, the apples out of the cart
        page.findViewById<View>(R.id.tvManager).performClick()
        Screen.row(page, "黑猪五花肉", R.id.ivSelection).findViewById<View>(R.id.ivSelection).performClick()
        page.findViewById<View>(R.id.tvCollection).performClick()
        assertTrue(AppRun.idleUntil { 8L in CartProbe.favourites(AppRun.backend) })
        // The apples are still selected from the earlier tap, and this second tap clears the pork.
        // Remove therefore takes out only 1/11, which leaves 8/81 x 1.
        Screen.row(page, "黑猪五花肉", R.id.ivSelection).findViewById<View>(R.id.ivSelection).performClick()
        page.findViewById<View>(R.id.tvRemove).performClick()
        AppRun.tap(Screen.dialog().first.window!!.decorView, "确定")
        assertTrue(AppRun.idleUntil { CartProbe.cart(AppRun.backend) == listOf("8/81 x 1") })
        assertTrue(AppRun.idleUntil { AppRun.find(page, "烟台红富士苹果") == null })
    }

    @Test
    fun claimCouponsSeeThemAndUseThemAtCheckout() {
        // The user already holds coupon 301. Claiming in the store adds 303, as the held list
        // checked below shows.
        CartProbe.holdCoupons(AppRun.backend, 301)
        CartProbe.fillCart(AppRun.backend, Triple(1L, 11L, 3))
        val main = AppRun.launchToMain()
        val page = Screen.openCart(main, "烟台红富士苹果")

        AppRun.tap(page, "领券")
        val (_, dialog) = Screen.dialog()
        assertTrue(AppRun.idleUntil { AppRun.find(dialog, "果香园满50减5") != null })
        Screen.row(dialog, "果香园满50减5", R.id.tvClaim).findViewById<View>(R.id.tvClaim).performClick()
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "认领成功" })
        assertEquals(listOf(301L, 303L), CartProbe.heldCoupons(AppRun.backend))
        // Once the coupon is claimed, its row shows tvAlreadyReceive.
        assertTrue(AppRun.idleUntil { Screen.row(dialog, "果香园满50减5", R.id.tvClaim).findViewById<View>(R.id.tvAlreadyReceive).isShown })
        AppRun.tap(dialog, "完成")

        // in my coupons, by the coupon centre of the mine tab
        Screen.tab<MineFragment>(main, R.id.menu_mine)
            .findViewById<View>(R.id.ivSecuritiesCollectionCenter).performClick()
        val centre = AppRun.next(main)
        AppRun.tap(centre.window.decorView, "我的优惠券")
        val mine = AppRun.next(centre)
        assertTrue(AppRun.idleUntil { AppRun.find(mine.window.decorView, "果香园满50减5") != null })

        // the checkout takes it off the store's goods
        Screen.tab<CartFragment>(main, R.id.menu_cart).findViewById<View>(R.id.tvChoiceAll).performClick()
        page.findViewById<View>(R.id.tvSettlement).performClick()
        val fill = AppRun.next(main)
        // The fill-in page shows the claimed coupon's rule and a total line of 5.00.
        assertTrue(AppRun.idleUntil { "满50减5元" in AppRun.texts(fill) && "共计¥5.00" in AppRun.texts(fill) })
    }
}
