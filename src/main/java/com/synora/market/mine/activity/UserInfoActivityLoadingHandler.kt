/*
 * Passes showLoading a flag that is true only when the replay cache holds no user info yet and the
 * state belongs to the user-info load, so reloads after data has arrived pass false.
 */
package com.synora.market.mine.activity

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

class UserInfoActivityLoadingHandler(private val activity: UserInfoActivity) :
    (BaseLoadingStateModel.LoadingState.Loading) -> Unit {

    override fun invoke(state: BaseLoadingStateModel.LoadingState.Loading) {
        activity.mBinding.viewEmpty.showLoading(
            activity.mModel.userInfoResultFlow.replayCache.firstOrNull() == null &&
                    activity.mModel.isLoadUserInfo(state)
        )
    }
}
