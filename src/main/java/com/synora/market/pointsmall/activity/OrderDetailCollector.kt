/*
 * Forwards each points order detail emission to the activity.
 */
package com.synora.market.pointsmall.activity

import com.synora.marketdata.response.PointsOrderDetailEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 订单详情
 */
internal class OrderDetailCollector(private val activity: PointsOrderDetailActivity) :
    FlowCollector<PointsOrderDetailEntity> {
    override suspend fun emit(value: PointsOrderDetailEntity) {
        // The activity does all the rendering of the received order.
        activity.handleOrderData(value)
    }
}
