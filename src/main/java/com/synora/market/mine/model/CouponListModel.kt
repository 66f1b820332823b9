/*
 * Loads a coupon list and claims single coupons, each in its own coroutine on viewModelScope. Each
 * request moves the shared loading state through loading and then success or error, tagged with
 * its own sign. Coupon lists go out through a replaying shared flow, and claim outcomes go out
 * through a nullable state flow. Observers use the two sign checks to tell which request a loading
 * state belongs to.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICouponApi
import com.synora.marketdata.api.impl.CouponApiImpl
import com.synora.marketdata.response.CouponEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CouponListModel : BaseLoadingStateModel() {
    companion object {
        /**
         * These signs tag every loading state this model reports, so the two values must stay
         * distinct.
         */
        private const val SIGN_LOAD_COUPON_LIST = 100
        private const val SIGN_LOAD_RECEIVE_COUPON = 101
    }

    private val couponApi: ICouponApi = CouponApiImpl()

    // Replays the most recent coupon list to new collectors
    private val _couponFlow = MutableSharedFlow<List<CouponEntity>>(1)
    val couponFlow: SharedFlow<List<CouponEntity>> = _couponFlow.asSharedFlow()

    /**
     * Null means no pending claim outcome, so collectors should ignore it.
     */
    private val _receiveCouponResultFlow = MutableStateFlow<Boolean?>(null)
    val receiveCouponResultFlow: StateFlow<Boolean?> = _receiveCouponResultFlow.asStateFlow()

    fun requestCoupon(couponType: Int, useAmountSort: Int?, willExpireSort: Boolean?, keyword: String? = null) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_COUPON_LIST)
            val couponResult = couponApi.getCouponList(couponType,
                null,
                keyword,
                useAmountSort,
                willExpireSort )
            // On failure nothing is emitted, so collectors keep the last replayed list.
            if (!couponResult.isSuccess) {
                autoMoveTargetLoadingState(couponResult, SIGN_LOAD_COUPON_LIST)
                return@launch
            }

            // A null records field counts as empty, and the empty list is still emitted, clearing
            // any shown coupons, before the state becomes an EmptyError.
            val result = couponResult.successData?.records ?: emptyList()
            _couponFlow.emit(result)
            if (result.isEmpty()) {
                moveToError(EmptyError(), SIGN_LOAD_COUPON_LIST)
            } else {
                autoMoveTargetLoadingState(couponResult, SIGN_LOAD_COUPON_LIST)
            }
        }
    }

    fun receiveCoupon(couponId: Long, tabType: Int) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_RECEIVE_COUPON)
            val result = couponApi.receiveCoupon(couponId, tabType)
            // The outcome is emitted before the state leaves loading.
            _receiveCouponResultFlow.emit(result.isSuccess)
            autoMoveTargetLoadingState(result, SIGN_LOAD_RECEIVE_COUPON)

            // Reset so the next result is delivered even if it equals the previous one
            _receiveCouponResultFlow.emit(null)
        }
    }


    /**
     * Only the sign is compared, so any state of the list request, whether loading, error or
     * success, matches.
     */
    fun isLoadCouponList(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_COUPON_LIST
    }

    fun isLoadReceiveCoupon(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_RECEIVE_COUPON
    }

}
