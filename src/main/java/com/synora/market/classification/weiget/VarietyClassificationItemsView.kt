/*
 * Builds a row of toggleable filter entries, inflating one filter-item view per Entity, and each
 * tap flips that view's own selected flag. No selection list is kept here: getSelectedItems walks
 * the child views, keeps the selected ones and maps each back to its Entity through the base class
 * lookup, so the result follows child order.
 */
package com.synora.market.classification.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.core.view.children

import cn.selrizo.commonlibrary.widget.BaseCustomViewEnter

import com.synora.market.R

class VarietyClassificationItemsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomViewEnter<VarietyClassificationItemsView.Entity>(
    context, attrs, defStyleAttr
) {

    data class Entity(
        val sign: Long,
        val title: String,
        val any: Any? = null
    )

    override fun createEnterView(entity: Entity, index: Int, size: Int): View {
        return inflate(context, R.layout.item_view_filter_items, null)
    }

    override fun registerListener(view: View, index: Int, entity: Entity) {
        view.setOnClickListener {
            // Toggling never clears sibling views, so any number of entries can be selected at
            // once.
            view.isSelected = !view.isSelected
        }
    }

    fun getSelectedItems(): List<Entity> {
        return mutableListOf<Entity>().apply {
            children.forEach {
                if (!it.isSelected) return@forEach
                val dataByView = getDataByView(it)
                // Selected views that have no bound entity are skipped rather than failing.
                if (dataByView == null) return@forEach
                add(dataByView)
            }
        }
    }

    override fun bindData(view: View, entity: Entity) {
        super.bindData(view, entity)
        view.findViewById<TextView>(R.id.tvFilterItems)
            .text = entity.title
    }

}
