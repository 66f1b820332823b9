/*
 * Fills the goods-detail header with the name, promo text, delivery tags, sold count, a coupon row
 * and the price. setData stores the goods entity, and updatePrice reads it later. updatePrice does
 * nothing until setData has run, so setData must be called first. Coupon taps from the child
 * coupon row, and taps on the "more" label, are passed out through this view's own two listeners.
 */
package com.synora.market.weiget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewGoodsDetailGoodsIntroduceBinding
import com.synora.marketdata.response.CouponEntity
import com.synora.marketdata.response.GoodsDetailGoodsEntity
import com.synora.marketdata.response.GoodsSkuEntity
import com.synora.xinfadicommonlibrary.ext.keepTwoDecimalPlacesStr
import com.synora.xinfadicommonlibrary.ext.transFriendlyNumDisplay

class GoodsDetailGoodsIntroduceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in init. The !! throws if the inflated root is not a data-binding layout.
     */
    private val binding: ViewGoodsDetailGoodsIntroduceBinding

    private var goodsInfo: GoodsDetailGoodsEntity? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_goods_detail_goods_introduce, this)
        // The layout was just attached to this view, so child 0 is its root.
        binding = DataBindingUtil.bind(getChildAt(0))!!
        // The lambda reads this view's listener when a tap happens, so a listener assigned after
        // construction still receives the event.
        binding.viewCoupon.drawCouponClickedListener = {
            drawCouponClickedListener?.invoke(it)
        }
        binding.tvCouponMore.setOnClickListener {
            moreCouponClickedListener?.invoke()
        }
    }


    var drawCouponClickedListener: ((CouponEntity) -> Unit)? = null

    var moreCouponClickedListener: (() -> Unit)? = null

    /**
     * 设置商品基本信息和优惠券
     */
    fun setData(goodsInfo: GoodsDetailGoodsEntity, couponList: List<CouponEntity>) {
        this.goodsInfo = goodsInfo
        binding.tvGoodsName.text = goodsInfo.goodsName
        // The promo line is hidden when promoInfo is null or empty.
        binding.tvGoodsDesc.visibility(!goodsInfo.promoInfo.isNullOrEmpty())
        binding.tvGoodsDesc.text = goodsInfo.promoInfo ?: ""
        // Each flag counts as supported only when it equals exactly 1. Any other value hides its
        // tag.
        val isXFDSend = goodsInfo.xfd == 1
        val isSupportLogistics = goodsInfo.distribution == 1
        val isSupportPickUp = goodsInfo.pickUp == 1

        // The tag row is hidden only when all three flags are off.
        binding.llTagContainer.visibility(isXFDSend || isSupportLogistics || isSupportPickUp)
        binding.ivTagXfd.visibility(isXFDSend)
        // 物流
        binding.ivTagLogistics.visibility(isSupportLogistics)
        // 到店自取
        binding.ivTagPicUp.visibility(isSupportPickUp)
        // 配送时间
        binding.tv24HourDeliveryPromise.visibility(goodsInfo.deliveryTimelinessLabel.isNotEmpty())
        binding.tv24HourDeliveryPromise.text = goodsInfo.deliveryTimelinessLabel
        //销量
        binding.tvSold.text = "已售${goodsInfo.soldTotal.transFriendlyNumDisplay()}"
        // 优惠券
        binding.viewLine.visibility(couponList.isNotEmpty())
        // The divider and the coupon container share one rule. setCoupon is still called with an
        // empty list.
        binding.llCouponInfoContainer.visibility(couponList.isNotEmpty())
        binding.viewCoupon.setCoupon(couponList)
    }

    /**
     * 更新商品价格、优惠等信息
     */
    fun updatePrice(goodsSkuEntity: GoodsSkuEntity) {
        // Returns without touching any view if setData has not stored goods yet.
        val goodsInfo = goodsInfo ?: return
        // Both price views go through the same visibility() call before branching. Only the
        // off-sale branch then hides the original-price view.
        binding.tvPrice.visibility()
        binding.tvBeforeDiscountPrice.visibility()
        // When onSale is 1, the discounted offPrice is the main price and the original price is
        // shown struck through. Otherwise only the regular price is shown.
        if (goodsInfo.onSale == 1) {
            val priceSingleSpan = SpannableStringBuilder()
            priceSingleSpan.append("¥")
            // Only the digits get the 24sp size, converted to pixels. The "¥" before them and the
            // "/" + specification after them keep the view's default size.
            priceSingleSpan.size(sp2pxI(24f)) {
                append(goodsSkuEntity.offPrice.keepTwoDecimalPlacesStr().toString())
            }
            priceSingleSpan.append("/" + goodsInfo.specification)
            // SpannedString takes a fixed copy of the builder's text and spans.
            binding.tvPrice.text = SpannedString(priceSingleSpan)

            val beforePriceSingleSpan = SpannableStringBuilder()
            val strikethroughSpan = StrikethroughSpan()
            // The builder is empty here, so start is 0 and the strikethrough covers the whole
            // text, "¥" included.
            val start = beforePriceSingleSpan.length
            beforePriceSingleSpan.append("¥" + goodsSkuEntity.price.keepTwoDecimalPlacesStr())
            beforePriceSingleSpan.setSpan(
                strikethroughSpan, start,
                beforePriceSingleSpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvBeforeDiscountPrice.text = SpannedString(beforePriceSingleSpan)
        } else {
            // No original price is shown when the item is not on sale.
            binding.tvBeforeDiscountPrice.gone()
            val priceSingleSpan = SpannableStringBuilder()
            priceSingleSpan.append("¥")
            priceSingleSpan.size(sp2pxI(24f)) {
                append(goodsSkuEntity.price.keepTwoDecimalPlacesStr().toString())
            }
            priceSingleSpan.append("/" + goodsInfo.specification)
            binding.tvPrice.text = SpannedString(priceSingleSpan)
        }

    }


}
