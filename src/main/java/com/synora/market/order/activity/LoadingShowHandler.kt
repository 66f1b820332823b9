/*
 * Shows the loading state on viewEmpty each time loading starts.
 */
package com.synora.market.order.activity

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

class LoadingShowHandler(private val activity: FillInOrderActivity) : (BaseLoadingStateModel.LoadingState.Loading) -> Unit {

    override fun invoke(loading: BaseLoadingStateModel.LoadingState.Loading) {
        // The flag is true only while replayCache holds no settlement, that is, before the first
        // data arrives.
        activity.mBinding.viewEmpty.showLoading(activity.mModel.settleAccountsDataFlow.replayCache.firstOrNull() == null)
    }

}
