/*
 * Loads coupon lists for a cart or goods screen and claims single coupons, sending the results to
 * the UI through replaying shared flows. Each request runs in viewModelScope and reports its
 * progress through the inherited loading-state methods. A sign constant tags each state so
 * observers can tell which request it belongs to. requestCoupon emits one CouponInfo, or moves to
 * an error state when a request fails or every list comes back empty.
 */
package com.synora.market.cart.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.common.constant.CouponConstant
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICouponApi
import com.synora.marketdata.api.IGoodsApi
import com.synora.marketdata.api.impl.CouponApiImpl
import com.synora.marketdata.api.impl.GoodsApiImpl
import com.synora.marketdata.response.CouponEntity
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CartCouponModel : BaseLoadingStateModel() {
    companion object {
        /**
         * These signs tag loading, error and success states; isLoadCouponList uses
         * SIGN_LOAD_COUPON_LIST to pick out coupon-list states from claim states.
         */
        private const val SIGN_LOAD_COUPON_LIST = 100
        private const val SIGN_LOAD_RECEIVE_COUPON = 101
        /**
         * These values are sent to getCouponList and are also compared with couponSrc to split
         * goods coupons into platform and store lists.
         */
        private const val TAB_PLATFORM = 1
        private const val TAB_STORE = 2
    }

    private val couponApi: ICouponApi = CouponApiImpl()
    private val goodsApi: IGoodsApi = GoodsApiImpl()

    /**
     * With a replay of 1, a collector that subscribes after the emit still gets the latest
     * CouponInfo.
     */
    private val _couponListResultFlow = MutableSharedFlow<CouponInfo>(1)
    val couponListResultFlow = _couponListResultFlow.asSharedFlow()


    fun requestCoupon(
        storeId: Long,
        isLoadPingTai: Boolean = true,
        isLoadDianPu: Boolean = true,
        goodsId: Long? = null
    ) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_COUPON_LIST)


            // The requests run one after another, and any failure returns at once, so no partial
            // CouponInfo is ever emitted.
            var platformCoupon: List<CouponEntity> = emptyList()
            var storeCoupons: List<CouponEntity> = emptyList()
            var goodsCoupons: List<CouponEntity> = emptyList()
            if (isLoadPingTai) {
                val couponResult = couponApi.getCouponList(TAB_PLATFORM)
                if (!couponResult.isSuccess) {
                    moveToError(TipError("加载优惠劵失败"), SIGN_LOAD_COUPON_LIST)
                    return@launch
                }
                // A missing successData or records field gives an empty list, not an error.
                platformCoupon = couponResult.successData?.records ?: emptyList()
            }

            if (isLoadDianPu) {
                val couponResult = couponApi.getCouponList(TAB_STORE, storeId)
                if (!couponResult.isSuccess) {
                    moveToError(TipError("加载优惠劵失败"), SIGN_LOAD_COUPON_LIST)
                    return@launch
                }
                storeCoupons = couponResult.successData?.records ?: emptyList()
            }

            // When goodsId is given, its coupons overwrite both lists loaded above, although those
            // earlier requests still run and can still fail the whole load.
            if (goodsId != null) {
                val goodsCouponResult = couponApi.requestGoodsCoupon(goodsId)

                if (!goodsCouponResult.isSuccess) {
                    moveToError(TipError("加载优惠劵失败"), SIGN_LOAD_COUPON_LIST)
                    return@launch
                }


                val couponEntitys = goodsCouponResult.successData?.records ?: emptyList()
                // Goods coupons replace the lists above, split by their source
                platformCoupon = goodsCouponResult.successData?.records?.filter {
                    // Inside the filter, an empty tag is filled from couponSrc and couponCate, and
                    // this changes the shared entity. The second filter sees the tag already set
                    // and keeps it. A record whose couponSrc is neither 1 nor 2 goes into neither
                    // list.
                    it.tag = if (it.tag.isEmpty()) {
                        CouponConstant.getCouponTag(it.couponSrc, it.couponCate)
                    } else {
                        it.tag
                    }
                    it.couponSrc == TAB_PLATFORM
                } ?: emptyList()
                storeCoupons =
                    goodsCouponResult.successData?.records?.filter {
                        it.tag = if (it.tag.isEmpty()) {
                            CouponConstant.getCouponTag(it.couponSrc, it.couponCate)
                        } else {
                            it.tag
                        }
                        it.couponSrc == TAB_STORE
                    } ?: emptyList()

                goodsCoupons = emptyList()
            }

            // For example, two successful responses with zero records each lead to EmptyError, not
            // to a success with empty lists.
            if (platformCoupon.isEmpty() && storeCoupons.isEmpty() && goodsCoupons.isEmpty()) {
                moveToError(EmptyError(), SIGN_LOAD_COUPON_LIST)
                return@launch
            }


            val resultCoupon =
                CouponInfo(
                    platformCoupon,
                    storeCoupons,
                    goodsCoupons
                )
            // The data is emitted before the state turns to success.
            _couponListResultFlow.emit(resultCoupon)
            moveToSuccess(SIGN_LOAD_COUPON_LIST)
        }
    }

    private val _receiveCouponResultFlow = MutableSharedFlow<Boolean>(1)
    val receiveCouponResultFlow = _receiveCouponResultFlow.asSharedFlow()

    fun receiveCoupon(couponId: Long, tabType: Int) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_RECEIVE_COUPON)
            val result = couponApi.receiveCoupon(couponId, tabType)
            // The Boolean is emitted first, and autoMoveTargetLoadingState then sets the final
            // state from the same result under SIGN_LOAD_RECEIVE_COUPON.
            _receiveCouponResultFlow.emit(result.isSuccess)
            result.apply {
                autoMoveTargetLoadingState(this, SIGN_LOAD_RECEIVE_COUPON)
            }
        }
    }

    /**
     * Emits true after a one-second delay without calling the API. Its states carry no sign, so
     * isLoadCouponList returns false for them.
     */
    fun textReceiveCoupon() {
        viewModelScope.launch {
            moveToLoading()
            delay(1000)
            _receiveCouponResultFlow.emit(true)
            moveToSuccess()
        }
    }

    fun isLoadCouponList(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_COUPON_LIST
    }

    data class CouponInfo(
        val platformCoupon: List<CouponEntity>,
        val storeCoupon: List<CouponEntity>,
        val goodsCoupon: List<CouponEntity>,
    )
}
