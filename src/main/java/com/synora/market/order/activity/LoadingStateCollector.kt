/*
 * Routes each loading state to its handlers. Loading goes to LoadingShowHandler, errors go to a
 * tip and then a finish-or-content choice, and success shows the content. Fresh handlers bound to
 * the activity are made on every emission.
 */
package com.synora.market.order.activity

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess

import kotlinx.coroutines.flow.FlowCollector

/**
 * 功能描述：订单Loading状态收集
 */
class LoadingStateCollector(private val activity: FillInOrderActivity) : FlowCollector<BaseLoadingStateModel.LoadingState> {

    override suspend fun emit(value: BaseLoadingStateModel.LoadingState) {

        value.isLoading(LoadingShowHandler(activity))

        // Both error handlers run on an error, tip first, so the message still appears when the
        // screen then finishes.
        value.isError(FriendlyErrorTipHandler)

        value.isError(ErrorFinishOrContentHandler(activity))

        value.isSuccess(SuccessContentHandler(activity))
    }
}
