/*
 * Builds a horizontal row of tabs from a list of Entity, with each tab inflated and its Entity
 * stored as the view tag. A click, or a call to select, goes through selected. That method lets
 * the listener veto the click, then marks only the tabs whose sign matches as selected and updates
 * every tab's sort indicator. The previous selection is read back from the views' isSelected
 * flags, so it has to be taken before any tab's state changes. Clicking the tab that is already
 * selected switches its sort between SORT_DOWN and SORT_UP, and every other tab goes back to
 * SORT_DOWN.
 */
package com.synora.market.goods.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R

/**
 * Description:  这是一个非ViewModel的Tab层
 */
class SimpleWithSortTabLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These values are stored in Entity.sort, and a negative sort marks a tab that cannot be
     * sorted.
     */
    companion object {
        const val SORT_UP = 1
        const val SORT_DOWN = 2
    }

    init {
        orientation = HORIZONTAL
    }

    /**
     * Old tabs are removed first, so calling it again replaces the whole row, and an empty list
     * leaves the layout empty. No tab starts out selected.
     */
    fun setTab(tabInfo: List<Entity>, spacePx: Int = -1) {
        removeAllViews()
        if (tabInfo.isEmpty()) return

        val size = tabInfo.size
        tabInfo.forEachIndexed { index, entity ->
            val view = createTabView(index, entity, spacePx, size)
            logI("==> $view")
            // The tag is the only link from a view back to its Entity, and selected, select and
            // tryGetSelectedTabEntity all rely on it.
            view.tag = entity
            registerListener(view, index, entity, size)
            bindData(view, index, entity, size)
            addView(view)
        }
    }

    private fun createTabView(position: Int, tabInfo: Entity, spacePx: Int, size: Int): View {
        val view = View.inflate(context, R.layout.item_view_simple_with_sort_tab_layout, null)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // A negative spacing spreads the tabs evenly by weight
        if (spacePx < 0) {
            layoutParams.weight = 1f
        } else if (position != size - 1) {
            // Only the gaps between tabs get a margin, so three tabs with spacePx 10 get right
            // margins of 10, 10 and 0.
            layoutParams.rightMargin = spacePx
        }
        view.layoutParams = layoutParams
        return view
    }

    private fun registerListener(tabView: View, position: Int, tabInfo: Entity, size: Int) {
        tabView.setOnClickListener {
            selected(tabView, tabInfo)
        }
    }

    private fun bindData(tabView: View, position: Int, tabInfo: Entity, size: Int) {
        tabView.findViewById<TextView>(R.id.tvTabTitle).text = tabInfo.title
        // With no rightIcon, the indicator keeps whatever image the layout gives it.
        tabInfo.rightIcon ?: return
        tabView.findViewById<ImageView>(R.id.ivSortIndicator).setImageResource(tabInfo.rightIcon!!)
    }


    private fun selected(selectedView: View, selectTab: Entity): Boolean {
        // If the listener returns true, nothing changes and false is returned. With no listener,
        // the click always goes ahead.
        if (tabListener?.tabClickIntercept(selectedView, selectTab) == true) return false

        // 首先获取当前的TabView选择的项
        val oldSelectedTab = tryGetSelectedTabEntity()

        // 设置Tab的状态
        children.forEach { view ->
            val tab = view?.tag
            if (tab !is Entity) return@forEach
            // Tabs are matched by sign, so every tab that shares the clicked sign is selected and
            // reported through tabClicked.
            val viewSelected = tab.sign == selectTab.sign
            // 选择Tab状态
            selectorTab(view, viewSelected)
            // 更新排序指示器
            updateSortIndicator(view, viewSelected, oldSelectedTab, tab)

            if (viewSelected) {
                tabListener?.tabClicked(view, selectTab)
            }
        }
        return true
    }

    private fun selectorTab(tabView: View, isSelected: Boolean) {
        logI("$isSelected, $tabView, ${tabView.findViewById<View>(R.id.tvTabTitle)}")
        tabView.isSelected = isSelected
        tabView.findViewById<TextView>(R.id.tvTabTitle).isSelected = isSelected
        tabView.findViewById<View>(R.id.viewTabPointer).apply { visibility = if (isSelected) View.VISIBLE else View.INVISIBLE }
    }

    private fun updateSortIndicator(tabView: View, viewSelected: Boolean, oldSelectedTab: Entity?, tab: Entity) {
        val indicatorView = tabView.findViewById<View>(R.id.ivSortIndicator).apply {
            visibility = if (viewSelected) View.VISIBLE else View.INVISIBLE
        } as ImageView
        if (tab.isPermanent) {
            indicatorView.visibility()
        }

        // A negative sort makes the tab not sortable. It returns before sort or the indicator's
        // selected state is touched.
        if (tab.sort < 0) {
            indicatorView.visibility(tab.isPermanent)
            return
        }

        // A tab that is not selected is reset, so coming back to it later starts in the descending
        // state.
        if (!viewSelected) {
            tab.sort = SORT_DOWN
            indicatorView.isSelected = false
            return
        }

        val oldSelectedSign = oldSelectedTab?.sign
        val selected = tab.sign == oldSelectedSign

        // A tab that has just become selected, rather than clicked again, starts at SORT_DOWN. For
        // example, if A is selected and B is clicked, both A and B end up at SORT_DOWN.
        if (!selected) {
            tab.sort = SORT_DOWN
            indicatorView.isSelected = false
            return
        }

        // Clicking the already selected tab toggles its sort direction
        if (tab.sort == SORT_DOWN) {
            tab.sort = SORT_UP
            indicatorView.isSelected = true
        } else {
            tab.sort = SORT_DOWN
            indicatorView.isSelected = false
        }
    }

    /**
     * Only the first tab with this sign is used, and the interceptor and the sort toggle apply
     * just as for a click. If no tab matches, nothing happens.
     */
    fun select(sign: Int) {
        for (view in children) {
            val tab = view.tag
            if (tab !is Entity) continue
            if (sign == tab.sign) {
                selected(view, tab)
                break
            }
        }
    }

    /**
     * Returns the first child whose view is selected and has an Entity tag, or null if none is,
     * for example right after setTab.
     */
    fun tryGetSelectedTabEntity(): Entity? {
        var selectedTab: Entity? = null
        kotlin.run {
            children.forEach { view ->
                if (!view.isSelected) return@forEach
                val tab = view?.tag
                if (tab !is Entity) return@forEach
                selectedTab = tab
                return@run
            }
        }
        return selectedTab
    }


    var tabListener: ITabListener? = null

    /**
     * tabClickIntercept is checked before any tab state changes, and tabClicked comes after the
     * clicked tab's indicator is updated.
     */
    interface ITabListener {
        fun tabClicked(tabView: View, entity: Entity)

        fun tabClickIntercept(view: View, entity: Entity): Boolean
    }

    /**
     * sign identifies a tab. sort is mutable and is rewritten by updateSortIndicator on every
     * selection.
     */
    data class Entity(
            val sign: Int,
            val title: String,
            var sort: Int = SORT_DOWN,
            val any: Any? = null,
            val rightIcon: Int? = null,
            val isPermanent: Boolean = false
    )
}
