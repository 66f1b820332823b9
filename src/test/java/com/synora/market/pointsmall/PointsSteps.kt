package com.synora.market.pointsmall

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synora.market.AppRun
import com.synora.market.R
import com.synora.market.pointsmall.activity.PointsMallActivity

/** Steps that the points mall tests share. */
internal object PointsSteps {

    /** Starts the app, logs in on the mine tab and opens the points mall from it. */
    fun openMall(): PointsMallActivity {
        val main = AppRun.launchToMain()
        val navigation = main.findViewById<BottomNavigationView>(R.id.viewNavigation)
        navigation.selectedItemId = R.id.menu_mine
        AppRun.loginBySms(main)
        navigation.selectedItemId = R.id.menu_mine
        AppRun.idleUntil { main.findViewById<View>(R.id.ivPointsMall)?.isShown == true }
        main.findViewById<View>(R.id.ivPointsMall).performClick()
        return AppRun.next(main) as PointsMallActivity
    }

    /** The shown view whose text is [text], or null. */
    fun find(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text?.toString()?.trim() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown text [text], or the nearest view around it that takes taps. */
    fun tap(root: View, text: String) {
        var v: View = find(root, text) ?: error("no \"$text\" in ${AppRun.texts(root)}")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        AppRun.idleUntil(300)
    }

    fun waitFor(root: View, text: String, millis: Long = 5000) =
        AppRun.idleUntil(millis) { find(root, text) != null }

    /** The row of a list that shows [text] first. */
    fun row(root: View, text: String): View {
        var v: View = find(root, text) ?: error("no \"$text\" in ${AppRun.texts(root)}")
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** Opens the exchange records tab of the mall. */
    fun openRecords(): PointsMallActivity = openMall().also {
        it.findViewById<BottomNavigationView>(R.id.viewNavigation).selectedItemId = R.id.menu_exchange_records
    }
}
