/*
 * Stacks a BaseItemView row, an optional split line and a panel made by the handle, one above the
 * other. setHandle rebuilds all three from one BaseItemWithPanelHandle. The click setters forward
 * to the row, which must be child 0. Because setHandle creates a fresh row, listeners must be set
 * after it, and before any handle is set they are ignored.
 */
package cn.selrizo.commonlibrary.widget.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.ext.color

abstract class BaseItemWithPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Extends the row handle, so the same object configures the row and also supplies the panel.
     */
    abstract class BaseItemWithPanelHandle : BaseItemView.BaseItemHandle() {

        /**
         * 是否显示父容器与panel布局的分割线, default true
         */
        var isShowSplitLine = true

        abstract fun createPanelView(context: Context): View

        /**
         * 自定义分割线 : 可直接替换实现
         */
        open fun createSplitLine(context: Context): View {
            val splitLine = View(context)
            splitLine.setBackgroundColor(color(R.color.cml_default_line_bg))
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY))
            splitLine.layoutParams = params
            return splitLine
        }
    }

    fun setHandle(handle: BaseItemWithPanelHandle) {
        removeAllViews()
        // An anonymous subclass is needed because BaseItemView is abstract. It is added before
        // setItemHandle, which keeps it at index 0 for getItemView.
        val itemView = object : BaseItemView(context) {}
        addView(itemView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        itemView.setItemHandle(handle)
        if (handle.isShowSplitLine) {
            addView(handle.createSplitLine(context))
        }
        val panelView = handle.createPanelView(context)
        addView(panelView)
    }

    fun setLeftClickListener(listener: (View) -> Unit) {
        getItemView()?.setLeftClickListener(listener)
    }

    fun setCentreClickListener(listener: (View) -> Unit) {
        getItemView()?.setCentreClickListener(listener)
    }

    fun setRightClickListener(listener: (View) -> Unit) {
        getItemView()?.setRightClickListener(listener)
    }

    /**
     * Returns null before setHandle, so the click setters do nothing until then.
     */
    private fun getItemView(): BaseItemView? {
        if (childCount <= 0) return null
        val itemView = getChildAt(0)
        if (itemView is BaseItemView) {
            return itemView
        }
        return null
    }
}
