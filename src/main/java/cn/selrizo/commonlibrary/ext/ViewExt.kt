/*
 * Provides shortcuts for resource lookups, dp and sp to pixel conversion, screen size and status
 * bar height. It also toggles view visibility, shows and hides the soft keyboard, and throttles
 * clicks. Most resource and display lookups go through getRuntimeApplication(), so they follow the
 * Application's configuration rather than an Activity's.
 */
package cn.selrizo.commonlibrary.ext

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import cn.selrizo.runtime.getRuntimeApplication
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit
import android.content.res.Resources

fun @receiver:StringRes Int.string(): String {
    return getRuntimeApplication().resources.getString(this)
}

/**
 * The separate first parameter forces at least one format argument, e.g. a string "%1$d items"
 * with string(3) gives "3 items".
 */
fun @receiver:StringRes Int.string(param: Any, vararg params: Any): String {
    return getRuntimeApplication().resources.getString(this, param, *params)
}

fun @receiver:ColorRes Int.color(): Int {
    return getRuntimeApplication().resources.getColor(this)
}

fun @receiver:DimenRes Int.dimen(): Float {
    return getRuntimeApplication().resources.getDimension(this)
}

/**
 * The value is truncated, not rounded, e.g. 10.7 gives 10.
 */
fun @receiver:DimenRes Int.dimenI(): Int {
    return getRuntimeApplication().resources.getDimension(this).toInt()
}

fun Float.dp2px(): Float =
        getRuntimeApplication().resources.displayMetrics.density * this

/**
 * Adding 0.5 rounds non-negative values to the nearest pixel, e.g. at density 2.75, 3dp is 8.25
 * and gives 8, while 5dp is 13.75 and gives 14.
 */
fun Float.dp2pxI(): Int =
        (dp2px() + 0.5).toInt()

fun Int.dp2pxI(): Int =
        toFloat().dp2pxI()

/**
 * scaledDensity includes the user's font scale setting.
 */
fun Float.sp2px(): Float =
        getRuntimeApplication().resources.displayMetrics.scaledDensity * this

fun Float.sp2pxI(): Int =
        (sp2px() + 0.5).toInt()

fun Int.sp2pxI(): Int =
        toFloat().sp2pxI()

fun getDisplayWidth(): Int =
        getRuntimeApplication().resources.displayMetrics.widthPixels

fun getDisplayHeight(): Int =
        getRuntimeApplication().resources.displayMetrics.heightPixels


/**
 * false maps to GONE, not INVISIBLE, so the view takes no layout space.
 */
infix fun View.visibility(visibility: Boolean) {
    this.visibility = if (visibility) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * This no-argument overload sets VISIBLE, unlike the infix form that takes a Boolean.
 */
fun View.visibility() {
    visibility = View.VISIBLE
}

fun View.inVisibility() {
    visibility = View.INVISIBLE
}

fun EditText.isTextEmpty(): Boolean {

    // Trimming makes whitespace-only input count as empty.
    return text.toString().trim().isEmpty()
}

fun EditText.isTextNotEmpty(): Boolean {

    return text.toString().trim().isNotEmpty()
}


@SuppressLint("WrongConstant")
fun View.tryShowInput() {
    // This runs 100 ms later on the view's UI thread queue, so focus can be requested before the
    // keyboard is asked for.
    postDelayed({
        requestFocus()
        val inputMethodManager: InputMethodManager = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, e.g. by tryHindInput.
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
    }, 100)
}

fun View.tryHindInput() {
    clearFocus()
    val inputMethodManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 hides the keyboard however it was shown.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.tryGetStatusHeight(): Int {

    var statusHeight = 0

    // getIdentifier returns 0 when the framework has no such dimen, so the result then stays 0.
    val resourceId = context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android")
    if (resourceId > 0) {
        statusHeight = context.resources.getDimensionPixelSize(resourceId)
    }
    return statusHeight
}

/**
 * 防抖点击：time 毫秒内只响应第一次点击
 */
fun View.setOnAntiShakingClickListener(time: Long = 500, click: View.OnClickListener) {
    // Subscribing to clicks() installs the view's click listener. throttleFirst passes a click and
    // drops others until the window ends. For example, with time 500, clicks at 0, 200 and 600 ms
    // fire at 0 and 600.
    this.clicks()
            .throttleFirst(time, TimeUnit.MILLISECONDS)
            .subscribe {
                click.onClick(this)
            }
}


fun STATS_BAR_HEIGHT(): Int {
    // System resources need no Context. getDimensionPixelOffset truncates the value, whereas
    // tryGetStatusHeight uses getDimensionPixelSize, which rounds.
    val sawResId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
    return Resources.getSystem().getDimensionPixelOffset(sawResId)
}
