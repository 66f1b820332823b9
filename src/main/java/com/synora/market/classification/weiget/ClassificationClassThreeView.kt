/*
 * A horizontal row of text chips for Entity items, with single selection keyed by Entity.sign.
 * BaseHorizontalLayout calls the three overrides to create each chip, attach its click handler and
 * bind its title. Selection lives only in each child's isSelected flag. tryGetDataByView maps a
 * child back to its Entity when selecting or reading the selection.
 */
package com.synora.market.classification.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.widget.BaseHorizontalLayout
import com.synora.market.R

class ClassificationClassThreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseHorizontalLayout<ClassificationClassThreeView.Entity>(context, attrs, defStyleAttr) {

    override fun createItemView(parent: ViewGroup, index: Int, t: Entity, size: Int): View =
        inflate(context, R.layout.item_view_class_three, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Only the last chip gets no margin, so with size 3, chips 0 and 1 get 4dp on the
                // right and chip 2 gets 0, leaving gaps only between chips.
                rightMargin = if (index < size -1) 4f.dp2pxI() else 0
            }
        }

    override fun registerItemListener(index: Int, t: Entity, size: Int, view: View) {
        // Taps go through select, so a tap and a programmatic selection mark chips the same way
        // and both notify selectedListener.
        view.setOnClickListener { select(t) }
    }

    override fun bindItemData(index: Int, t: Entity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)
        (view as TextView).text = t.title
    }

    var selectedListener: ((Entity) -> Unit)? = null

    fun select(entity: Entity) {
        select(entity.sign)
    }

    /**
     * Every child carrying an Entity is marked selected if its sign matches, else cleared; no
     * match clears all without a callback, and duplicate signs select several chips and fire the
     * listener once each.
     */
    fun select(sign:Long) {
        children.forEach {
            val tempEntity = tryGetDataByView(it) ?: return@forEach
            val isSelected = tempEntity.sign == sign
            selectorItemView(it, isSelected)
            if (isSelected) {
                selectedListener?.invoke(tempEntity)
            }
        }
    }

    private fun selectorItemView(view: View, selected: Boolean) {
        view.apply {
            isSelected = selected
        }
    }

    /**
     * Returns the first selected child's Entity in child order, or null when none is selected.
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

    /**
     * sign is the only field compared when selecting; any carries a payload not read in this
     * class.
     */
    data class Entity(
        val sign: Long,
        val title: String,
        val any: Any? = null
    )
}
