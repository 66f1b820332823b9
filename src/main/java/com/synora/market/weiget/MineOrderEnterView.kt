/*
 * Fills a BaseCustomViewEnter with order entry rows from item_view_mine_order_enter, binding each
 * row's icon and title from an Entity.
 */
package com.synora.market.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.selrizo.commonlibrary.widget.BaseCustomViewEnter

import com.synora.market.R

class MineOrderEnterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomViewEnter<MineOrderEnterView.Entity>(context, attrs, defStyleAttr) {

    override fun createEnterView(entity: Entity, index: Int, size: Int): View {
        return View.inflate(context, R.layout.item_view_mine_order_enter, null)
    }

    override fun bindData(view: View, entity: Entity) {
        // The base binding runs first, then the icon and title are set on the row.
        super.bindData(view, entity)
        view.findViewById<ImageView>(R.id.ivEnterIcon).setImageResource(entity.iconRes)
        view.findViewById<TextView>(R.id.tvEnterTitle).text = entity.title
    }

    /**
     * sign and any are carried along but not read in this file.
     */
    data class Entity(val sign: Int, val iconRes: Int, val title: String, val any: Any? = null)

}
