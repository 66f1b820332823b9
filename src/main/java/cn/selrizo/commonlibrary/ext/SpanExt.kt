/*
 * Applies a span to exactly the text that a lambda appends to a SpannableStringBuilder. Each
 * builder records the current length, runs the lambda, and then spans from that start to the new
 * length. Because of this, calls can follow one another or nest.
 */
package cn.selrizo.commonlibrary.ext

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View

/**
 * 说明: 富文本扩展
 */


inline fun SpannableStringBuilder.click(
        crossinline clickBack: (widget: View) -> Unit,
        crossinline updateDrawState: (ds: TextPaint) -> Unit = {
            it.isUnderlineText = false
        },
        builderAction: SpannableStringBuilder.() -> Unit
) {
    // The callbacks are crossinline because they run inside this object, not directly in the
    // inlined body.
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickBack.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            updateDrawState.invoke(ds)
        }
    }

    val spanStart = length

    builderAction.invoke(this)

    // For example, with length 5 and a lambda that appends 4 chars, the span covers 5 to 9.
    // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span, while text appended at
    // the end does not. Clicks only fire if the TextView has a movement method such as
    // LinkMovementMethod.
    setSpan(clickableSpan, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

}


inline fun SpannableStringBuilder.size(
        size: Int,
        builderAction: SpannableStringBuilder.() -> Unit
) {

    // The single-argument constructor treats size as pixels, not sp.
    val sizeSpan = AbsoluteSizeSpan(size)

    val spanStart = length

    builderAction.invoke(this)

    setSpan(sizeSpan, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

}
