/*
 * Lists travel steps vertically, each row showing a description and a time. A connecting line is
 * drawn under every row except the last one.
 */
package com.synora.market.order.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout
import com.synora.market.R

class TravelListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVerticalLayout<TravelListView.Entity>(context, attrs, defStyleAttr) {
    override fun createItemView(
        parent: ViewGroup,
        index: Int,
        t: Entity,
        size: Int
    ): View {
        return View.inflate(context, R.layout.item_travel, null).apply {
            // With size 3, rows 0 and 1 keep the line and row 2 hides it; the check happens when
            // the view is created, not on rebinding.
            val isLastItem = index == size - 1
            findViewById<ImageView>(R.id.ivLine).visibility(!isLastItem)
        }
    }

    override fun bindItemData(index: Int, t: Entity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)
        // Both texts come directly from the entity and are set without any formatting.
        view.findViewById<TextView>(R.id.tvTravelDesc).text = t.travelDesc
        view.findViewById<TextView>(R.id.tvTravelTime).text = t.time
    }

    data class Entity(
        val travelDesc: String,
        val time: String,
        val any: Any? = null
    )
}
