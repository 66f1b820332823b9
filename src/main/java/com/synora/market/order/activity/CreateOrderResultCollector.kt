/*
 * Handles the result of creating an order. A non-empty LongArray opens PayActivity together with
 * the activity's payTotalPrice, and then the fill-in and goods detail screens are closed.
 */
package com.synora.market.order.activity

import cn.selrizo.commonlibrary.util.ActivityManager

import com.synora.market.goods.activity.GoodsDetailActivity

import kotlinx.coroutines.flow.FlowCollector

class CreateOrderResultCollector(private val activity: FillInOrderActivity) : FlowCollector<LongArray> {
    override suspend fun emit(value: LongArray) {
        // An empty array returns early, so no pay screen opens and no screen is closed.
        if (value.isEmpty()) return

        PayActivity.showActivity(
            activity,
            value,
            activity.payTotalPrice
        )

        // 关闭填写订单页与商品详情页
        ActivityManager.finish(FillInOrderActivity::class.java, GoodsDetailActivity::class.java)
    }
}
