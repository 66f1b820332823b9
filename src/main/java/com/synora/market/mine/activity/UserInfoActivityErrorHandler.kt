/*
 * On an Error state, shows the empty view's error only when the state belongs to the user-info
 * load, but passes every error to tryFriendlyTips.
 */
package com.synora.market.mine.activity

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.util.tryFriendlyTips

class UserInfoActivityErrorHandler(private val activity: UserInfoActivity) :
    (BaseLoadingStateModel.LoadingState.Error) -> Unit {

    override fun invoke(state: BaseLoadingStateModel.LoadingState.Error) {
        if (activity.mModel.isLoadUserInfo(state)) {
            activity.mBinding.viewEmpty.showError()
        }
        state.tryFriendlyTips()
    }
}
