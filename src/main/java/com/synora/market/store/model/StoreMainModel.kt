/*
 * Backs a store's main page: one request fetches banners, the first goods page and coupons in
 * parallel and publishes them together, further goods pages are published separately, and coupon
 * claims report their outcome. Each action first moves the shared loading state to loading and
 * ends in success or error. `pageNum` links the first load and paging, since paging always asks
 * for the page after it.
 */
package com.synora.market.store.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICouponApi
import com.synora.marketdata.api.IStoreApi
import com.synora.marketdata.api.impl.CouponApiImpl
import com.synora.marketdata.api.impl.StoreApiImpl
import com.synora.marketdata.response.BannerEntity
import com.synora.marketdata.response.CouponEntity
import com.synora.marketdata.response.GoodsEntity
import com.synora.marketdata.response.StoreEntity
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class StoreMainModel : BaseLoadingStateModel() {


    data class StoreTopData(
        val storeEntity: StoreEntity,
        val banners: List<BannerEntity>,
        val coupons: List<CouponEntity>,
        val goods: List<GoodsEntity>,
    )

    data class BannerAndFirstPageGoodsData(
        val banners: List<BannerEntity>,
        val coupons: List<CouponEntity>,
        val goods: List<GoodsEntity>,
    )

    private val storeApi: IStoreApi = StoreApiImpl()
    private val couponApi: ICouponApi = CouponApiImpl()

    // 这里用sharedFlow让view和model进行交互
    // shareFlow必须搞一个mutable的，然后这里提供一个immutable的，这样对于像set这些操作只有model有权限动
    private val _storeTopAndPage1GoodsInfoFlow = MutableSharedFlow<BannerAndFirstPageGoodsData>(1)
    /**
     * A replay of 1 means a view that starts collecting after the emit still receives the latest
     * first-page data.
     */
    val storeTopAndPage1GoodsInfoFlow = _storeTopAndPage1GoodsInfoFlow.asSharedFlow()

    private val _storeMainGoodsMoreFlow = MutableSharedFlow<List<GoodsEntity>>(1)
    val storeMainGoodsMoreFlow = _storeMainGoodsMoreFlow.asSharedFlow()

    /**
     * Null means no claim result yet. A StateFlow does not re-notify when the new value equals
     * the current one.
     */
    private val _receiveCouponResultFlow = MutableStateFlow<Boolean?>(null)
    val receiveCouponResultFlow = _receiveCouponResultFlow.asStateFlow()


    /**
     * The last goods page loaded successfully; it only advances when a page request succeeds.
     */
    private var pageNum = 1

    /**
     * The three requests run concurrently, so the total wait is roughly that of the slowest one;
     * all three are awaited before anything is emitted.
     */
    fun requestStoreMainData(storeId: Long) {
        viewModelScope.launch {
            moveToLoading()
            val deferredBanner = async {
                storeApi.getStoreMainBanner(storeId)
            }

            val deferredGoods = async {
                storeApi.getStoreMainGoods(storeId, 1)
            }

            val deferredCoupons = async {
                couponApi.getCouponList(2, storeId)
            }

            val bannerResult = deferredBanner.await()
            val couponResult = deferredCoupons.await()
            val goodsResult = deferredGoods.await()
            // Only a banner or goods failure aborts the load; a failed coupon request still lets
            // the page show, with an empty coupon list.
            if (bannerResult.isError || goodsResult.isError) {
                moveToError(TipError("数据加载失败"))
                return@launch
            }

            _storeTopAndPage1GoodsInfoFlow.tryEmit(
                BannerAndFirstPageGoodsData(
                    banners = bannerResult.successData?.bannerList ?: listOf(),
                    coupons = couponResult.successData?.records ?: listOf(),
                    goods = goodsResult.successData?.records ?: listOf()
                )
            )

            // Resetting here makes the next `loadMoreGoods` ask for page 2, even after earlier
            // paging.
            pageNum = 1
            moveToSuccess()
        }
    }

    fun loadMoreGoods(storeId: Long) {
        viewModelScope.launch {
            moveToLoading()
            // For example, after the first load `pageNum` is 1, so this requests page 2. If that
            // fails, `pageNum` stays 1 and the next call retries page 2.
            val curPageNum = pageNum + 1
            val result = storeApi.getStoreMainGoods(storeId, curPageNum)
            if (result.isSuccess) {
                _storeMainGoodsMoreFlow.tryEmit(result.successData?.records ?: listOf())
                pageNum = curPageNum
            }
            autoMoveTargetLoadingState(result)
        }
    }

    fun drawCoupon(couponEntity: CouponEntity) {
        viewModelScope.launch {
            moveToLoading()
            // Going back to null first makes two claims in a row that both succeed notify
            // collectors each time (true, null, true), because a StateFlow skips a value equal to
            // its current one.
            _receiveCouponResultFlow.value = null
            val result = couponApi.receiveCoupon(couponEntity.couponId, 2)
            _receiveCouponResultFlow.emit(result.isSuccess)
            autoMoveTargetLoadingState(result)
        }
    }
}
