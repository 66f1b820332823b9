/*
 * Keeps the coupon screen's current filter choices and shares them with every collector.
 * notifyCouponFilterChanged packs the four values into a CouponFilterData and emits it from a
 * coroutine in viewModelScope. The flow replays the last value, so a collector that subscribes
 * later still gets the latest filter.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MyCouponContainerModel : BaseLoadingStateModel() {

    /**
     * 优惠券筛选项改变
     */
    data class CouponFilterData(
        val isZongHePaiXu: Boolean,
        val isMianZhiPaiXu: Boolean,
        val isJiJiangGuoQi: Boolean,
        val fenlei: Int?
    )

    // region 优惠券筛选项改变Flow
    private val _couponFilterChangedFlow = MutableSharedFlow<CouponFilterData>(
        replay = 1
    )
    /**
     * 优惠券筛选项改变Flow
     */
    val couponFilterChangeFlow = _couponFilterChangedFlow.asSharedFlow()
    // endregion

    /**
     * 通知优惠券筛选项改变
     */
    fun notifyCouponFilterChanged(
        isZongHePaiXu: Boolean,
        isMianZhiPaiXu: Boolean,
        isJiJiangGuoQi: Boolean,
        fenlei: Int?
    ) {
        viewModelScope.launch {
            // emit is a suspend call and can wait while a slow collector still holds the buffered
            // value, so it runs in a launched coroutine and the caller is never blocked.
            _couponFilterChangedFlow.emit(
                CouponFilterData(
                    isZongHePaiXu, isMianZhiPaiXu, isJiJiangGuoQi, fenlei
                )
            )
        }
    }

}
