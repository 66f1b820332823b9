/*
 * Shows browsed goods as a list that is split into groups, with one item_goods_style_5 row per
 * GoodsEntityWithGroupInfo. Each row shows a group header only when its group differs from the
 * item just before it in mContentData, so items of the same group must sit next to each other for
 * the headers to come out right. Each row also shows the goods image, name, seller, delivery tags
 * and either the price or a deleted-state notice. A tap passes the wrapped GoodsEntity to
 * itemClickedListener.
 */
package com.synora.market.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.buildSpannedString

import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewItemGoodsStyle5Binding
import com.synora.market.mine.model.BrowsingGoodsModel
import com.synora.marketdata.response.GoodsEntity

class BrowsingGoodsAdapter : BaseSimpleAdapter<BrowsingGoodsModel.GoodsEntityWithGroupInfo>() {

    /**
     * Nullable and read only when a row is tapped, so it can be set or replaced after rows are
     * bound. While it is null, taps do nothing.
     */
    var itemClickedListener : ((GoodsEntity) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter.BaseViewHolder<Any> {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_goods_style_5, parent, false)
        // The base adapter works with BaseViewHolder<Any>, so the typed holder is cast here, and
        // that is why the warning is suppressed.
        return ViewHolder(v) as BaseAdapter.BaseViewHolder<Any>
    }

    inner class ViewHolder(itemView: View) :
        BaseBindingViewHolder<BrowsingGoodsModel.GoodsEntityWithGroupInfo, ViewItemGoodsStyle5Binding>(
            itemView
        ) {

        override fun bindData(
            position: Int,
            data: BrowsingGoodsModel.GoodsEntityWithGroupInfo,
            itemPosition: Int
        ) {
            super.bindData(position, data, itemPosition)

            val goods = data.entity

            mBinding.tvGroupTitle.text = data.group
            // Holders are reused, so the header is made visible again on every bind. Without this,
            // a recycled row whose header was hidden would keep it hidden even after it becomes
            // the first row of a group.
            mBinding.llTopGroupDateContainer.visibility()

            // Only the first item of a group shows the group header
            if (position > 0) {
                val group = data.group
                // Position 0 always keeps its header. For groups A, A, B, the row at position 1
                // hides its header and the row at position 2 shows it.
                val valueWithPre = mContentData[position - 1].group
                if (group == valueWithPre) {
                    mBinding.llTopGroupDateContainer.gone()
                }
            }

            mBinding.ivGoodsIcon.loadRoundedCornersImg(goods.picUrl, dp2px(10f))
            mBinding.tvGoodsName.text = goods.goodsName

            // Each flag counts as set only when its value is exactly 1, so any other value is
            // treated as off.
            val xdfTag = goods.xfd == 1
            val sendTag = goods.distribution == 1
            val takeTag = goods.pickUp == 1

            mBinding.tvXfdTag.visibility(xdfTag)

            mBinding.tvStoreName.text = goods.sellerName

            mBinding.tvOtherTag.visibility(sendTag || takeTag)
            // The empty-string branch is reached only when both flags are off, and the tag is
            // hidden in that case anyway.
            mBinding.tvOtherTag.text = if (!sendTag && takeTag) {
                "支持自提"
            } else if (sendTag && !takeTag) {
                "支持物流"
            } else {
                if (sendTag && takeTag) {
                    "支持物流｜支持自提"
                } else ""
            }

            // The yuan sign keeps the view's own text size, and only the number is set to 16sp.
            mBinding.tvGoodsPriceInfo.text = buildSpannedString {
                append("¥")
                size(sp2pxI(16f)) {
                    append("${goods.price}")
                }
            }

            // When isDel is 1, the deleted flag and its description are shown and the price is
            // hidden. When it is 0, only the price is shown. Any other value hides all three.
            mBinding.tvGoodsShiXiaoFlag.visibility(goods.isDel == 1)
            mBinding.tvGoodsShixiaoDesc.visibility(goods.isDel == 1)
            mBinding.tvGoodsPriceInfo.visibility(goods.isDel == 0)
        }

        override fun registerListener(
            position: Int,
            data: BrowsingGoodsModel.GoodsEntityWithGroupInfo,
            itemPosition: Int
        ) {
            super.registerListener(position, data, itemPosition)
            itemView.setOnClickListener {
                itemClickedListener?.invoke(data.entity)
            }
        }

    }

}
