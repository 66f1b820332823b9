/*
 * Handles the default address lookup. A missing address shows a tip and closes the order screen; a
 * present one is displayed and then checked.
 */
package com.synora.market.order.activity

import cn.selrizo.commonlibrary.util.showShort

import com.synora.marketdata.response.AddressEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 功能描述：地址变更监听
 */
class DefaultAddressCollector(private val activity: FillInOrderActivity) : FlowCollector<AddressEntity?> {

    override suspend fun emit(value: AddressEntity?) {
        // With null, the screen finishes after the toast and the order fill-in ends.
        if (value == null) {
            showShort("检测您未有默认地址, 请先填写默认地址后操作")
            activity.finish()
        } else {
            activity.updateCurSelectedAddressAndShow(value)
            // The address is displayed first, then passed to checkAddress along with the
            // activity's goodsList.
            activity.mModel.checkAddress(value, activity.goodsList)
        }
    }
}
