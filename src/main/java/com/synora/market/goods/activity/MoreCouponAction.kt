/*
 * Opens the store coupon dialog for the seller of the current goods, passing two false flags and
 * the goods id.
 */
package com.synora.market.goods.activity

import kotlin.collections.firstOrNull

/**
 * 打开店铺领取优惠券对话框
 */
internal class MoreCouponAction(private val activity: GoodsDetailActivity) :
    () -> Unit {
    override fun invoke() {
        // Does nothing until the detail flow has replayed a value.
        activity.mModel.goodsDetailDataFlow.replayCache.firstOrNull()?.let { entity ->
            activity.couponDialog.show(entity.storeEntity.sellerId, false, false, activity.goodsId)
        }
    }
}
