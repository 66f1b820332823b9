/*
 * Sets orientation to HORIZONTAL in init, which runs after the BaseSimpleArrangeLayout constructor
 * with the same context, attrs and defStyle.
 */
package cn.selrizo.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet

/**
 * BaseSimpleArrangeLayout with its items in a row.
 */
abstract class BaseHorizontalLayout<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseSimpleArrangeLayout<T>(context, attrs, defStyle) {

    init {
        orientation = HORIZONTAL
    }
}
