/*
 * Always shows the platform coupon list as empty without calling couponApi. requestCoupon moves to
 * loading and then straight to an EmptyError state, neither of them tagged with a sign.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.marketdata.api.ICouponApi
import com.synora.marketdata.api.impl.CouponApiImpl
import com.synora.marketdata.response.PlatformCouponEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PlatformCouponListModel : BaseLoadingStateModel() {

    private val couponApi: ICouponApi = CouponApiImpl()

    private val _couponFlow = MutableSharedFlow<List<PlatformCouponEntity>>(
        replay = 1
    )

    private val couponFlow = _couponFlow.asSharedFlow()

    fun requestCoupon() {
        // Both state changes run back to back in one coroutine, so observers may see loading only
        // briefly before the empty state.
        viewModelScope.launch {
            // 直接展示空状态
            moveToLoading()
            moveToError(EmptyError())
        }
    }

}
