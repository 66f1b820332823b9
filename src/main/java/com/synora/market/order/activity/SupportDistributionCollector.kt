/*
 * Applies the delivery check result. The Boolean drives the tip visibility, the submit button and
 * the stored address, and a supported address triggers an order refresh.
 */
package com.synora.market.order.activity

import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort

import com.synora.marketdata.response.AddressEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 功能描述：地址检测结果
 */
class SupportDistributionCollector(private val activity: FillInOrderActivity) : FlowCollector<Pair<Boolean, AddressEntity?>> {

    override suspend fun emit(value: Pair<Boolean, AddressEntity?>) {
        activity.mBinding.tvAddressTip.visibility(!value.first)
        activity.mBinding.tvSubmitOrder.isEnabled = value.first
        // Only a supported address is kept; on failure supportAddressEntity becomes null even if
        // second is set.
        activity.supportAddressEntity = if (value.first) value.second else null
        if (value.first) {
            activity.refreshOrderInfo()
        } else {
            // If no settlement has loaded yet, the first address failed, so the screen closes;
            // otherwise the user stays and can pick another address.
            if (activity.mModel.settleAccountsDataFlow.replayCache.isEmpty()) {
                showShort("当前地址选择异常")
                activity.finish()
            } else {
                showShort("当前地址不支持配送, 请重新选择")
            }
        }
    }

}
