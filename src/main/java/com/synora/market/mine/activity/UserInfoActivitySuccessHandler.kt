/*
 * On a Success state for the user-info load, switches the empty view to the content; other
 * successes leave the view as it is.
 */
package com.synora.market.mine.activity

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

class UserInfoActivitySuccessHandler(private val activity: UserInfoActivity) :
    (BaseLoadingStateModel.LoadingState.Success) -> Unit {

    override fun invoke(state: BaseLoadingStateModel.LoadingState.Success) {
        if (activity.mModel.isLoadUserInfo(state)) {
            activity.mBinding.viewEmpty.showContentView()
        }
    }
}
