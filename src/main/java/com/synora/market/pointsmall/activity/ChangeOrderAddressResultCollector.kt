/*
 * Shows a success toast after an order's address is changed.
 */
package com.synora.market.pointsmall.activity

import cn.selrizo.commonlibrary.util.showShort

import kotlinx.coroutines.flow.FlowCollector

/**
 * 修改订单地址结果
 */
internal object ChangeOrderAddressResultCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false result stays silent.
        if (value) showShort("修改成功")
    }
}
