/*
 * Holds the coupon filter choice as three flags and broadcasts every change through a flow that
 * replays the last choice.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CouponCenterModel : BaseLoadingStateModel() {

    /**
     * With replay of one, a screen that starts collecting later still gets the current filter.
     */
    private val _couponFilterChangedFlow = MutableSharedFlow<CouponFilterData>(replay = 1)
    val couponFilterChangeFlow = _couponFilterChangedFlow.asSharedFlow()

    data class CouponFilterData(
        val isZongHePaiXu: Boolean,
        val isMianZhiPaiXu: Boolean,
        val isJiJiangGuoQi: Boolean
    )

    fun notifyCouponFilterChanged(isZongHePaiXu: Boolean, isMianZhiPaiXu: Boolean, isJiJiangGuoQi: Boolean) {
        // This is launched in viewModelScope because emit suspends.
        viewModelScope.launch {
           _couponFilterChangedFlow.emit(CouponFilterData(isZongHePaiXu, isMianZhiPaiXu, isJiJiangGuoQi))
        }
    }

}
