/*
 * Forwards each loading error to tryFriendlyTips; holding no state, one shared object instance
 * serves every caller.
 */
package com.synora.market.order.activity

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.util.tryFriendlyTips

object FriendlyErrorTipHandler : (BaseLoadingStateModel.LoadingState.Error) -> Unit {

    override fun invoke(error: BaseLoadingStateModel.LoadingState.Error) {
        tryFriendlyTips(error)
    }

}
