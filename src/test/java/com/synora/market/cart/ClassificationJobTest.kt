/*
 * Drives the classification tab against backend goods: listing, narrowing by breed and then by
 * place, switching to another class, opening a goods, and adding one to the cart through the spec
 * dialog after signing in. goods keeps only six known names from the list's texts, in screen
 * order, so checks compare exact ordered lists. filter opens a filter tab's dialog, taps a choice
 * and confirms it. The filters stack: breed 苹果 leaves two apples, and place 新疆 then leaves one.
 */
package com.synora.market.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synora.backend.CartProbe
import com.synora.market.AppRun
import com.synora.market.R
import com.synora.market.classification.fragment.ClassificationFragment
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.goods.dialog.GoodsSpecificationsChoiceDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ClassificationJobTest {

    @After
    fun tearDown() {
        CartProbe.restore(AppRun.backend)
        AppRun.reset()
    }

    private fun goods(page: View) = AppRun.texts(page.findViewById<RecyclerView>(R.id.recyclerView))
        .filter { it in listOf("烟台红富士苹果", "赣南脐橙", "巨峰葡萄", "阿克苏冰糖心苹果", "东北长粒香大米", "高筋小麦面粉") }

    /** Taps a tab of the filter row and picks [choice] in the dialog that it opens. */
    private fun filter(page: View, tab: Int, choice: String) {
        page.findViewById<View>(tab).performClick()
        val (dialog, view) = Screen.dialog()
        AppRun.tap(view, choice)
        AppRun.dialogView<View>(dialog, R.id.tvSure).performClick()
        // This is a fixed one-second wait rather than a condition, so callers still poll the list
        // with idleUntil.
        AppRun.idleUntil(1000)
    }

    @Test
    fun browseFilterOpenAndAddToCart() {
        // fillCart is called with no lines, so the final check sees only the one line added here.
        CartProbe.fillCart(AppRun.backend)
        val main = AppRun.launchToMain()
        val page = Screen.tab<ClassificationFragment>(main, R.id.menu_classification)
        assertTrue(AppRun.idleUntil { goods(page).size == 4 })

        filter(page, R.id.tvBreedTab, "苹果")
        assertTrue(AppRun.idleUntil { goods(page) == listOf("烟台红富士苹果", "阿克苏冰糖心苹果") })
        filter(page, R.id.tvPlaceTab, "新疆")
        assertTrue(AppRun.idleUntil { goods(page) == listOf("阿克苏冰糖心苹果") })

        // another class one from the expanded list; the filters are cleared
        AppRun.tap(page, "全部")
        // The class list expands into a popup window, which is found as the application's latest
        // one.
        AppRun.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "粮油副食")
        // Picking another class clears both filters and shows that class's two goods.
        assertTrue(AppRun.idleUntil { goods(page) == listOf("东北长粒香大米", "高筋小麦面粉") })

        AppRun.tap(page, "东北长粒香大米")
        assertEquals(GoodsDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Tapped once while signed out, then again after the SMS login. The spec dialog is checked
        // only after the second tap.
        Screen.row(page, "高筋小麦面粉", R.id.ivAddCart).findViewById<View>(R.id.ivAddCart).performClick()
        AppRun.loginBySms(main)
        Screen.row(page, "高筋小麦面粉", R.id.ivAddCart).findViewById<View>(R.id.ivAddCart).performClick()
        val (dialog, view) = Screen.dialog()
        assertTrue(dialog is GoodsSpecificationsChoiceDialog)
        AppRun.idleUntil(1000)
        // no spec chosen yet
        AppRun.dialogView<View>(dialog, R.id.tvSure).performClick()
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast())
        AppRun.tap(view, "2.5kg")
        // Waits past the half second in which the sure button takes one tap.
        AppRun.idleUntil(600)
        AppRun.dialogView<View>(dialog, R.id.tvSure).performClick()
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "添加购物车成功" })
        assertEquals(listOf("13/131 x 1"), CartProbe.cart(AppRun.backend))
    }
}
