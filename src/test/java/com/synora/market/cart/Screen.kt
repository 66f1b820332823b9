package com.synora.market.cart

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synora.market.AppRun
import com.synora.market.MainActivity
import com.synora.market.R
import com.synora.market.cart.fragment.CartFragment
import com.synora.market.home.fragment.HomeFragment
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** The steps that the cart area's tests share: rows, tabs, the cart page and the latest dialog. */
internal object Screen {

    /** The row around the text [text] that holds a view [id]. */
    fun row(root: View, text: String, id: Int): View {
        var v: View = AppRun.find(root, text) ?: error("\"$text\" is not on screen")
        while (v.findViewById<View>(id) == null) v = v.parent as View
        return v
    }

    /** Switches [main] to the tab [tab] and returns the page of its fragment [T]. */
    inline fun <reified T : Fragment> tab(main: MainActivity, tab: Int): View {
        main.findViewById<BottomNavigationView>(R.id.viewNavigation).selectedItemId = tab
        AppRun.idleUntil(300)
        return main.supportFragmentManager.fragments.filterIsInstance<T>().first().requireView()
    }

    /** Logs in from the cart tab, as the tab asks, and returns the cart page once it shows [first]. */
    fun openCart(main: MainActivity, first: String): View {
        tab<CartFragment>(main, R.id.menu_cart)
        AppRun.loginBySms(main)
        tab<HomeFragment>(main, R.id.menu_home)
        val page = tab<CartFragment>(main, R.id.menu_cart)
        assertTrue(AppRun.idleUntil { AppRun.find(page, first) != null })
        return page
    }

    /** The dialog shown last, once it shows, and its bound layout. */
    fun dialog(): Pair<Dialog, View> {
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val d = ShadowDialog.getLatestDialog()
        return d to d.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }
    }
}
