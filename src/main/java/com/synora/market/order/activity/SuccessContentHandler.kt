/*
 * On a successful load, switches viewEmpty to the content view unconditionally; the Success value
 * itself is ignored.
 */
package com.synora.market.order.activity

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

class SuccessContentHandler(private val activity: FillInOrderActivity) : (BaseLoadingStateModel.LoadingState.Success) -> Unit {

    override fun invoke(success: BaseLoadingStateModel.LoadingState.Success) {
        activity.mBinding.viewEmpty.showContentView()
    }

}
