/*
 * Checks the goods detail screen reached from the home feed after an SMS login. It covers what the
 * screen shows, sharing, favouriting the goods and following its store, reviews and their photos,
 * contacting the seller, and the spec dialog used to add to the cart or buy now. openDetail stores
 * the main screen in main and waits for the reviews heading. specDialog, typeCount and titleIcons
 * reach the spec dialog, its count dialog and the title bar's icons. tearDown clears the backend
 * cart through HomeProbe before AppRun.reset, so each cart check starts from an empty cart.
 */
package com.synora.market.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.synora.backend.HomeProbe
import com.synora.market.AppRun
import com.synora.market.AppRun.backend
import com.synora.market.AppRun.dialogView
import com.synora.market.AppRun.idleUntil
import com.synora.market.AppRun.next
import com.synora.market.AppRun.tap
import com.synora.market.AppRun.texts
import com.synora.market.MainActivity
import com.synora.market.R
import com.synora.market.goods.activity.GoodsCommentActivity
import com.synora.market.order.activity.FillInOrderActivity
import com.synora.xinfadicommonlibrary.common.DefaultPhotoDisplayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GoodsDetailJobTest {

    /**
     * Set by openDetail and read later for the cart tab switch. Reading it before openDetail has
     * run throws.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() {
        HomeProbe.clearCart(backend)
        AppRun.reset()
    }

    /** Logs in from the mine tab, then opens the goods [name] from the home feed. */
    private fun openDetail(name: String): Activity {
        main = AppRun.launchToMain()
        val navigation = main.findViewById<BottomNavigationView>(R.id.viewNavigation)
        navigation.selectedItemId = R.id.menu_mine
        // Signs in while the mine tab shows, then returns to home to find the goods.
        AppRun.loginBySms(main)
        navigation.selectedItemId = R.id.menu_home
        val feed = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Each failed poll scrolls the feed down by 300 pixels, so goods further down are reached
        // over several polls.
        assertTrue(idleUntil { (name in texts(main)).also { if (!it) feed.scrollBy(0, 300) } })
        tap(main.window.decorView, name)
        val detail = next(main)
        // The detail counts as loaded once 全部评价 appears anywhere in the joined texts, since it
        // carries a count, as in 全部评价(3).
        assertTrue(idleUntil { "全部评价" in texts(detail).joinToString() })
        return detail
    }

    /** The spec dialog that [button] of the detail opens, with [sku] chosen. */
    private fun specDialog(detail: Activity, button: Int, sku: String?): Dialog {
        detail.findViewById<View>(button).performClick()
        // The fixed half-second wait lets the dialog appear before it is read as the latest one.
        idleUntil(500)
        val dialog = ShadowDialog.getLatestDialog()
        // Passing null leaves no spec chosen, which addingWithoutASpecAsksForOne relies on.
        if (sku != null) tap(dialogView(dialog, R.id.viewGoodsSpecifications), sku)
        return dialog
    }

    /** Sets the count through the count dialog that a tap on the number opens. */
    private fun typeCount(dialog: Dialog, count: Int) {
        // Tapping the number opens a second dialog, which becomes the latest one. Tapping tvOk
        // applies the typed count, for example 3.
        dialogView<View>(dialog, R.id.tvValue).performClick()
        val countDialog = ShadowDialog.getLatestDialog()
        countDialog.findViewById<TextView>(R.id.etCount).text = count.toString()
        countDialog.findViewById<View>(R.id.tvOk).performClick()
        idleUntil(300)
    }

    /** The share and favourite icons at the right of the detail's title bar. */
    private fun titleIcons(detail: Activity): List<View> {
        // Only clickable image views count, and the last two are share and then favourite. Another
        // clickable icon after them would shift both.
        return AppRun.views(detail.findViewById(R.id.viewTitleBar)).filter { it is ImageView && it.hasOnClickListeners() }.takeLast(2)
    }

    @Test
    fun detailShowsGoodsCouponsStoreAndReviewsAndIsBrowsed() {
        val detail = openDetail("烟台红富士苹果")
        val shown = texts(detail)
        // Shows goods 1 with its three reviews, its store, and two specs to choose from.
        assertTrue(shown.containsAll(listOf("烟台红富士苹果", "满100可用", "全部评价(3)", "果香园水果店", "共 2种规格可选")))
        // Opening the detail records goods 1 in the backend's browsing history.
        assertTrue(1L in HomeProbe.browsedGoods(backend))
    }

    @Test
    fun shareGoesToTheWeChatSdkWhichFindsNoWeChat() {
        // the thumbnail is the replacement's picture, loaded through the app's own Coil
        val detail = openDetail("阿克苏冰糖心苹果")
        titleIcons(detail).first().performClick()
        assertTrue(idleUntil {
            // The SDK logs a failed signature check under this tag. Finding that entry shows that
            // the share reached the SDK.
            ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { "signature check failed" in it.msg }
        })
    }

    @Test
    fun favouriteTheGoodsAndFollowItsStore() {
        val detail = openDetail("有机菠菜")
        val favourite = titleIcons(detail).last()
        // One tap favourites goods 5 and selects the icon. The 收藏 text then follows store 102.
        favourite.performClick()
        assertTrue(idleUntil { 5L in HomeProbe.favouriteGoods(backend) })
        assertTrue(idleUntil { favourite.isSelected })
        tap(detail.window.decorView, "收藏")
        assertTrue(idleUntil { 102L in HomeProbe.followedStores(backend) })
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" })

        // Tapping both again reverses them: goods 5 leaves the favourites, and store 102 is
        // unfollowed.
        favourite.performClick()
        tap(detail.window.decorView, "收藏")
        assertTrue(idleUntil { 5L !in HomeProbe.favouriteGoods(backend) && 102L !in HomeProbe.followedStores(backend) })
    }

    @Test
    fun allReviewsByRatingAndTheirPhotos() {
        val detail = openDetail("烟台红富士苹果")
        tap(detail.window.decorView, "全部评价(3)")
        val reviews = next(detail) as GoodsCommentActivity
        assertTrue(idleUntil { "差评(1)" in texts(reviews) && "很甜很脆，包装也好。" in texts(reviews) })
        val tabs = reviews.findViewById<TabLayout>(R.id.viewTabLayout)
        // Tab index 3 is the fourth tab. It shows the one bad review and hides the others.
        tabs.getTabAt(3)!!.select()
        assertTrue(idleUntil { texts(reviews).let { "有两个磕坏了。" in it && "很甜很脆，包装也好。" !in it } })
        // A depth-first search for the first shown photo display, returning its first child.
        // Hidden displays are skipped, so the tap lands on a visible review.
        fun photo(v: View): View? = if (v.isShown && v.id == R.id.viewPhotoDisplay) (v as ViewGroup).getChildAt(0)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { photo(g.getChildAt(it)) } }
        photo(reviews.window.decorView)!!.performClick()
        val photos = shadowOf(reviews).nextStartedActivity
        assertEquals(DefaultPhotoDisplayActivity::class.java.name, photos.component!!.className)
        // The photo viewer gets the review's picture URL, built on the backend's base URL.
        assertEquals(listOf(backend.url() + "/img/comment/3-1.jpg"), photos.getStringArrayListExtra("photos"))
    }

    @Test
    fun contactTheSellerOpensTheDialer() {
        val detail = openDetail("阿克苏冰糖心苹果")
        detail.findViewById<View>(R.id.tvCustomerService).performClick()
        val dial = AppRun.started(detail)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The seller's number goes out as a tel URI in a dial intent, so no call is placed.
        assertEquals("tel:01080000101", dial.dataString)
    }

    @Test
    fun chooseSpecCountAndAddressThenAddToCart() {
        val detail = openDetail("烟台红富士苹果")
        val dialog = specDialog(detail, R.id.tvAddCart, "10斤装")
        typeCount(dialog, 3)
        dialogView<View>(dialog, R.id.tvShippingAddress).performClick()
        // The address picker is started for a result. Its intent is kept so the chosen address can
        // be delivered back to the detail by hand.
        val pick = shadowOf(detail).peekNextStartedActivityForResult()
        val addresses = next(detail)
        assertTrue(idleUntil { "李四" in texts(addresses) })
        tap(addresses.window.decorView, "李四")
        shadowOf(detail).receiveResult(pick.intent, shadowOf(addresses).resultCode, shadowOf(addresses).resultIntent)
        // 李四's address now shows in the dialog's address area.
        assertTrue(idleUntil { "科技园南路2号" in texts(dialogView<View>(dialog, R.id.viewEmpty)) })

        dialogView<View>(dialog, R.id.tvSure).performClick()
        assertTrue(idleUntil { !dialog.isShowing })
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "添加购物车成功" })
        main.findViewById<BottomNavigationView>(R.id.viewNavigation).selectedItemId = R.id.menu_cart
        // The cart tab shows the line with the 10斤装 spec and a count of 3.
        assertTrue(idleUntil { texts(main).containsAll(listOf("烟台红富士苹果", "10斤装", "3")) })
    }

    @Test
    fun buyNowOpensCheckoutWithTheSpecAndCount() {
        val detail = openDetail("烟台红富士苹果")
        val dialog = specDialog(detail, R.id.tvBuy, "5斤装")
        typeCount(dialog, 2)
        // tvSure becomes selected once a spec and count are set, and the test waits for that
        // before tapping it.
        assertTrue(idleUntil { dialogView<View>(dialog, R.id.tvSure).isSelected })
        dialogView<View>(dialog, R.id.tvSure).performClick()
        val checkout = next(detail)
        assertTrue(checkout is FillInOrderActivity)
        // Checkout shows the 5斤装 spec and 2 items.
        assertTrue(idleUntil { texts(checkout).let { "烟台红富士苹果" in it && "规格：5斤装" in it && "共 2 件商品" in it.joinToString() } })
    }

    @Test
    fun addingWithoutASpecAsksForOne() {
        val detail = openDetail("烟台红富士苹果")
        val dialog = specDialog(detail, R.id.tvAddCart, null)
        // The cart lines are taken before the tap, so the equality check afterwards proves that
        // nothing was added.
        val lines = HomeProbe.cartLines(backend)
        dialogView<View>(dialog, R.id.tvSure).performClick()
        idleUntil(500)
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals(lines, HomeProbe.cartLines(backend))
    }
}
