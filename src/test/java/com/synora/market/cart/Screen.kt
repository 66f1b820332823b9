package com.synora.market.cart

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synora.market.AppRun
import com.synora.market.MainActivity
import com.synora.market.R
import com.synora.market.cart.fragment.CartFragment
import com.synora.market.home.fragment.HomeFragment
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** Finding and tapping what a person sees, for the cart area's tests. */
internal object Screen {

    /** The shown view whose text is [text], or null. */
    fun find(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text?.toString()?.trim() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the text [text], or the nearest of its parents that takes taps. */
    fun tap(root: View, text: String) {
        var v: View = find(root, text) ?: error("\"$text\" is not on screen")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** The row around the text [text] that holds a view [id]. */
    fun row(root: View, text: String, id: Int): View {
        var v: View = find(root, text) ?: error("\"$text\" is not on screen")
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
        assertTrue(AppRun.idleUntil { find(page, first) != null })
        return page
    }

    /** The dialog shown last, once it shows, and the bound copy of its layout that taps reach. */
    fun dialog(): Pair<Dialog, View> {
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val d = ShadowDialog.getLatestDialog()
        return d to d.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }
    }
}
