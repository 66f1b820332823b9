/*
 * Thin helpers that show long or short toasts from a string or a string resource, all routed
 * through SingleToast so that a new toast replaces the one before it.
 */
package cn.selrizo.commonlibrary.util

import android.widget.Toast
import androidx.annotation.StringRes
import cn.selrizo.runtime.getRuntimeApplication

/**
 * show a LENGTH_LONG toast
 */
fun showLong(@StringRes stringResId: Int) {
    // The resource id is resolved with the application returned by getRuntimeApplication.
    showLong(getRuntimeApplication().getString(stringResId))
}

fun showLong(string: String) {
    SingleToast.show(string, Toast.LENGTH_LONG)
}

/**
 * show a LENGTH_SHORT toast
 */
fun showShort(@StringRes stringResId: Int) {
    showShort(getRuntimeApplication().getString(stringResId))
}

fun showShort(string: String) {
    SingleToast.show(string, Toast.LENGTH_SHORT)
}

/**
 * The receiver compiles to the first parameter, which would give the same JVM signature as
 * showShort(String) without this name.
 */
@JvmName("showShortText")
fun String.showShort() = showShort(this)
