/*
 * Backs a goods detail screen: it loads everything the page shows and runs the page's user actions
 * through the API interfaces. Each public action launches a coroutine in viewModelScope and marks
 * loading with its own sign. It then publishes its outcome on a dedicated flow and ends the
 * loading state with the same sign. Screens read results from the exposed read-only flows. They
 * use the isLoadXxx helpers to tell which operation a shared LoadingState belongs to.
 */
package com.synora.market.goods.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.baidu.lbs.net.result.Result
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAddressApi
import com.synora.marketdata.api.ICartApi
import com.synora.marketdata.api.ICommentApi
import com.synora.marketdata.api.ICouponApi
import com.synora.marketdata.api.IGoodsApi
import com.synora.marketdata.api.IHomeApi
import com.synora.marketdata.api.IStoreApi
import com.synora.marketdata.api.impl.AddressApiImpl
import com.synora.marketdata.api.impl.CartApiImpl
import com.synora.marketdata.api.impl.CommentApiImpl
import com.synora.marketdata.api.impl.CouponApiImpl
import com.synora.marketdata.api.impl.GoodsApiImpl
import com.synora.marketdata.api.impl.HomeApiImpl
import com.synora.marketdata.api.impl.StoreApiImpl
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.CouponEntity
import com.synora.marketdata.response.GoodsDetailCommentData
import com.synora.marketdata.response.GoodsDetailGoodsEntity
import com.synora.marketdata.response.GoodsEntity
import com.synora.marketdata.response.GoodsImgEntity
import com.synora.marketdata.response.GoodsSkuEntity
import com.synora.marketdata.response.StoreEntity
import com.synora.xinfadicommondata.exception.TipError
import java.io.Serializable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loading, success and error states come from BaseLoadingStateModel and are tagged with the
 * SIGN_LOAD_* constants in the companion object.
 */
class GoodsDetailModel : BaseLoadingStateModel() {

    /**
     * Each model instance builds its own API implementations directly; none are injected.
     */
    private val storeApi: IStoreApi = StoreApiImpl()
    private val goodsApi: IGoodsApi = GoodsApiImpl()
    private val addressApi: IAddressApi = AddressApiImpl()
    private val cartApi: ICartApi = CartApiImpl()
    private val couponApi: ICouponApi = CouponApiImpl()
    private val commentApi: ICommentApi = CommentApiImpl()
    private val homeApi: IHomeApi = HomeApiImpl()

    /**
     * 商品详细数据
     */
    data class GoodsDetailEntity(
        // 商品详情商品数据
        val goodsInfo: GoodsDetailGoodsEntity,
        //商品规格
        val goodsSku: List<GoodsSkuEntity>,
        // 商品详情图片
        val detailPicsUrl: List<GoodsImgEntity>,
        // 商品图片
        val goodsPicsUrl: List<GoodsImgEntity>,
        // 商品所属店铺数据
        val storeEntity: StoreEntity,
        // 商品优惠劵
        val couponList: List<CouponEntity>,
        // 商品评论数据
        val commentInfo: GoodsDetailCommentData,
        // 商品猜你喜欢
        val goodsList: List<GoodsEntity>,
        // 默认收货地址
        val defaultAddress: AddressEntity?,
    ) : Serializable

    /**
     * 商品详情
     */
    private val _goodsDetailDataFlow = MutableSharedFlow<GoodsDetailEntity>(1, 0)
    /**
     * Replay of 1 lets a collector that subscribes after the load, for example after the view is
     * recreated, still receive the latest detail.
     */
    val goodsDetailDataFlow: SharedFlow<GoodsDetailEntity> = _goodsDetailDataFlow.asSharedFlow()

    /**
     * Only one sign covers the whole load, so the screen sees a single loading, success or error
     * state rather than one per request.
     */
    fun getGoodsDetail(goodsId: Long) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_GOODS_DETAIL)
            // Each async block starts right away, so all seven requests run at the same time; the
            // ordered awaits below only collect results and do not make the requests run one after
            // another.
            val goodsDetailDeferred = async { goodsApi.getGoodsDetail(goodsId) }
            val goodsImgDeferred = async { goodsApi.getGoodsImgInfo(goodsId) }
            val addressDeferred = async { Result.Error(EmptyError()) }
            val storeDeferred = async { storeApi.getStoreInfoByGoodsId(goodsId) }
            val couponDeferred = async { couponApi.requestGoodsCoupon(goodsId) }
            val commentDeferred = async { commentApi.getGoodsComments(goodsId, null, 1, 2) }
            val cloudGoodsDeferred = async { homeApi.getHomeGoods(1, 10) }

            // Awaiting in a fixed order does not add time, because the total wait equals that of
            // the slowest request.
            val goodsDetailResult = goodsDetailDeferred.await()
            val goodsImgResult = goodsImgDeferred.await()
            val addressResult = addressDeferred.await()
            val storeResult = storeDeferred.await()
            val couponResult = couponDeferred.await()
            val commentResult = commentDeferred.await()
            val cloudGoodsResult = cloudGoodsDeferred.await()

            // Only five results decide success; the address and recommended-goods results are left
            // out, so their failure just gives a null address or an empty list.
            if (!goodsDetailResult.isError &&
                !goodsImgResult.isError &&
                !storeResult.isError &&
                !couponResult.isError &&
                !commentResult.isError
            ) {
                // Goods info, SKUs, store and comments are read with !!, so they must be present
                // whenever their result is not an error; the image, coupon and recommended-goods
                // lists fall back to empty lists.
                _goodsDetailDataFlow.tryEmit(
                    GoodsDetailEntity(
                        goodsDetailResult.successData!!.goodsInfo,
                        goodsDetailResult.successData!!.goodsSku,
                        goodsImgResult.successData?.detailPicsUrl ?: emptyList(),
                        goodsImgResult.successData?.goodsPicsUrl ?: emptyList(),
                        storeResult.successData!!,
                        couponResult.successData?.records ?: emptyList(),
                        commentResult.successData!!,
                        cloudGoodsResult.successData?.records ?: emptyList(),
                        addressResult.successData
                    )
                )
                // The success state is set only after the detail has been emitted, so a screen
                // reacting to success can already read the replayed value.
                moveToSuccess(SIGN_LOAD_GOODS_DETAIL)
            } else {
                // Any failure in the checked group gives this one generic tip, whichever request
                // failed.
                moveToError(TipError("商品详情加载失败, 请重试"), SIGN_LOAD_GOODS_DETAIL)
            }
        }
    }

    /**
     * The check passes only for this load's sign; for example, a state with sign 11 from
     * add-to-cart returns false here.
     */
    fun isLoadGoodsDetail(state: LoadingState) = state.sign == SIGN_LOAD_GOODS_DETAIL


    /**
     * 加入购物车
     */
    private val _addCartFlow = MutableSharedFlow<Boolean>(1, 0)
    /**
     * Emits true or false for each add-to-cart attempt; the last value is replayed to new
     * collectors.
     */
    val addCartFlow: SharedFlow<Boolean> = _addCartFlow.asSharedFlow()

    /**
     * All arguments go straight to cartApi.addCart; the two logistics ids may be null.
     */
    fun addCard(
        goodsId: Long,
        skuId: Long,
        distribution: Int,
        pickUp: Int,
        num: Int,
        logisticSelfFetchId: Long?,
        logisticsTemplateId: Long?
    ) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_ADD_CART)
            val result =
                cartApi.addCart(goodsId, skuId, distribution, pickUp, num, logisticSelfFetchId, logisticsTemplateId)
            // The flow result is sent before the loading state is updated, so a listener on the
            // flow sees the outcome no later than the state change.
            _addCartFlow.tryEmit(result.isSuccess)
            // The API result and this action's sign are handed to autoMoveTargetLoadingState to
            // end the loading state.
            autoMoveTargetLoadingState(result, SIGN_LOAD_ADD_CART)

        }
    }

    fun isLoadAddCart(state: LoadingState) = state.sign == SIGN_LOAD_ADD_CART

    /**
     * 地址配送策略
     */
    private val _supportDistributionDataFlow = MutableSharedFlow<Pair<Boolean, AddressEntity>>(replay = 1)
    /**
     * Each value pairs the support flag with the address that was checked, so the screen knows
     * which address the answer is for.
     */
    val supportDistributionDataFlow: SharedFlow<Pair<Boolean, AddressEntity>> =
        _supportDistributionDataFlow.asSharedFlow()

    /**
     * Only one goods id is sent, wrapped in a list, so only the first item of the reply is read.
     */
    fun getAddressSupportSituation(goodsId: Long, addressEntity: AddressEntity) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_ADDRESS_SUPPORT_SITUATION)
            val result = goodsApi.isSupportDistribution(listOf(goodsId), addressEntity.id)
            // Nothing is emitted on failure, so the previous replayed value stays in place; the
            // failure shows only through the loading state.
            if (result.isSuccess) {
                // The flag is true only when the first item's status is exactly true; null data,
                // an empty list or a false status all give false.
                _supportDistributionDataFlow.tryEmit(
                    Pair(
                        result.successData?.firstOrNull()?.status == true,
                        addressEntity
                    )
                )
            }
            // This runs on both paths, so the loading state always ends even when nothing was
            // emitted.
            autoMoveTargetLoadingState(result, SIGN_LOAD_ADDRESS_SUPPORT_SITUATION)
        }
    }

    fun isLoadAddressSupportSituation(state: LoadingState) =
        state.sign == SIGN_LOAD_ADDRESS_SUPPORT_SITUATION

    /**
     * 领取优惠卷
     */
    private val _drawCouponResultFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Null means no pending result.
     */
    val drawCouponResultFlow: StateFlow<Boolean?> = _drawCouponResultFlow.asStateFlow()

    fun drawCoupon(couponId: Long, couponType: Int) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_DRAW_COUPON)
            val result = couponApi.receiveCoupon(couponId, couponType)
            // Unlike the other actions, this uses a StateFlow; it conflates equal values, so two
            // successful draws in a row would not emit twice without the reset below.
            _drawCouponResultFlow.emit(result.isSuccess)
            autoMoveTargetLoadingState(result, SIGN_LOAD_DRAW_COUPON)
            // Resetting to null after the state update turns the result into a one-shot signal and
            // lets the next identical result be delivered.
            _drawCouponResultFlow.emit(null)
        }
    }

    fun isLoadDrawCoupon(state: LoadingState) = state.sign == SIGN_LOAD_DRAW_COUPON


    /**
     * 关注店铺
     */
    private val _followStoreStatusResultFlow = MutableSharedFlow<Pair<Boolean, Int>>(1, 0)
    /**
     * The Boolean is the call's success and the Int repeats the requested status, so the screen
     * can update its follow button without keeping the request itself.
     */
    val followStoreStatusResultFlow: SharedFlow<Pair<Boolean, Int>> = _followStoreStatusResultFlow.asSharedFlow()

    fun followStoreStatus(sellerId: Long, status: Int) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_FOLLOW_STORE_STATUS)
            val result = storeApi.followStoreStatus(sellerId, status)
            // emit suspends instead of dropping, which keeps the result ahead of the loading-state
            // change below.
            _followStoreStatusResultFlow.emit(Pair(result.isSuccess, status))
            autoMoveTargetLoadingState(result, SIGN_LOAD_FOLLOW_STORE_STATUS)
        }
    }

    fun isLoadFollowStoreStatus(state: LoadingState) = state.sign == SIGN_LOAD_FOLLOW_STORE_STATUS

    /**
     * 关注和取消关注商品
     */
    private val _followGoodsStatusResultFlow = MutableSharedFlow<Pair<Boolean, Int>>(1, 0)
    /**
     * Same pair layout as the store follow flow: success, then the status that was requested for
     * the goods.
     */
    val followGoodsStatusResultFlow: SharedFlow<Pair<Boolean, Int>> = _followGoodsStatusResultFlow.asSharedFlow()

    fun followGoodsStatus(goodsId: Long, status: Int) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_FOLLOW_GOODS_STATUS)
            val result = goodsApi.updateFollowGoodsStatus(goodsId, status)
            // The requested status is sent back whether the call succeeded or not, so on failure
            // the screen can keep or restore its old state.
            _followGoodsStatusResultFlow.emit(Pair(result.isSuccess, status))
            autoMoveTargetLoadingState(result, SIGN_LOAD_FOLLOW_GOODS_STATUS)
        }
    }

    fun isLoadFollowGoodsStatus(state: LoadingState) = state.sign == SIGN_LOAD_FOLLOW_GOODS_STATUS

    /**
     * Each action has its own sign, so the isLoadXxx checks stay distinct while actions share one
     * loading state; the values only need to be unique within this model.
     */
    companion object {
        private const val SIGN_LOAD_GOODS_DETAIL = 10
        private const val SIGN_LOAD_ADD_CART = 11
        private const val SIGN_LOAD_ADDRESS_SUPPORT_SITUATION = 12
        private const val SIGN_LOAD_DRAW_COUPON = 13
        private const val SIGN_LOAD_FOLLOW_STORE_STATUS = 14
        private const val SIGN_LOAD_FOLLOW_GOODS_STATUS = 15
    }
}
