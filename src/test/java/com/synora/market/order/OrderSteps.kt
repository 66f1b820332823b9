package com.synora.market.order

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.synora.market.AppRun
import com.synora.market.R
import com.synora.market.weiget.MineOrderEnterView
import org.junit.Assert
import org.robolectric.shadows.ShadowToast

/** The steps that the order tests share: the mine tab's order entries, finding an order, tapping. */
internal object OrderSteps {

    /** Logs in from the mine tab and taps its order entry: 0 to pay … 4 to pick up, 5 to review, 6 after-sale, 7 all. */
    fun mineEntry(entry: Int): Activity {
        val main = AppRun.loggedInOnMine()
        AppRun.idleUntil(500)
        main.findViewById<MineOrderEnterView>(R.id.viewOrderEnter).getChildAt(entry).performClick()
        return AppRun.next(main)
    }

    /** Searches the open tab of the order screen for [key]. */
    fun search(list: Activity, key: String) {
        list.findViewById<EditText>(R.id.etSearch).setText(key)
        list.findViewById<View>(R.id.tvSearch).performClick()
        AppRun.idleUntil(300)
    }

    /** Searches the open tab for an order number until that order alone shows. */
    fun findOrder(list: Activity, orderNo: String) {
        search(list, orderNo)
        check(AppRun.idleUntil { rows(list).size == 1 }) { "no order $orderNo" }
    }

    /** The detail of an order, opened from its row in all orders. */
    fun detail(orderNo: String): Activity {
        val list = mineEntry(7)
        findOrder(list, orderNo)
        rows(list).single().performClick()
        return AppRun.next(list)
    }

    fun tab(list: Activity, index: Int) {
        list.findViewById<TabLayout>(R.id.viewTabLayout).getTabAt(index)!!.select()
        AppRun.idleUntil(1000)
    }

    /** The rows of the lists on screen. */
    fun rows(a: Activity): List<View> =
        AppRun.views(a.window.decorView).filter { it.isShown && (it.parent as? RecyclerView)?.id == R.id.recyclerView }

    /** Waits for the toast [text]: the latest one must be it. */
    fun toast(text: String) {
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == text }
        Assert.assertEquals(text, ShadowToast.getTextOfLatestToast())
    }
}
