/*
 * Adapter for a store page list: one full-width header showing banners and coupons, followed by
 * goods cards laid out in a staggered grid. getViewHolder creates the holder for each view type,
 * and each holder binds its data and routes clicks to the adapter's public listener fields, which
 * the host screen sets. The banner registers the lifecycle owner given to the constructor as its
 * lifecycle observer.
 */
package com.synora.market.store.adapter

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewItemGoodsStyle7Binding
import com.synora.market.binding.ViewItemStoreMainTopBinding
import com.synora.market.store.model.StoreMainModel
import com.synora.marketdata.response.BannerEntity
import com.synora.marketdata.response.CouponEntity
import com.synora.marketdata.response.GoodsEntity
import com.synora.xinfadicommonlibrary.ext.transFriendlyNumDisplay
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.indicator.RectangleIndicator

class StoreMainAdapter(private val lifecycleOwner: LifecycleOwner) : BaseAdapter<StoreMainModel.StoreTopData, GoodsEntity, Any, BaseAdapter.BaseViewHolder<Any>>() {

    /**
     * These listeners are read when a click happens, not when a row binds, so setting them after
     * rows are shown still takes effect.
     */
    var goodsClickedListener: ((GoodsEntity) -> Unit)? = null
    var bannerClickedListener: ((BannerEntity) -> Unit)? = null
    var moreCouponClickedListener: (() -> Unit)? = null
    var drawCouponClickedListener: ((CouponEntity) -> Unit)? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        // -1: store header (banners and coupons), 0: goods item
        val baseViewHolder = when (viewType) {
            -1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_store_main_top, parent, false)
                TopViewHolder(view)
            }
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_goods_style_7, parent, false)
                GoodsViewHolder(view)
            }
            else -> throw RuntimeException()
        }
        // The unchecked cast lets both typed holders be returned under the adapter's Any holder
        // type; each holder still expects its own data type when bound.
        return baseViewHolder as BaseViewHolder<Any>
    }

    inner class GoodsViewHolder(itemView: View) : BaseBindingViewHolder<GoodsEntity, ViewItemGoodsStyle7Binding>(itemView) {

        override fun bindData(position: Int, data: GoodsEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            mBinding.ivGoodsIcon.loadRoundedCornersImg(data.picUrl, dp2px(10f), dp2px(10f), 0f, 0f)
            mBinding.tvGoodsName.text = data.goodsName

            // Each flag is an Int and counts as set only when it equals 1; the tag row is hidden
            // when no flag is set.
            val xfd = data.xfd == 1
            val distribution = data.distribution == 1
            val pickUp = data.pickUp == 1

            mBinding.llTagContainer.visibility(xfd || distribution || pickUp)
            mBinding.ivTagXfd.visibility(xfd)
            mBinding.ivTagLogistics.visibility(distribution)
            mBinding.ivTagPicUp.visibility(pickUp)

            // For example, with onSale 1, price 12 and offPrice 9, the card shows "¥9/" followed
            // by the spec, with the 9 drawn at 20sp.
            val money = if (data.onSale == 1) data.offPrice else data.price

            mBinding.tvMoneyDesc.text = SpannedString(
                SpannableStringBuilder().apply {
                    append("¥")
                    size(sp2pxI(20f)) {
                        append(money.toString())
                    }
                    append("/${data.spec}")
                }
            )
            mBinding.tvSold.text = "月销${data.soldTotal.transFriendlyNumDisplay()}"
            // The sale tag follows the same onSale check that chose the price above.
            mBinding.ivTeJiaTag.visibility(data.onSale == 1)
        }

        override fun registerListener(position: Int, data: GoodsEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)
            // The listener is set again on every bind and captures the current data, so a recycled
            // view reports the goods it now shows.
            itemView.setOnClickListener {
                goodsClickedListener?.invoke(data)
            }
        }
    }


    inner class TopViewHolder(itemView: View) : BaseBindingViewHolder<StoreMainModel.StoreTopData, ViewItemStoreMainTopBinding>(itemView) {
        init {
            // The cast works only under a StaggeredGridLayoutManager, because the params come from
            // inflating against the RecyclerView; any other layout manager would throw a
            // ClassCastException here. Full span stretches the header across all columns.
            val layoutParams = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
            itemView.layoutParams = layoutParams
        }

        override fun bindData(position: Int, data: StoreMainModel.StoreTopData, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            val banners = data.banners

            mBinding.banner.visibility(banners.isNotEmpty())
            // A new banner adapter is built from the current list on each bind, so rebinding
            // replaces the old banner pages.
            mBinding.banner
                .setAdapter(object : BannerImageAdapter<BannerEntity?>(banners) {
                    override fun onBindView(holder: BannerImageHolder?, data: BannerEntity?, position: Int, size: Int) {
                        // Null entries are skipped, leaving that page's image unloaded.
                        if (null == data) {
                            return
                        }

                        holder?.imageView?.let {
                            it.loadRoundedCornersImg(data.picUrl.trim(), dp2px(10f))
                        }
                    }

                })
                .addBannerLifecycleObserver(lifecycleOwner)
                .setIndicator(RectangleIndicator(itemView.context))

            // The clicked item is cast to BannerEntity, which matches the list given to the banner
            // adapter above.
            mBinding.banner.setOnBannerListener { data, position ->
                bannerClickedListener?.invoke(data as BannerEntity)
            }


            val coupons = data.coupons
            mBinding.llCouponInfoContainer.visibility(coupons.isNotEmpty())
            mBinding.viewCoupon.setData(coupons)

            mBinding.tvCouponMore.setOnClickListener {
                moreCouponClickedListener?.invoke()
            }

            // Coupon taps are forwarded through the adapter's listener, which is read at tap time.
            mBinding.viewCoupon.drawCouponClickedListener = {
                drawCouponClickedListener?.invoke(it)
            }

            // The divider appears only when both banners and coupons are present, and the whole
            // container is hidden only when both are empty.
            mBinding.viewLine.visibility(coupons.isNotEmpty() && banners.isNotEmpty())
            mBinding.clBannerCouponContainer.visibility(!(coupons.isEmpty() && banners.isEmpty()))
        }

    }

}
