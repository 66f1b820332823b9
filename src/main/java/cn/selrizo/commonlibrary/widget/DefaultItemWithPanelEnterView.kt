/*
 * Builds an item row from a bold title, a description text and a DefaultEnterView panel by
 * installing a private Handle into BaseItemWithPanelView. The Handle's create*View overrides
 * return its lazily built views. The outer view's public setters only forward to the Handle, which
 * writes into those same instances. Because the views are lazy and created once, data and
 * listeners can be set before or after the base class asks for the views.
 */
package cn.selrizo.commonlibrary.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dimen
import cn.selrizo.commonlibrary.ext.dimenI
import cn.selrizo.commonlibrary.widget.item.BaseItemWithPanelView

class DefaultItemWithPanelEnterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseItemWithPanelView(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the handle exists by the time init passes it to setHandle; the same instance then
     * serves every setter.
     */
    private val mHandle by lazy { Handle() }

    init {
        setHandle(mHandle)
    }

    /**
     * Stores the listener on the enter panel, replacing any listener set earlier.
     */
    fun setEnterClickListener(listener: (View, Int, DefaultEnterView.EnterEntity) -> Unit) {
        mHandle.setEnterClickListener(listener)
    }

    /**
     * Title and description go to the two text views and the entities to the panel; each call
     * overwrites the previous content.
     */
    fun setData(title: String, desc: String, enterEnterEntities: List<DefaultEnterView.EnterEntity>) {
        mHandle.setItemTitle(title)
        mHandle.setItemDesc(desc)
        mHandle.setData(enterEnterEntities)
    }

    private inner class Handle : BaseItemWithPanelHandle() {

        /**
         * Runs after the base defaults, so zero horizontal padding and a hidden split line
         * override them.
         */
        override fun initItemHandle() {
            super.initItemHandle()
            containerPaddingLeft = 0
            containerPaddingRight = 0
            isShowSplitLine = false
        }

        private val mEnterView by lazy {
            DefaultEnterView(context).apply {
                // Full width with a top margin that separates the panel from the title row above
                // it.
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                lp.topMargin = R.dimen.cml_default_widget_spacing.dimenI()
                layoutParams = lp
            }
        }

        private val mItemTitle by lazy {
            TextView(context).apply {
                setTextColor(R.color.cml_normal_text_fg.color())
                // The dimen() value is passed with COMPLEX_UNIT_PX, so it is used as raw pixels
                // with no further scaling.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.cml_normal_item_title_size.dimen())
                typeface = Typeface.DEFAULT_BOLD
            }
        }

        private val mItemDesc by lazy {
            TextView(context).apply {
                setTextColor(R.color.cml_normal_text_fg.color())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.cml_normal_item_text_size.dimen())
            }
        }

        /**
         * Returns the lazy instance, so the context parameter goes unused and repeated calls never
         * create a new view.
         */
        override fun createLeftView(context: Context): View {
            return mItemTitle
        }

        override fun createRightView(context: Context): View {
            return mItemDesc
        }

        override fun createPanelView(context: Context): View {
            return mEnterView
        }

        fun setData(data: List<DefaultEnterView.EnterEntity>) {
            mEnterView.setData(data)
        }

        fun setEnterClickListener(listener: (View, Int, DefaultEnterView.EnterEntity) -> Unit) {
            mEnterView.enterClickListener = listener
        }

        fun setItemTitle(title: String) {
            mItemTitle.text = title
        }

        fun setItemDesc(desc: String) {
            mItemDesc.text = desc
        }

    }
}
