/*
 * Builds the children of a FlexboxLayout from a list. setData clears the existing views, then for
 * each item creates a view with createItemView and tags it with the item under
 * R.id.key_item_flex_box_v. It then runs registerItemListener and bindItemData, and only after
 * that adds the view, so both hooks see the view before it has a parent.
 */
package cn.selrizo.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import cn.selrizo.commonlibrary.R
import com.google.android.flexbox.FlexboxLayout

/**
 * desc: 基础类型，
 * 注意，这里使用的是[FlexboxLayout]
 */
abstract class BaseFlexboxExtLayout<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    fun setData(dataList: List<T>) {
        removeAllViews()
        // An empty list leaves the layout with no children.
        if (dataList.isEmpty()) {
            return
        }

        val size = dataList.size
        for ((index, data) in dataList.withIndex()) {
            val item = createItemView(this, index, data, size)
            item.setTag(R.id.key_item_flex_box_v, data)
            registerItemListener(item, index, data, size)
            bindItemData(item, index, data, size)
            addView(item)
        }
    }

    abstract fun createItemView(parent: ViewGroup, position: Int, item: T, total: Int): View

    protected open fun registerItemListener(view: View, position: Int, data: T, total: Int) {
        // default
    }

    protected open fun bindItemData(view: View, position: Int, data: T, total: Int) {
        // default
    }

}
