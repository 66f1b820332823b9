/*
 * Maps each loading-state emission onto the fragment's three empty-state views and its refresh
 * layout. The model's predicates decide which request a state belongs to. The matching view then
 * shows loading, an error page or content. The isLoading, isError, isSuccess and isFinished blocks
 * are checked in that order against the same state.
 */
package com.synora.market.classification.fragment

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import com.synora.market.ext.showPage
import com.synora.market.util.tryFriendlyTips
import kotlinx.coroutines.flow.FlowCollector

internal inline class LoadingStateCollector(private val fragment: ClassificationFragment) :
    FlowCollector<BaseLoadingStateModel.LoadingState> {

    override suspend fun emit(value: BaseLoadingStateModel.LoadingState) {
        val state = value

        // Banner-and-class-three, cate3, area and banner loads all share
        // viewEmptyClassificationGoods. Only the class-one load passes true to showLoading.
        state.isLoading {
            if (fragment.mModel.isLoadingClassOne(state)) {
                fragment.mBinding.viewEmptyRoot.showLoading(true)
            }
            if (fragment.mModel.isLoadingClassTwo(state)) {
                fragment.mBinding.viewEmptyClassTwoAndGoodsInfo.showLoading()
            }
            if (fragment.mModel.isLoadingBannerAndClassThree(state)) {
                fragment.mBinding.viewEmptyClassificationGoods.showLoading()
            }
            if (fragment.mModel.isLoadCate3(state)) {
                fragment.mBinding.viewEmptyClassificationGoods.showLoading()
            }
            if (fragment.mModel.isLoadArea(state)) {
                fragment.mBinding.viewEmptyClassificationGoods.showLoading()
            }
            if (fragment.mModel.isLoadBanner(state)) {
                fragment.mBinding.viewEmptyClassificationGoods.showLoading()
            }
            // Add-cart reuses the root view for its loading overlay. That overlay is cleared in
            // the isFinished block below, not on success.
            if (fragment.mModel.isLoadAddCart(state)) {
                fragment.mBinding.viewEmptyRoot.showLoading()
            }
        }

        // Only class-one, class-two, banner-and-class-three and banner failures show an error
        // page. tryFriendlyTips runs for every error, whichever request failed.
        state.isError { err ->

            if (fragment.mModel.isLoadingClassOne(state)) {
                fragment.mBinding.viewEmptyRoot.showPage(state)
            }
            if (fragment.mModel.isLoadingClassTwo(state)) {
                fragment.mBinding.viewEmptyClassTwoAndGoodsInfo.showPage(state)
            }
            if (fragment.mModel.isLoadingBannerAndClassThree(state)) {
                fragment.mBinding.viewEmptyClassificationGoods.showPage(state)
            }
            if (fragment.mModel.isLoadBanner(state)) {
                fragment.mBinding.viewEmptyClassificationGoods.showPage(state)
            }

            tryFriendlyTips(err)
        }

        // After any error, each deselect call on the class-three view receives whether placeDialog
        // or breedDialog currently holds a non-empty selection.
        state.isError {
            fragment.mBinding.viewClassThree.deselectPlace(fragment.placeDialog.getSelectedInfo().isNotEmpty())
            fragment.mBinding.viewClassThree.deselectBreed(fragment.breedDialog.getSelectedInfo().isNotEmpty())
        }

        state.isSuccess {
            if (fragment.mModel.isLoadingClassOne(state)) {
                fragment.mBinding.viewEmptyRoot.showContentView()
            }
            if (fragment.mModel.isLoadingClassTwo(state)) {
                fragment.mBinding.viewEmptyClassTwoAndGoodsInfo.showContentView()
            }
            if (fragment.mModel.isLoadingBannerAndClassThree(state)) {
                fragment.mBinding.viewEmptyClassificationGoods.showContentView()
            }
            if (fragment.mModel.isLoadBanner(state)) {
                fragment.mBinding.viewEmptyClassificationGoods.showContentView()
            }
        }

        // Stops the refresh or load-more animation. It also lifts the overlays that the isSuccess
        // block leaves alone: add-cart, cate3 and area.
        state.isFinished {
            if (fragment.mModel.isRefreshGoods(state)) {
                fragment.mBinding.viewRefresh.finishRefresh()
            }
            if (fragment.mModel.isLoadMoreGoods(state)) {
                fragment.mBinding.viewRefresh.finishLoadMore()
            }
            if (fragment.mModel.isLoadAddCart(state)) {
                fragment.mBinding.viewEmptyRoot.showContentView()
            }
            if (fragment.mModel.isLoadCate3(state)) {
                fragment.mBinding.viewEmptyClassificationGoods.showContentView()
            }
            if (fragment.mModel.isLoadArea(state)) {
                fragment.mBinding.viewEmptyClassificationGoods.showContentView()
            }
        }

    }
}
