/*
 * Declares a concrete BaseItemView usable from XML, with a nested handle type whose subclasses
 * must also accept a left title string.
 */
package cn.selrizo.commonlibrary.widget.item.item

import android.content.Context
import android.util.AttributeSet

import cn.selrizo.commonlibrary.widget.item.BaseItemView

class DefaultItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseItemView(context, attrs, defStyleAttr) {

    abstract class DefaultItemViewHandle : BaseItemView.BaseItemHandle() {

        abstract fun setLeftTitle(title: String)
    }
}
