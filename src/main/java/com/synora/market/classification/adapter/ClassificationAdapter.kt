/*
 * Feeds a classification screen's list: one header row built from a BannerAndClassThree, which
 * holds a banner carousel and a third-level category selector, followed by GoodsEntity rows. Each
 * row type has an inner view holder that binds data and wires clicks. Clicks and selections leave
 * through three nullable listener properties set by the host. The handlers read these properties
 * when the click happens, so they can be assigned after binding, and a null listener makes the
 * click do nothing.
 */
package com.synora.market.classification.adapter

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewItemClassificationTopBinding
import com.synora.market.binding.ViewItemGoodsStyle5Binding
import com.synora.market.classification.model.ClassificationModel
import com.synora.market.classification.weiget.ClassificationClassThreeView
import com.synora.marketdata.response.BannerEntity
import com.synora.marketdata.response.ClassificationEntity
import com.synora.marketdata.response.GoodsEntity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

class ClassificationAdapter(
    private val lifecycleOwner: LifecycleOwner
) : BaseAdapter<ClassificationModel.BannerAndClassThree, GoodsEntity, Any, BaseAdapter.BaseViewHolder<Any>>() {

    /**
     * Gets the ClassificationEntity carried by the chosen third-level item, never the wrapper
     * entity shown in the selector.
     */
    var classThreeSelectedListener: ((ClassificationEntity) -> Unit)? = null
    /**
     * Fired on a tap anywhere on a goods row; addCartClickedListener below covers only the
     * add-cart icon.
     */
    var goodsClickedListener: ((GoodsEntity) -> Unit)? = null
    var addCartClickedListener: ((GoodsEntity) -> Unit)? = null

    // view type -1 is the header, 0 a goods item
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> =
        when (viewType) {
            -1 -> HeadViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_classification_top, parent, false))
            // Any view type other than -1 or 0 reaches the else branch and throws, so only these
            // two row kinds can be created.
            0 -> GoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_goods_style_5, parent, false))
            else -> throw IllegalArgumentException()
        } as BaseViewHolder<Any>


    inner class HeadViewHolder(itemView: View) : BaseBindingViewHolder<ClassificationModel.BannerAndClassThree, ViewItemClassificationTopBinding>(itemView) {

        init {
            // Posting waits until the banner has been laid out and its width is known. The height
            // then keeps a 2.7:1 ratio, so a 1080px-wide banner gets 400px.
            mBinding.banner.post {
                val width = mBinding.banner.width
                mBinding.banner.apply {
                    layoutParams = layoutParams.apply {
                        this.width = width
                        height = (width / 2.7f).toInt()
                    }
                }
            }
        }

        override fun bindData(position: Int, data: ClassificationModel.BannerAndClassThree, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            val banners = data.banners
            mBinding.banner.visibility(banners.isNotEmpty())
            // A new BannerImageAdapter is built on every bind. The lifecycle observer ties the
            // carousel to lifecycleOwner, and an empty list hides the banner instead of showing
            // blank space.
            mBinding.banner.setAdapter(object : BannerImageAdapter<BannerEntity>(banners) {
                override fun onBindView(holder: BannerImageHolder?, data: BannerEntity?, position: Int, size: Int) {
                    // A null entry leaves that slide's image unloaded; URLs are trimmed before
                    // loading.
                    data ?: return
                    holder?.imageView?.loadRoundedCornersImg(data.picUrl.trim(), dp2px(5f))
                }
            }).addBannerLifecycleObserver(lifecycleOwner).setIndicator(RectangleIndicator(itemView.context))

            val classThree = data.classThree

            mBinding.viewClassThree.visibility(classThree.isNotEmpty())
            mBinding.viewClassThree.setData(classThree.map {
                ClassificationClassThreeView.Entity(it.id, it.name, it)
            })
            // The selection is matched by id, and -1L is passed when no item is selected.
            mBinding.viewClassThree.select(data.selectedClassThreeItem?.id ?: -1L)
        }

        override fun registerListener(position: Int, data: ClassificationModel.BannerAndClassThree, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)

            // The labelled return drops any selection whose payload is not a ClassificationEntity,
            // so the listener never sees a null or foreign value.
            mBinding.viewClassThree.selectedListener = setSelectedListener@{
                classThreeSelectedListener?.invoke(it.any as? ClassificationEntity ?: return@setSelectedListener)
            }

        }
    }

    inner class GoodsViewHolder(itemView: View) : BaseBindingViewHolder<GoodsEntity, ViewItemGoodsStyle5Binding>(itemView) {
        override fun bindData(position: Int, data: GoodsEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            mBinding.ivGoodsIcon.loadRoundedCornersImg(data.picUrl, dp2px(10f))
            mBinding.tvGoodsName.text = data.goodsName
            // These flags are Ints in which only 1 counts as true; any other value, including 0,
            // is false.
            val isXfb = data.xfd == 1
            val isDistribution = data.distribution == 1
            val isPickUp = data.pickUp == 1
            mBinding.tvXfdTag.visibility(isXfb)
            mBinding.tvStoreName.text = data.sellerName
            mBinding.tvOtherTag.visibility(isPickUp || isDistribution)
            // The else branch yields an empty string only when neither flag is set, which is also
            // when the tag is hidden.
            mBinding.tvOtherTag.text = when {
                !isDistribution && isPickUp -> {
                    "支持自提"
                }
                isDistribution && !isPickUp -> {
                    "支持物流"
                }
                isDistribution && isPickUp -> {
                    "支持物流｜支持自提"
                }
                else -> ""
            }
            // A null onSale counts as 0, so the item shows offPrice only when onSale is exactly 1
            // and otherwise shows the regular price.
            val goodsPrice = if(((data.onSale?:0)==1))   data.offPrice else data.price
            // Builds "¥" followed by the amount and "/spec", with only the amount enlarged to
            // 16sp. For price 12.5 and spec "500g" it reads "¥12.5/500g".
            mBinding.tvGoodsPriceInfo.text = SpannedString(SpannableStringBuilder().apply {
                append("¥")
                size(sp2pxI(16f)) {
                    append("${goodsPrice}")
                }
                append("/${data.spec}")

            })

            // The special-price badge follows the same onSale rule as the price choice above, so
            // the badge and the discounted price appear together.
            mBinding.ivTeJiaTag.visibility((data.onSale?:0)==1)

            mBinding.ivAddCart.visibility()

        }

        override fun registerListener(position: Int, data: GoodsEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)
            // Each lambda captures the GoodsEntity passed to this call and reports that item when
            // clicked.
            itemView.setOnClickListener {
                goodsClickedListener?.invoke(data)
            }
            mBinding.ivAddCart.setOnClickListener {
                addCartClickedListener?.invoke(data)
            }
        }
    }


}
