/*
 * Shows a short success toast when an add-to-cart result of true is emitted; false and null show
 * nothing.
 */
package com.synora.market.goods.activity

import cn.selrizo.commonlibrary.util.showShort

import kotlinx.coroutines.flow.FlowCollector

/**
 * 添加购物车结果
 */
internal object AddCartCollector : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == true) {
            showShort("添加购物车成功")
        }
    }
}
