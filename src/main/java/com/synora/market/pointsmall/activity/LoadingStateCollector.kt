/*
 * Maps the points order detail model's loading states onto the activity's empty-layout view.
 */
package com.synora.market.pointsmall.activity

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess

import com.synora.market.util.tryFriendlyTips

import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载状态处理: 只有订单详情加载失败时显示错误页
 */
internal class LoadingStateCollector(private val activity: PointsOrderDetailActivity) :
    FlowCollector<BaseLoadingStateModel.LoadingState> {
    override suspend fun emit(value: BaseLoadingStateModel.LoadingState) {
        value.isLoading {
            // The full-page loading view shows only for an order detail request. Any other request
            // passes false.
            activity.mBinding.viewEmpty.showLoading(activity.mModel.isLoadOrderDetail(it))
        }
        value.isError {
            if (activity.mModel.isLoadOrderDetail(it)) {
                activity.mBinding.viewEmpty.showError()
            } else {
                // A failed side request reveals the content rather than the error page.
                activity.mBinding.viewEmpty.showContentView()
            }
            // Every error also gets a tip, whichever request failed.
            tryFriendlyTips(it)
        }
        value.isSuccess {
            // Any success shows the content, even for requests other than the detail load.
            activity.mBinding.viewEmpty.showContentView()
        }
    }
}
