/*
 * Top-level wrappers that pass their argument unchanged to the matching Int or Float receiver
 * extension, which decides units and rounding. The Int and Float overloads of dp2pxI and sp2pxI
 * each pick the receiver of their argument's type.
 */
package cn.selrizo.commonlibrary.ext

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * Plain-call forms of the receiver functions in ViewExt.kt: color(R.color.x) is R.color.x.color().
 */
fun color(@ColorRes id: Int): Int = id.color()

fun string(@StringRes id: Int): String = id.string()

fun dimen(@DimenRes id: Int): Float = id.dimen()

fun dimenI(@DimenRes id: Int): Int = id.dimenI()

fun dp2px(dp: Float): Float = dp.dp2px()

fun dp2pxI(dp: Float): Int = dp.dp2pxI()

fun dp2pxI(dp: Int): Int = dp.dp2pxI()

fun sp2pxI(sp: Float): Int = sp.sp2pxI()

fun sp2pxI(sp: Int): Int = sp.sp2pxI()
