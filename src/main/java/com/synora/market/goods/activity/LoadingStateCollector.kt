/*
 * Maps loading-state events onto the activity's empty view. Each state is tested against the
 * model's per-request predicates: the goods detail request drives the full-page loading, error and
 * content views, while add-cart, address support, coupon claim and the two follow requests show a
 * loading view and return to content when finished. Errors from any request also go through
 * tryFriendlyTips.
 */
package com.synora.market.goods.activity

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess

import com.synora.market.util.tryFriendlyTips

import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载状态处理
 */
internal class LoadingStateCollector(private val activity: GoodsDetailActivity) :
    FlowCollector<BaseLoadingStateModel.LoadingState> {
    override suspend fun emit(value: BaseLoadingStateModel.LoadingState) {
        value.isLoading {
            activity.apply {
                // Only the detail request passes true to showLoading; the other requests call it
                // with no argument.
                if (mModel.isLoadGoodsDetail(it)) {
                    mBinding.viewEmpty.showLoading(true)
                }
                if (mModel.isLoadAddCart(it)) {
                    mBinding.viewEmpty.showLoading()
                }
                if (mModel.isLoadAddressSupportSituation(it)) {
                    mBinding.viewEmpty.showLoading()
                }
                if (mModel.isLoadDrawCoupon(it)) {
                    mBinding.viewEmpty.showLoading()
                }
                if (mModel.isLoadFollowStoreStatus(it)) {
                    mBinding.viewEmpty.showLoading()
                }
                if (mModel.isLoadFollowGoodsStatus(it)) {
                    mBinding.viewEmpty.showLoading()
                }
            }
        }
        // The error view is limited to the detail request, so a failed follow or claim keeps the
        // page content visible.
        value.isError {
            activity.apply {
                if (mModel.isLoadGoodsDetail(it)) {
                    mBinding.viewEmpty.showError()
                }
                // Runs for every errored request, not just the detail one.
                tryFriendlyTips(it)
            }
        }
        // Detail content is restored on success, while the other requests restore content in the
        // finished branch below rather than on success.
        value.isSuccess {
            activity.apply {
                if (mModel.isLoadGoodsDetail(it)) {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }
        value.isFinished {
            activity.apply {
                if (mModel.isLoadAddCart(it)) {
                    mBinding.viewEmpty.showContentView()
                }
                if (mModel.isLoadAddressSupportSituation(it)) {
                    mBinding.viewEmpty.showContentView()
                }
                if (mModel.isLoadDrawCoupon(it)) {
                    mBinding.viewEmpty.showContentView()
                }
                if (mModel.isLoadFollowStoreStatus(it)) {
                    mBinding.viewEmpty.showContentView()
                }
                if (mModel.isLoadFollowGoodsStatus(it)) {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }
    }
}
