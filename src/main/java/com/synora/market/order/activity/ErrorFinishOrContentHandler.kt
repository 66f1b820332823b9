/*
 * On a load error, closes the screen if no settlement was ever emitted; otherwise it keeps showing
 * the content already loaded.
 */
package com.synora.market.order.activity

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

class ErrorFinishOrContentHandler(private val activity: FillInOrderActivity) : (BaseLoadingStateModel.LoadingState.Error) -> Unit {

    override fun invoke(error: BaseLoadingStateModel.LoadingState.Error) {
        // An empty replay cache means no settlement loaded yet, so there is nothing to fall back
        // to.
        if (activity.mModel.settleAccountsDataFlow.replayCache.firstOrNull() == null) {
            activity.finish()
        } else {
            activity.mBinding.viewEmpty.showContentView()
        }
    }

}
