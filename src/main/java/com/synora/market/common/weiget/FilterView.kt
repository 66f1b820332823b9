/*
 * Shows a grid of text filter items on top of BaseSimpleEqualGridView: createView inflates one
 * cell per entity, bindData writes the entity's title into it, and clearSelected passes every
 * entity from getSelectedEntities to unSelect.
 */
package com.synora.market.common.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.selrizo.commonlibrary.widget.BaseSimpleEqualGridView

import com.synora.market.R

class FilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseSimpleEqualGridView<FilterView.Entity>(context, attrs, defStyleAttr) {

    override fun createView(line: Int, column: Int, index: Int, size: Int, entity: Entity): View {
        return LayoutInflater.from(context).inflate(R.layout.item_view_filter_items, this, false)
    }

    override fun bindData(line: Int, column: Int, index: Int, size: Int, entity: Entity, itemView: View) {
        // The inflated item layout's root must be a TextView, or this cast throws
        // ClassCastException.
        itemView as TextView
        itemView.text = entity.title
    }

    data class Entity(val code: Int, val title: String, val any: Any? = null)

    fun clearSelected() {
        getSelectedEntities().forEach {
            unSelect(it)
        }
    }

}
