/*
 * Formats epoch timestamps, given in milliseconds or in seconds, as text in the default locale and
 * time zone.
 */
package cn.selrizo.commonlibrary.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

fun Long.defaultSecondsTimeFormat(): String {
    // Seconds are turned into milliseconds, e.g. 1700 becomes 1700000.
    return (this * 1000).defaultTimeFormat()
}

fun Long.defaultTimeFormat(): String {
    // Formats the date only, with no time of day, in the default style.
    return DateFormat.getDateInstance().format(this)
}

fun Long.secondsTimeFormat(pattern: String = "yyyy/MM/dd HH:mm"): String {
    return (this * 1000).timeFormat(pattern)
}

fun Long.timeFormat(pattern: String = "yyyy/MM/dd HH:mm"): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}
