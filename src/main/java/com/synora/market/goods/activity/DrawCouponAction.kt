/*
 * Click action that asks the detail activity's model to claim one coupon, passing that coupon's id
 * and source.
 */
package com.synora.market.goods.activity

import com.synora.marketdata.response.CouponEntity

/**
 * 领取优惠券
 */
internal class DrawCouponAction(
    private val activity: GoodsDetailActivity,
    private val coupon: CouponEntity
) :
    () -> Unit {
    override fun invoke() {
        activity.mModel.drawCoupon(coupon.couponId, coupon.couponSrc)
    }
}
