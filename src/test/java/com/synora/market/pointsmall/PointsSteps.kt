package com.synora.market.pointsmall

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synora.market.AppRun
import com.synora.market.R
import com.synora.market.pointsmall.activity.PointsMallActivity

/** Steps that the points mall tests share. */
internal object PointsSteps {

    /** Starts the app, logs in on the mine tab and opens the points mall from it. */
    fun openMall(): PointsMallActivity {
        val main = AppRun.loggedInOnMine()
        AppRun.idleUntil { main.findViewById<View>(R.id.ivPointsMall)?.isShown == true }
        main.findViewById<View>(R.id.ivPointsMall).performClick()
        return AppRun.next(main) as PointsMallActivity
    }

    fun waitFor(root: View, text: String) = AppRun.idleUntil { AppRun.find(root, text) != null }

    /** The row of a list that shows [text] first. */
    fun row(root: View, text: String): View {
        var v: View = AppRun.find(root, text) ?: error("no \"$text\" in ${AppRun.texts(root)}")
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** Opens the exchange records tab of the mall. */
    fun openRecords(): PointsMallActivity = openMall().also {
        it.findViewById<BottomNavigationView>(R.id.viewNavigation).selectedItemId = R.id.menu_exchange_records
    }
}
