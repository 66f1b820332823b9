/*
 * Shows the selectable labels of one filter group, each inflated from item_view_filter_items with
 * its label text. Tapping an item flips its selected state. getSelectedItems reads the selection
 * straight from the child views and the data attached to them. setData carries the selection over
 * by code when the list is replaced.
 */
package com.synora.market.goods.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import cn.selrizo.commonlibrary.widget.BaseCustomViewEnter
import com.synora.market.R
import com.synora.marketdata.response.SecondLabel

class GoodsFilterItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseCustomViewEnter<SecondLabel>(context, attrs, defStyleAttr) {

    override fun createEnterView(entity: SecondLabel, index: Int, size: Int): View {
        return View.inflate(context, R.layout.item_view_filter_items, null)
    }

    override fun initView(view: View) {
        super.initView(view)
    }

    override fun registerListener(view: View, i: Int, entity: SecondLabel) {
        view.setOnClickListener {
            view.isSelected = !view.isSelected
        }
    }

    fun getSelectedItems(): List<SecondLabel> {
        val list = mutableListOf<SecondLabel>()
        children.forEach {
            // Unselected children, and children with no SecondLabel attached, are skipped.
            if (!it.isSelected) return@forEach
            val secondLabel = getDataByView(it) as SecondLabel? ?: return@forEach
            list.add(secondLabel)
        }
        return list
    }

    override fun bindData(view: View, entity: SecondLabel) {
        super.bindData(view, entity)
        view.findViewById<TextView>(R.id.tvFilterItems).text = entity.label
    }

    override fun setData(entities: List<SecondLabel>?) {
        // Keep the previous selection for items that are still present
        val selectedItems = getSelectedItems().map { it.code }
        super.setData(entities)
        children.forEachIndexed { index, view ->
            (getDataByView(view) as SecondLabel?)?.let {
                // Matching by code keeps a label picked in the six-item view selected after
                // expanding to the full list.
                if (it.code in selectedItems) {
                    selected(index)
                }
            }
        }
    }
}
