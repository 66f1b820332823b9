/*
 * Lays out a horizontal row of tabs, one inflated item view per Entity, with that entity stored in
 * the view's tag. setTab rebuilds the row. Both clicks and select(sign) go through selected, which
 * first asks the listener whether to intercept. If not intercepted, it marks each tab whose sign
 * matches as selected and the rest as unselected. Selection state lives only in the child views'
 * isSelected flags and tags, so setTab must run before select, tryGetSelectedTabEntity or
 * tryUpdateTabTitlePadding have anything to act on.
 */
package com.synora.market.common.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import cn.selrizo.commonlibrary.ext.logI

import com.synora.market.R

class SimpleTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : android.widget.LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Optional; when null, no click is intercepted and no tabClicked callback fires.
     */
    var tabListener: ITabListener? = null

    /**
     * @param spacePx 间距
     * spacePx >= 0 就是 padding
     * spacePx < 0 就是 weight = 1.0f
     */
    fun setTab(tabInfo: List<Entity>, spacePx: Int = -1) {
        // Old tabs are removed first, so an empty list leaves the layout empty with nothing
        // selected; setTab itself never selects a tab.
        removeAllViews()
        if (tabInfo.isEmpty()) {
            return
        }
        val max = tabInfo.size
        tabInfo.forEachIndexed { index, entity ->
            val tabView = createTabView(index, entity, spacePx, max)
            "==> $tabView".logI()
            // The tag is how select, tryGetSelectedTabEntity and selected find the entity later;
            // children without an Entity tag are skipped by all of them.
            tabView.tag = entity
            registerListener(tabView, index, entity, max)
            bindData(tabView, index, entity, max)
            addView(tabView)
        }
    }

    fun select(sign: Int) {
        children.forEach {
            val entity = it.tag
            if (entity !is Entity) {
                return@forEach
            }
            // Only the first child whose sign matches is passed to selected; if none matches,
            // nothing changes.
            if (sign == entity.sign) {
                selected(it, entity)
                return
            }
        }
    }

    /**
     * 尝试获取选择的tab
     */
    fun tryGetSelectedTabEntity(): Entity? {
        children.forEach {
            if (!it.isSelected) {
                return@forEach
            }
            val tag = it.tag
            if (tag !is Entity) {
                return@forEach
            }
            return tag
        }
        return null
    }

    fun tryUpdateTabTitlePadding(left: Int, top: Int, right: Int, bottom: Int) {
        children.forEach {
            val tag = it.tag
            if (tag !is Entity) {
                return@forEach
            }

            val container = it.findViewById<ConstraintLayout>(com.synora.market.R.id.clTabTitleContainer)
            container.setPadding(left, top, right, bottom)
        }
    }


    private fun createTabView(index: Int, entity: Entity, spacePx: Int, max: Int): View {
        val tabView = inflate(context, R.layout.item_view_simple_tab_layout, null)
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // 需要权重
        if (spacePx < 0) {
            lp.weight = 1.0f
        } else {
            // Space goes on the right padding of every tab but the last: with three tabs and
            // spacePx 16, tabs 0 and 1 get 16px right padding and tab 2 gets 0.
            tabView.setPadding(0, 0, if (index == max - 1) {
                0
            } else {
                spacePx
            }, 0)
        }
        tabView.layoutParams = lp
        return tabView
    }

    private fun registerListener(tabView: View, index: Int, entity: Entity, max: Int) {
        tabView.setOnClickListener {
            selected(it, entity)
        }
    }

    private fun bindData(tabView: View, index: Int, entity: Entity, max: Int) {
        tabView.findViewById<TextView>(R.id.tvTabTitle).text = entity.title
    }

    private fun selected(tabView: View, entity: Entity): Boolean {
        if (tabListener?.tabClickIntercept(tabView, entity) == true) {
            return false
        }

        children.forEach {
            val tag = it.tag
            if (tag !is Entity) {
                return@forEach
            }

            // Tabs sharing the same sign are all selected and each triggers tabClicked; duplicate
            // signs are not rejected.
            val bol = tag.sign == entity.sign

            selectorTab(it, bol)

            if (bol) {
                tabListener?.tabClicked(it, entity)
            }
        }

        return true
    }

    private fun selectorTab(tabView: View, isSelected: Boolean) {
        "$isSelected, $tabView, ${tabView.findViewById<View>(R.id.tvTabTitle)}".logI()
        tabView.isSelected = isSelected
        tabView.findViewById<TextView>(R.id.tvTabTitle).isSelected = isSelected
        tabView.findViewById<View>(R.id.viewTabPointer).visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }

    data class Entity(val sign: Int, val title: String, val any: Any? = null)

    interface ITabListener {
        /**
         * 点击的拦截事件
         */
        fun tabClickIntercept(view: View, entity: Entity): Boolean

        /**
         * 点击事件
         */
        fun tabClicked(tabView: View, entity: Entity)

    }
}
