/*
 * Binds store search results into list rows, each showing a store's logo, name, three rating
 * values in the app's main color, an xfd badge, a strip of goods images and tags. The adapter
 * inflates item_search_store for every row and returns a ViewHolder cast to the base holder type.
 * Tapping the row or any goods image passes that row's store to enterStoreListener.
 */
package com.synora.market.store.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.buildSpannedString
import androidx.core.text.color

import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewItemSearchStoreBinding
import com.synora.marketdata.response.StoreEntity

class StoreSearchAdapter : BaseSimpleAdapter<StoreEntity>() {

    /**
     * Optional callback for entering a store; while it is null, taps on a row do nothing.
     */
    var enterStoreListener: ((data: StoreEntity) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.BaseViewHolder<Any> {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_store, parent, false)
        ) as BaseAdapter.BaseViewHolder<Any>
    }

    inner class ViewHolder(itemView: View) : BaseAdapter.BaseBindingViewHolder<StoreEntity, ViewItemSearchStoreBinding>(itemView) {

        override fun bindData(position: Int, data: StoreEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            mBinding.ivStoreLogo.loadRoundedCornersImg(data.picUrl, dp2px(5f))
            mBinding.tvStoreName.text = data.sellerName

            // Each rating value follows its fixed label and is colored on its own, so only the
            // numbers stand out.
            mBinding.tvEvaluateInfo.text =
                buildSpannedString {
                    append("商品描述 ")
                    color(color(R.color.market_app_main_color)) {
                        append(data.descStar)
                    }
                    append("  服务态度 ")
                    color(color(R.color.market_app_main_color)) {
                        append(data.attitudeStar)
                    }
                    append("  发货速度 ")
                    color(color(R.color.market_app_main_color)) {
                        append(data.logisticsStar)
                    }
                }

            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // when xfd is not 1.
            mBinding.ivTagXfd.visibility = if (data.xfd == 1) View.VISIBLE else View.INVISIBLE
            mBinding.viewStoreIntroduceImg.setData(data.goodsList.map { it.picUrl })
            // The goods strip is shown only when the store has goods.
            mBinding.viewStoreIntroduceImg.visibility(data.goodsList.isNotEmpty())

            mBinding.viewStoreTag.setData(data.tags)
            mBinding.viewStoreTag.visibility(data.tags.isNotEmpty())
        }

        override fun registerListener(position: Int, data: StoreEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)
            mBinding.root.setOnClickListener {
                enterStoreListener?.invoke(data)
            }
            // Tapping a goods image enters the store, just as tapping the row does.
            mBinding.viewStoreIntroduceImg.imgListener = {
                enterStoreListener?.invoke(data)
            }
        }
    }
}
