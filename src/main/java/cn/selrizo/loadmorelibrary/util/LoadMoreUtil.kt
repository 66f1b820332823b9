/*
 * Converts a Float given in density-independent or scaled pixels into raw pixels, using
 * TypedValue.applyDimension with the application context's display metrics.
 */
package cn.selrizo.loadmorelibrary.util

import android.content.Context
import android.util.TypedValue

internal fun Float.dp2pix(context: Context): Float {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            context.applicationContext.resources.displayMetrics
    )

}

internal fun Float.sp2pix(context: Context): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this,
            context.applicationContext.resources.displayMetrics)
}
