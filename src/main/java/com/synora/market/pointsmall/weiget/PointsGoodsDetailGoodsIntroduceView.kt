/*
 * Shows the introduction block of a points-mall goods detail page: name, optional description,
 * delivery tags, sold count, coupons and the price of a chosen SKU. Construction inflates the
 * layout into this vertical LinearLayout and keeps its data binding, so every later call writes
 * through binding. setData fills the goods texts, tags and coupon section from the goods entity
 * and coupon list. updatePrice redraws only the two price texts from one SKU, so it can be called
 * separately from setData each time a different SKU is shown.
 */
package com.synora.market.pointsmall.weiget

import android.content.Context
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.databinding.DataBindingUtil

import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewPointsGoodsDetailGoodsIntroduceBinding
import com.synora.marketdata.response.CouponEntity
import com.synora.marketdata.response.PointsMallGoodsDetailGoodsEntity
import com.synora.marketdata.response.PointsMallGoodsSkuEntity
import com.synora.xinfadicommonlibrary.ext.keepTwoDecimalPlacesStr
import com.synora.xinfadicommonlibrary.ext.transFriendlyNumDisplay

class PointsGoodsDetailGoodsIntroduceView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        inflate(context, R.layout.view_points_goods_detail_goods_introduce, this)
        // inflate attaches the layout root as child 0, which is the view bound here, and the !!
        // throws if that root has no data binding.
        binding = DataBindingUtil.bind<ViewPointsGoodsDetailGoodsIntroduceBinding>(getChildAt(0))!!
    }

    private val binding: ViewPointsGoodsDetailGoodsIntroduceBinding

    private var goodsInfo: PointsMallGoodsDetailGoodsEntity? = null

    fun setData(goodsInfo: PointsMallGoodsDetailGoodsEntity, couponList: List<CouponEntity> = emptyList()) {
        this.goodsInfo = goodsInfo
        binding.tvGoodsName.text = goodsInfo.goodsName
        binding.tvGoodsDesc.visibility(goodsInfo.remarks.isNotEmpty())
        binding.tvGoodsDesc.text = goodsInfo.remarks

        // Each flag counts only when it equals 1, and any other value hides its tag.
        val hasXfd = goodsInfo.xfd == 1
        val hasLogistics = goodsInfo.distribution == 1
        val hasPickUp = goodsInfo.pickUp == 1

        // The tag row is hidden when none of the three tags apply, so no empty row is left.
        binding.llTagContainer.visibility(hasXfd || hasLogistics || hasPickUp)

        binding.ivTagXfd.visibility(hasXfd)
        binding.ivTagLogistics.visibility(hasLogistics)
        binding.ivTagPicUp.visibility(hasPickUp)

        binding.tvSold.text = "已售${goodsInfo.soldTotal.transFriendlyNumDisplay()}"

        // An empty coupon list hides the coupon section, but it is still passed to setCoupon.
        binding.llCouponInfoContainer.visibility(couponList.isNotEmpty())
        binding.viewCoupon.setCoupon(couponList)
    }

    fun updatePrice(goodsSkuEntity: PointsMallGoodsSkuEntity) {
        // Builds the points, then 积分, then, for a positive offPrice, a plus sign, the formatted
        // amount and ¥, with the numbers at the 24f size and the rest at 16f; points 500 with
        // offPrice 0 gives just 500积分.
        binding.tvPrice.text = buildSpannedString {
            size(24f.sp2pxI()) {
                append("${goodsSkuEntity.points}")
            }

            size(16f.sp2pxI()) {
                append("积分")
            }

            if (goodsSkuEntity.offPrice > 0) {
                size(16f.sp2pxI()) {
                    append("+")
                }
                size(24f.sp2pxI()) {
                    append("${goodsSkuEntity.offPrice.keepTwoDecimalPlacesStr()}")
                }
                size(16f.sp2pxI()) {
                    append("¥")
                }
            }
        }

        // The struck-through original price is shown only when price is above 0, though its text
        // is set either way.
        binding.tvBeforeDiscountPrice.visibility(goodsSkuEntity.price > 0)
        binding.tvBeforeDiscountPrice.text = buildSpannedString {
            inSpans(StrikethroughSpan()) {
                append("¥${goodsSkuEntity.price.keepTwoDecimalPlacesStr()}")
            }
        }
    }

}
