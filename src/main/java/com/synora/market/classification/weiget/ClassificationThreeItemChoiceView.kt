/*
 * Shows Entity items in a grid from the shared base grid view, inflating one specification layout
 * per entry and writing its title into that layout's text view. Items are compared by sign alone,
 * and each selection event runs the base handling first, then goes to one of two optional
 * callbacks.
 */
package com.synora.market.classification.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import cn.selrizo.commonlibrary.widget.BaseSimpleEqualGridView

import com.synora.market.R

class ClassificationThreeItemChoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseSimpleEqualGridView<ClassificationThreeItemChoiceView.Entity>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * sign is the only field the equality rule in init compares, so two entries with different
     * titles but the same sign count as the same item.
     */
    data class Entity(
        val sign: Long,
        val title: String,
        val any: Any? = null
    )

    /**
     * Called with the tapped view and its entity after the base itemSelected has run; left null,
     * no one is told.
     */
    var itemSelectedCallback: ((View, Entity) -> Unit)? = null

    /**
     * Same pattern as itemSelectedCallback, but fired from itemSelectedChanged after the base
     * handling.
     */
    var itemSelectedChangedCallback: ((View, Entity) -> Unit)? = null

    init {
        // Items are considered the same when their sign matches
        equal = { t1, t2 ->
            t1.sign == t2.sign
        }
    }

    override fun createView(
        line: Int,
        column: Int,
        index: Int,
        size: Int,
        entity: Entity
    ): View {
        // The parent is null, so layout attributes on the inflated root are not applied at
        // inflation time.
        return inflate(context, R.layout.item_view_specifications, null)
    }

    override fun bindData(
        line: Int,
        column: Int,
        index: Int,
        size: Int,
        entity: Entity,
        itemView: View
    ) {
        // The layout must contain tvSpecification, otherwise setting text on the missing view
        // throws.
        itemView.findViewById<TextView>(R.id.tvSpecification)
            .text = entity.title
    }

    override fun itemSelected(view: View, entity: Entity) {
        super.itemSelected(view, entity)
        itemSelectedCallback?.invoke(view, entity)
    }

    override fun itemSelectedChanged(view: View, entity: Entity) {
        super.itemSelectedChanged(view, entity)
        itemSelectedChangedCallback?.invoke(view, entity)
    }
}
