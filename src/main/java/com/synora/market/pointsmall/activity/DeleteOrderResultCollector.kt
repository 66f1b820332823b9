/*
 * Closes the points order detail page once a delete succeeds.
 */
package com.synora.market.pointsmall.activity

import cn.selrizo.commonlibrary.util.ActivityManager

import kotlinx.coroutines.flow.FlowCollector

/**
 * 删除订单结果: 删除成功后订单已不存在, 关闭详情页
 */
internal object DeleteOrderResultCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false result does nothing, and the page stays open.
        if (value) ActivityManager.finish(PointsOrderDetailActivity::class.java)
    }
}
