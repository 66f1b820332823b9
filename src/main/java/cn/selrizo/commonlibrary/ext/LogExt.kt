/*
 * Logs info, warning and error messages to Logcat only while isRuntimeDebug() returns true.
 */
package cn.selrizo.commonlibrary.ext

import android.util.Log
import cn.selrizo.runtime.isRuntimeDebug

private const val TAG = "XIAO_XI_GE"

fun logI(msg: String, tag: String = TAG) {
    // The tag gets " -> " appended, so the default tag shows as "XIAO_XI_GE -> ".
    if (isRuntimeDebug()) Log.i("$tag -> ", msg)
}

/**
 * Without a distinct JVM name, this would clash with the top-level logI(String, String) in the
 * compiled class.
 */
@JvmName("logIText")
fun String.logI(tag: String = TAG) = logI(this, tag)

fun logW(msg: String, tag: String = TAG) {
    if (isRuntimeDebug()) Log.w("$tag -> ", msg)
}

fun logE(msg: String, tag: String = TAG) {
    if (isRuntimeDebug()) Log.e("$tag -> ", msg)
}
