/*
 * Shows a success toast after an order is cancelled.
 */
package com.synora.market.pointsmall.activity

import cn.selrizo.commonlibrary.util.showShort

import kotlinx.coroutines.flow.FlowCollector

/**
 * 取消订单结果
 */
internal object CancelOrderResultCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false result shows nothing.
        if (value) showShort("取消订单成功")
    }
}
