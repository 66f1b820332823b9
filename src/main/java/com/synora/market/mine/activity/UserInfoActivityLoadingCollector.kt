/*
 * Passes each loading state through four checks for loading, error, success and finished, each
 * paired with a handler bound to the activity.
 */
package com.synora.market.mine.activity

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess

import kotlinx.coroutines.flow.FlowCollector

class UserInfoActivityLoadingCollector(private val activity: UserInfoActivity) :
    FlowCollector<BaseLoadingStateModel.LoadingState> {
    override suspend fun emit(value: BaseLoadingStateModel.LoadingState) {
        // All four checks run on every state in this order, each with a freshly built handler, and
        // the is* extensions decide whether their handler runs for the given state.
        value.isLoading(UserInfoActivityLoadingHandler(activity))
        value.isError(UserInfoActivityErrorHandler(activity))
        value.isSuccess(UserInfoActivitySuccessHandler(activity))
        value.isFinished(UserInfoActivityLoadingFinishedHandler(activity))
    }
}
