/*
 * A vertical LinearLayout that adds one child per data item. For each item, setData calls
 * beforeAddItemView, then createItemView, then tags the view with the item under
 * R.id.key_tag_item_simple_arrange. It then runs registerItemListener and bindItemData before
 * addView, and afterAddItemView after it. afterSetData runs once after the loop, and is skipped
 * entirely for an empty list.
 */
package cn.selrizo.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.selrizo.commonlibrary.R

/**
 * desc: 和[FlexboxLayout]类似，根据数据依次添加条目View。但是这个类
 * 的类型是[LinearLayout]（竖直排列），只能做一些简单的排列布局
 */
abstract class BaseSimpleArrangeLayout<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        orientation = VERTICAL
    }

    fun setData(dataList: List<T>) {
        // 1. 移除所有的View
        removeAllViews()

        // 2. 判断集合是否为空
        if (dataList.isEmpty()) {
            return
        }

        // 3. 用于展示头尾的类型
        val total = dataList.size
        for ((index, data) in dataList.withIndex()) {
            // 添加View前回调
            beforeAddItemView(this, index, data, total)

            val item = createItemView(this, index, data, total)
            item.setTag(R.id.key_tag_item_simple_arrange, data)
            registerItemListener(index, data, total, item)
            bindItemData(index, data, total, item)
            addView(item)

            // 添加View后面回调
            afterAddItemView(this, index, data, total)
        }

        afterSetData()
    }

    /**
     * 更新View中的绑定T。当某些View由于某数据导致发生绑定修改的时候，需要重新更新。
     */
    fun updateTag(view: View, tag: T) {
        // Only replaces the tag that tryGetDataByView reads; the click listener keeps the data it
        // captured in setData.
        view.setTag(R.id.key_tag_item_simple_arrange, tag)
    }

    /**
     * 尝试根据view来获取对应绑定的数据
     */
    fun tryGetDataByView(view: View): T? {
        // Because T is erased, as? T does not check the type, so it returns null only when no tag
        // is set.
        return view.getTag(R.id.key_tag_item_simple_arrange) as? T
    }

    /**
     * 条目点击回调
     */
    var defaultItemListener:((index:Int, data:T, total:Int, view:View) -> Unit)? = null

    /**
     * 注意：注册事件必须要调用super，因为[defaultItemListener]是用来给外部
     * 调用方来进行交互的。
     */
    protected open fun registerItemListener(index: Int, data: T, total: Int, view: View) {
        // index and data are captured when the view is created, so a later updateTag does not
        // change what the listener passes to defaultItemListener.
        view.setOnClickListener {
            defaultItemListener?.invoke(index, data, total, view)
        }
    }

    protected open fun afterSetData(){

    }

    abstract fun createItemView(parent: ViewGroup, index: Int, data: T, total: Int): View

    /**
     * 添加条目View之前回调
     */
    protected open fun beforeAddItemView(parent: ViewGroup, index: Int, data: T, total: Int) {
        // default
    }

    protected open fun bindItemData(index: Int, data: T, total: Int, view: View) {
        // default
    }

    /**
     * 添加条目View之后回调
     */
    protected open fun afterAddItemView(parent: ViewGroup, index: Int, data: T, total: Int) {
        // default
    }
}
