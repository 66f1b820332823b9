/*
 * Shows a short toast when confirmation of receipt succeeds; a false result shows nothing.
 */
package com.synora.market.pointsmall.activity

import cn.selrizo.commonlibrary.util.showShort

import kotlinx.coroutines.flow.FlowCollector

/**
 * 确认收货结果
 */
internal object QueRenShouHuoResultCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) showShort("确认收货成功")
    }
}
