/*
 * Handles coupon-claim results: on true it shows a success toast and reloads the goods detail so
 * coupon state refreshes.
 */
package com.synora.market.goods.activity

import cn.selrizo.commonlibrary.util.showShort

import kotlinx.coroutines.flow.FlowCollector

/**
 * 领取店铺优惠券结果
 */
internal class DrawCouponCollector(private val activity: GoodsDetailActivity) :
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Null and false both stop here with no feedback.
        if (value == null || !value) return
        showShort("认领成功")
        activity.mModel.getGoodsDetail(activity.goodsId)
    }
}
