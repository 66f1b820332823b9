/*
 * When loading finishes, switches the empty-state view to its content, but leaves it unchanged for
 * states the model reports as user-info loads.
 */
package com.synora.market.mine.activity

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

class UserInfoActivityLoadingFinishedHandler(private val activity: UserInfoActivity) :
    (BaseLoadingStateModel.LoadingState) -> Unit {
    override fun invoke(state: BaseLoadingStateModel.LoadingState) {
        if (activity.mModel.isLoadUserInfo(state)) {
            return
        }
        activity.mBinding.viewEmpty.showContentView()
    }
}
