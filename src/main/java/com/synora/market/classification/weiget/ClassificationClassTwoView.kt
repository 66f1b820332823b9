/*
 * A vertical list of titled rows for Entity items, with single selection keyed by Entity.sign.
 * BaseVerticalLayout drives the three overrides to create, wire and bind each row. A selected row
 * is shown by the row's own selected flag, its title's flag and an indicator view.
 * tryGetDataByView links each row back to its Entity.
 */
package com.synora.market.classification.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout
import com.synora.market.R

class ClassificationClassTwoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVerticalLayout<ClassificationClassTwoView.Entity>(context, attrs, defStyleAttr) {

    override fun createItemView(parent: ViewGroup, index: Int, t: Entity, size: Int): View =
        inflate(context, R.layout.item_view_classification_class_two, null)

    override fun registerItemListener(index: Int, t: Entity, size: Int, view: View) {
        // Routing taps through select keeps tap and programmatic selection on one path, so the
        // listener fires either way.
        view.setOnClickListener {
            select(t)
        }
    }

    override fun bindItemData(index: Int, t: Entity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)
        // Each row layout must contain a tvTitle TextView, which is also used by selectorItemView.
        view.findViewById<TextView>(R.id.tvTitle).text = t.title
    }

    var selectedListener: ((Entity) -> Unit)? = null

    fun select(entity: Entity) {
        select(entity.sign)
    }

    /**
     * Matches by sign across all rows that carry data: no match clears every row with no callback,
     * and duplicate signs select each match and notify once per match.
     */
    fun select(sign: Long) {
        children.forEach {
            val tempEntity = tryGetDataByView(it) ?: return@forEach
            val isSelected = tempEntity.sign == sign
            selectorItemView(it, isSelected)
            if (isSelected) {
                selectedListener?.invoke(tempEntity)
            }
        }
    }

    /**
     * Reads state back from the row flags, so it reflects the last select call; null when no row
     * is selected.
     */
    fun tryGetSelectedEntity(): Entity? {
        children.forEach {
            val tempEntity = tryGetDataByView(it) ?: return@forEach
            if (it.isSelected) {
                return tempEntity
            }
        }
        return null
    }

    private fun selectorItemView(view: View, isSelected: Boolean) {
        view.apply {
            this.isSelected = isSelected
            // The selection flag is passed to the library's visibility extension for the
            // indicator, so only matching rows mark it.
            findViewById<View>(R.id.viewIndicator).visibility(isSelected)
            findViewById<TextView>(R.id.tvTitle).isSelected = isSelected
        }

    }

    /**
     * Only sign decides selection; any is an extra payload left for callers.
     */
    data class Entity(
        val sign: Long,
        val title: String,
        val any: Any? = null
    )
}
