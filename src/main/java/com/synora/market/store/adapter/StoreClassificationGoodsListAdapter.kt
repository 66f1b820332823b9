/*
 * Turns GoodsEntity items into goods cards for a store classification list. getViewHolder inflates
 * item_goods_style_5 into a GoodsViewHolder. That holder's bindData fills the image, name, seller,
 * tags, price and monthly sales from the entity. Its registerListener passes whole-card taps to
 * goodsClickedListener. The xfd, distribution and pickUp flags count as on only when they equal 1.
 */
package com.synora.market.store.adapter

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewItemGoodsStyle5Binding
import com.synora.marketdata.response.GoodsEntity

class StoreClassificationGoodsListAdapter : BaseSimpleAdapter<GoodsEntity>() {

    /**
     * Receives the tapped GoodsEntity; while it is null, taps on a card have no effect.
     */
    var goodsClickedListener: ((data: GoodsEntity) -> Unit)? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        // Inflated with attachToRoot false, so layout params come from the parent while attaching
        // the view is left to the list.
        return GoodsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_goods_style_5, parent, false)
        ) as BaseAdapter.BaseViewHolder<Any>
    }

    private inner class GoodsViewHolder(itemView: View) :
        BaseBindingViewHolder<GoodsEntity, ViewItemGoodsStyle5Binding>(itemView) {
        override fun bindData(position: Int, data: GoodsEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            data.run {
                // The 10dp corner radius is converted to pixels for the current screen density.
                mBinding.ivGoodsIcon.loadRoundedCornersImg(picUrl, dp2px(10f))
                mBinding.tvGoodsName.text = goodsName
                val hasXFD = this.xfd == 1

                val hasDis = distribution == 1
                val hasPickUp = pickUp == 1
                mBinding.tvXfdTag.visibility(hasXFD)
                mBinding.tvStoreName.text = sellerName
                // The shared tag is shown when either flag equals 1, so the empty-text fallback
                // below only happens while the tag is hidden.
                mBinding.tvOtherTag.visibility(hasPickUp || hasDis)
                // For example, distribution 1 and pickUp 0 gives the logistics-only label, and
                // both set to 1 gives both labels joined by a separator.
                val consignmentAndPickUpTagTxt =
                    if (!hasDis && hasPickUp) "支持自提" else if (hasDis && !hasPickUp) "支持物流" else if (hasDis && hasPickUp) "支持物流｜支持自提" else ""
                mBinding.tvOtherTag.text = consignmentAndPickUpTagTxt
                mBinding.tvGoodsPriceInfo.text =
                    SpannedString(SpannableStringBuilder().apply {
                        append("¥")
                        size(sp2pxI(16f)) {
                            append(price.toString())
                        }
                        append("/$spec")
                    })
                // The sales line is made visible for every item, whatever the value of soldTotal.
                mBinding.tvSoldTotal.visibility()
                mBinding.tvSoldTotal.text = "月售:${soldTotal}"
            }
        }

        override fun registerListener(position: Int, data: GoodsEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)
            // Tapping anywhere on the card sends the entity bound in this call.
            itemView.setOnClickListener {
                goodsClickedListener?.invoke(data)
            }
            mBinding.ivAddCart.setOnClickListener {
            }
        }
    }
}
