/*
 * Binds GoodsEntity items to a goods card that shows the image, name, service tags, price per
 * spec, monthly sold count and a special-price badge. Whether the offer price applies is decided
 * by one onSale == 1 check, which is used for both the price text and the badge. Item clicks go to
 * a single listener set through setGoodsClickedListener. That listener is read when the click
 * happens, so it can be set or replaced after the items are bound.
 */
package com.synora.market.common.adapter

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ViewItemGoodsStyle1Binding
import com.synora.marketdata.response.GoodsEntity
import com.synora.xinfadicommonlibrary.ext.transFriendlyNumDisplay

class GoodsStyle1Adapter : BaseSimpleAdapter<GoodsEntity>() {

    /**
     * Null until set, and clicks are silently ignored while it is null.
     */
    private var goodsClickedListener: ((GoodsEntity) -> Unit)? = null

    /**
     * The cast to BaseViewHolder<Any> is there to satisfy the base adapter's generic signature.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.BaseViewHolder<Any> {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_goods_style_1, parent, false)
        ) as BaseAdapter.BaseViewHolder<Any>
    }

    fun setGoodsClickedListener(listener: (GoodsEntity) -> Unit) {
        goodsClickedListener = listener
    }

    inner class ViewHolder(itemView: View) : BaseBindingViewHolder<GoodsEntity, ViewItemGoodsStyle1Binding>(
        itemView
    ) {
        override fun bindData(position: Int, data: GoodsEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            // The image gets two corner radii of 10dp and two of zero, in the parameter order
            // defined by loadRoundedCornersImg.
            mBinding.ivGoodsIcon.loadRoundedCornersImg(
                data.picUrl,
                dp2px(10f),
                dp2px(10f),
                0f,
                0f
            )
            mBinding.tvGoodsName.text = data.goodsName

            // 标签部分
            val hasXfd = data.xfd == 1
            val hasLogistic = data.distribution == 1
            val hasPickUp = data.pickUp == 1
            // Each flag counts only when its field is exactly 1, and the whole tag row is hidden
            // when none of the three is 1.
            mBinding.llTagContainer.visibility(hasXfd || hasLogistic || hasPickUp)
            mBinding.ivTagXfd.visibility(hasXfd)
            mBinding.ivTagLogistics.visibility(hasLogistic)
            mBinding.ivTagPicUp.visibility(hasPickUp)

            // 价格显示部分
            var price =
                if (data.onSale != null && data.onSale == 1) data.offPrice else data.price
            // With onSale 1, offPrice is shown, otherwise price. For example, an offPrice of 12.5
            // and a spec of "500g" give "¥12.5/500g", with only the number enlarged to 20sp.
            mBinding.tvMoneyDesc.text = SpannedString(SpannableStringBuilder().apply {
                append("¥")
                size(sp2pxI(20f)) {
                    append(price.toString())
                }
                append("/" + data.spec)
            })

            mBinding.tvSold.text = "月售${data.soldTotal.transFriendlyNumDisplay()}"

            // Uses the same onSale test as the price, so the badge appears exactly when the offer
            // price is shown.
            mBinding.ivTeJiaTag.visibility(data.onSale != null && data.onSale == 1)

        }

        override fun registerListener(position: Int, data: GoodsEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)
            // The lambda captures the data passed to this call, so the listener receives the
            // entity the row was last registered with.
            itemView.setOnClickListener { _ -> goodsClickedListener?.invoke(data) }
        }
    }
}
