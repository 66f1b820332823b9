package com.synora.market.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synora.market.AppRun
import com.synora.market.MainActivity
import com.synora.market.R
import org.robolectric.Shadows.shadowOf

/** The steps that the mine screens' tests share: the mine tab logged in, taps by text, results. */
internal object MineSteps {

    /** Starts the app, logs in from the mine tab as the demo user and stays on that tab. */
    fun mineTab(): MainActivity {
        val main = AppRun.launchToMain()
        main.findViewById<BottomNavigationView>(R.id.viewNavigation).selectedItemId = R.id.menu_mine
        AppRun.loginBySms(main)
        AppRun.idleUntil(1000)
        return main
    }

    /** The settings screen, opened from the mine tab. */
    fun settings(): Activity = open(mineTab(), R.id.ivSetting)

    /** Taps the view [id] of [from] and returns the screen that the tap started. */
    fun open(from: Activity, id: Int): Activity {
        from.findViewById<View>(id).performClick()
        return AppRun.next(from)
    }

    /** Taps what shows [text] (the top-most such view) once it shows, through its clickable ancestor. */
    fun tap(root: View, text: String) {
        var v = waitFor(root, text)
        while (!v.hasOnClickListeners() && !(v.isClickable && v !is TextView)) v = v.parent as View
        v.performClick()
        AppRun.idleUntil(300)
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Taps the view [id] of the row that shows [text], once it shows. */
    fun tapIn(root: View, text: String, id: Int) {
        var button: View? = null
        AppRun.idleUntil {
            var row = find(root, text)
            while (row != null && row.findViewById<View>(id) == null) row = row.parent as? View
            button = row?.findViewById<View>(id)?.takeIf { it.isShown }
            button != null
        }
        (button ?: error("no $id by \"$text\" in ${AppRun.texts(root)}")).performClick()
        AppRun.idleUntil(300)
    }

    fun tapIn(activity: Activity, text: String, id: Int) = tapIn(activity.window.decorView, text, id)

    fun waitFor(root: View, text: String): View {
        var found: View? = null
        AppRun.idleUntil { find(root, text).also { found = it } != null }
        return found ?: error("\"$text\" not in ${AppRun.texts(root)}")
    }

    private fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text?.toString()?.trim() == text -> v
        v is ViewGroup -> (v.childCount - 1 downTo 0).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Waits for, and gives the class name of, the oldest screen that [from] started and the test has not read yet. */
    fun started(from: Activity): String? = AppRun.started(from).component?.className

    /** Waits for [child], started for a result from [parent], to finish, and hands its result to [parent]. */
    fun returnTo(parent: Activity, child: Activity) {
        AppRun.idleUntil { child.isFinishing }
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        AppRun.idleUntil(500)
    }
}
