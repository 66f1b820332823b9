/*
 * Shows a horizontal row of deal goods, each item inflated from item_today_deal_goods and filled
 * with a rounded icon and a title taken from an Entity.
 */
package com.synora.market.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.widget.BaseHorizontalLayout

import com.synora.market.R

class TodayDealGoodsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseHorizontalLayout<TodayDealGoodsView.Entity>(context, attrs, defStyleAttr) {

    override fun createItemView(
        parent: ViewGroup,
        index: Int,
        t: Entity,
        size: Int
    ): View {
        val result =
            LayoutInflater.from(context).inflate(R.layout.item_today_deal_goods, parent, false)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The first item gets no left margin and every later one gets 12dp, so gaps fall only
        // between items: three items give two 12dp gaps and no leading space.
        layoutParams.leftMargin = if (index != 0) (12f.dp2pxI()) else 0
        result.layoutParams = layoutParams
        return result
    }

    override fun bindItemData(index: Int, t: Entity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)

        val ivGoodsIcon = view.findViewById<ImageView>(R.id.ivGoodsIcon)
        // The corner radius is 5dp converted to pixels, applied while loading the t.icon image.
        ivGoodsIcon.loadRoundedCornersImg(
            t.icon,
            5f.dp2px()
        )
        view.findViewById<TextView>(R.id.tvGoodsTitle).text = t.title
    }


    /**
     * sign and any travel with each item but are never read by this view.
     */
    data class Entity(val sign: Int, val icon: String, val title: String, val any: Any? = null)
}
