/*
 * Loads the user's coupon list and claims coupons through ICouponApi. Each request tags its
 * loading states with its own sign, and isLoadCouponList and isLoadReceiveCoupon use that sign to
 * tell the two requests apart. requestCoupon emits the list on couponFlow, which replays the last
 * list, and turns an empty list into an EmptyError state. receiveCoupon publishes true or false on
 * receiveCouponResultFlow.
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
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class MyCouponModel : BaseLoadingStateModel() {

    private val couponApi: ICouponApi = CouponApiImpl()

    private val _couponFlow = MutableSharedFlow<List<CouponEntity>>(
        replay = 1
    )

    val couponFlow = _couponFlow.asSharedFlow()

    /**
     * 请求"我的优惠券"列表
     */
    fun requestCoupon(
        couponType: Int,
        useAmountSort: Int?,
        willExpireSort: Boolean?,
        couponCateTab: Int?
    ) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_COUPON_LIST)
            couponApi.getMyCouponList(
                couponType, useAmountSort, willExpireSort, couponCateTab
            ).run {
                // On failure nothing is emitted, so couponFlow keeps the previous list, and the
                // result itself is passed on to choose the next state.
                if (!isSuccess) {
                    autoMoveTargetLoadingState(this, SIGN_LOAD_COUPON_LIST)
                    return@launch
                }
                // A null successData or null records counts as empty; for example, null records
                // gives emptyList() and leads to the empty state below.
                val couponList = successData?.records ?: emptyList()
                // The list is emitted before the empty check, so collectors also receive an empty
                // list and can clear the items they showed before.
                _couponFlow.emit(couponList)
                if (couponList.isEmpty()) {
                    // 空状态
                    moveToError(EmptyError(), SIGN_LOAD_COUPON_LIST)
                    return@launch
                }
                // Only successful results with at least one coupon reach this line.
                autoMoveTargetLoadingState(this, SIGN_LOAD_COUPON_LIST)
            }
        }
    }

    // region 领取优惠券结果Flow
    private val _receiveCouponResultFlow = MutableStateFlow<Boolean?>(null)

    /**
     * 领取优惠券结果Flow
     */
    val receiveCouponResultFlow = _receiveCouponResultFlow.asStateFlow()
    // endregion

    fun receiveCoupon(couponId: Long, tabType: Int) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_RECEIVE_COUPON)
            couponApi.receiveCoupon(couponId, tabType).run {
                // StateFlow skips equal values, so the value is reset to null and collectors get a
                // chance to run before each result. null means no new result has arrived.
                _receiveCouponResultFlow.value = null
                yield()
                // On a MutableStateFlow, emit only sets the value and never suspends.
                _receiveCouponResultFlow.emit(this.isSuccess)
                autoMoveTargetLoadingState(this, SIGN_LOAD_RECEIVE_COUPON)
            }
        }
    }

    companion object {
        /**
         * The two signs must stay distinct, or a loading state from one request would match both
         * isLoad checks.
         */
        private const val SIGN_LOAD_COUPON_LIST = 100
        private const val SIGN_LOAD_RECEIVE_COUPON = 101
    }

    fun isLoadCouponList(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_COUPON_LIST
    }

    fun isLoadReceiveCoupon(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_RECEIVE_COUPON
    }

}
