/*
 * Lists classification groups vertically, each row showing a group title and a nested
 * VarietyClassificationItemsView filled with that group's children.
 * getSelectedVarietyClassificationData reads the selection back: for each row that maps to a group
 * entity, it asks the nested view for selected items and returns a copy of the group holding only
 * those.
 */
package com.synora.market.classification.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.children

import cn.selrizo.commonlibrary.widget.BaseVerticalLayout

import com.synora.market.R

class VarietyClassificationListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVerticalLayout<VarietyClassificationListView.Entity>(
    context, attrs, defStyleAttr
) {

    data class Entity(
        val sign: Long,
        val title: String,
        val children: List<VarietyClassificationItemsView.Entity>,
        val any: Any? = null
    )

    override fun createItemView(parent: ViewGroup, index: Int, t: Entity, size: Int): View {
        return inflate(context, R.layout.item_view_variety_classification, null)
    }

    override fun bindItemData(index: Int, t: Entity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)
        view.findViewById<TextView>(R.id.tvTitle)
            .text = t.title
        view.findViewById<VarietyClassificationItemsView>(R.id.viewItems)
            .setData(t.children)
    }

    /**
     * Example: group X with children A, B and C where only B is selected gives X with children
     * [B]. A group with nothing selected is left out, so an untouched list returns an empty
     * result.
     */
    fun getSelectedVarietyClassificationData(): List<Entity> {
        return mutableListOf<Entity>().apply {
            children.forEach {
                // Rows with no bound entity give null here and are skipped.
                val entity = tryGetDataByView(it) ?: return@forEach
                // Each row layout must contain viewItems, since its result is used without a null
                // check.
                val selectItems = it.findViewById<VarietyClassificationItemsView>(R.id.viewItems)
                    .getSelectedItems()
                if (selectItems.isEmpty()) return@forEach
                // Keep only the selected children of this group
                add(entity.copy(children = selectItems))
            }
        }
    }

}
