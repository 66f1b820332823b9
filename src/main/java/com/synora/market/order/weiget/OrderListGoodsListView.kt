/*
 * Shows a horizontal row of rounded goods thumbnails and reports taps on them through a callback.
 * For each Entity, the base layout calls createItemView to build the cell, then bindItemData to
 * load the image, then registerItemListener to attach the click handler.
 */
package com.synora.market.order.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.widget.BaseHorizontalLayout
import com.synora.market.R

class OrderListGoodsListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseHorizontalLayout<OrderListGoodsListView.Entity>(context, attrs, defStyleAttr) {

    var goodsItemClickedListener: ((Entity) -> Unit)? = null


    override fun createItemView(
        parent: ViewGroup,
        index: Int,
        t: Entity,
        size: Int
    ): View = View.inflate(context, R.layout.item_order_goods_list_img, null).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The first thumbnail sits flush with the start edge and each later one gets a 2dp
            // left margin, so spacing appears only between items.
            leftMargin = if (index == 0) 0 else dp2pxI(2f)
        }
    }

    override fun bindItemData(index: Int, t: Entity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)
        val mIvGoodsIcon = view.findViewById<ImageView>(R.id.ivGoodsIcon)
        // The image is loaded from picUrl with 5dp rounded corners after the base class has done
        // its own binding.
        mIvGoodsIcon.loadRoundedCornersImg(t.picUrl, dp2px(5f))

    }

    override fun registerItemListener(index: Int, t: Entity, size: Int, view: View) {
        // The listener property is read when the click happens, so it can be assigned after the
        // items are bound and still receive clicks.
        view.setOnClickListener {
            goodsItemClickedListener?.invoke(t)
        }
    }

    /**
     * Pairs the thumbnail URL with an optional untyped payload that this view never reads, so
     * click handlers can get their own data back.
     */
    data class Entity(
        val picUrl: String,
        val any: Any? = null
    )

}
