/*
 * Loads a goods item's detail, images and store info and exposes them, together with follow-status
 * results and comment counts, through shared flows for the UI to collect. Each request is launched
 * in viewModelScope and brackets its work with loading-state moves tagged by a sign constant.
 * Observers use the isLoad helpers to tell which request a LoadingState belongs to.
 */
package com.synora.market.goods.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IGoodsApi
import com.synora.marketdata.api.IStoreApi
import com.synora.marketdata.api.impl.GoodsApiImpl
import com.synora.marketdata.api.impl.StoreApiImpl
import com.synora.marketdata.response.GoodsDetailGoodsEntity
import com.synora.marketdata.response.GoodsImgEntity
import com.synora.marketdata.response.GoodsSkuEntity
import com.synora.marketdata.response.StoreEntity
import com.synora.xinfadicommondata.exception.TipError

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GoodsCommentModel : BaseLoadingStateModel() {

    companion object {

        /**
         * Sign values that tag loading, success and error states, so each state can be matched to
         * its request.
         */
        private const val SIGN_LOAD_GOODS_INFO = 100
        private const val SIGN_LOAD_FOLLOW_GOODS_STATUS = 101

    }

    private val storeApi: IStoreApi = StoreApiImpl()

    private val goodsApi: IGoodsApi = GoodsApiImpl()

    /**
     * replay = 1 keeps the last loaded item, so a collector that subscribes after loading still
     * receives it.
     */
    private val _goodsInfoFlow = MutableSharedFlow<GoodsInfoEntity>(replay = 1)
    val goodsInfoFlow: SharedFlow<GoodsInfoEntity> = _goodsInfoFlow.asSharedFlow()

    private val _followGoodsStatusResultFlow = MutableSharedFlow<Pair<Boolean, Int>>(replay = 1)
    val followGoodsStatusResultFlow: SharedFlow<Pair<Boolean, Int>> = _followGoodsStatusResultFlow.asSharedFlow()

    /**
     * No replay or buffer: counts emitted while nobody is collecting are dropped.
     */
    private val _commentCountFlow = MutableSharedFlow<CommentCountEntity>()
    val commentCountFlow: SharedFlow<CommentCountEntity> = _commentCountFlow.asSharedFlow()

    fun requestGoodsInfo(goodsId: Long) {

        viewModelScope.launch {

            // Loading is entered before the three requests start, so the UI sees a single loading
            // phase for all of them.
            moveToLoading(SIGN_LOAD_GOODS_INFO)

            // Detail, images and store info are fetched in parallel
            val deferredGoodsDetail = async {
                goodsApi.getGoodsDetail(goodsId)
            }

            val deferredGoodsImgInfo = async {
                goodsApi.getGoodsImgInfo(goodsId)
            }

            val deferredStoreInfoByGoodsId = async {
                storeApi.getStoreInfoByGoodsId(goodsId)
            }

            val goodsDetail = deferredGoodsDetail.await()
            val goodsImg = deferredGoodsImgInfo.await()
            val storeInfo = deferredStoreInfoByGoodsId.await()

            // If any one of the three results fails, the whole load fails and no partial data is
            // emitted.
            if (goodsDetail.isError || goodsImg.isError || storeInfo.isError) {
                moveToError(TipError("商品加载失败, 请重试"), SIGN_LOAD_GOODS_INFO)
                return@launch
            }

            // The !! calls assume that a result which is not an error always carries successData.
            val goodsInfo = goodsDetail.successData!!.goodsInfo
            val goodsSku = goodsDetail.successData!!.goodsSku
            val detailPicsUrl = goodsImg.successData!!.detailPicsUrl
            val goodsPicsUrl = goodsImg.successData!!.goodsPicsUrl
            val storeEntity = storeInfo.successData!!

            _goodsInfoFlow.emit(
                GoodsInfoEntity(
                    goodsInfo,
                    goodsSku,
                    detailPicsUrl,
                    goodsPicsUrl,
                    storeEntity
                )
            )

            // Success is signalled only after the emit, so the item is already in the replay cache
            // when the success state arrives.
            moveToSuccess(SIGN_LOAD_GOODS_INFO)

        }

    }

    fun followGoodsStatus(goodsId: Long, status: Int) {

        viewModelScope.launch {

            moveToLoading(SIGN_LOAD_FOLLOW_GOODS_STATUS)

            val result = goodsApi.updateFollowGoodsStatus(goodsId, status)
            // The pair is emitted before the state move, even when the request failed. It holds
            // the success flag and the requested status, for example (false, 1) after a failed
            // update to status 1.
            _followGoodsStatusResultFlow.emit(Pair(result.isSuccess, status))
            autoMoveTargetLoadingState(result, SIGN_LOAD_FOLLOW_GOODS_STATUS)

        }

    }

    /**
     * Only relays counts that the caller already has into the flow; no API call is made.
     */
    fun updateCommentCount(all: Int, hao: Int, zhong: Int, cha: Int) {
        viewModelScope.launch {
            _commentCountFlow.emit(CommentCountEntity(all, hao, zhong, cha))
        }
    }

    /**
     * For example, a state whose sign is 100 returns true here and false from
     * isLoadFollowGoodsStatus.
     */
    fun isLoadGoodsInfo(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_GOODS_INFO
    }

    fun isLoadFollowGoodsStatus(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_FOLLOW_GOODS_STATUS
    }

    data class GoodsInfoEntity(
        val goodsInfo: GoodsDetailGoodsEntity,
        val goodsSku: List<GoodsSkuEntity>,
        val detailPicsUrl: List<GoodsImgEntity>,
        val goodsPicsUrl: List<GoodsImgEntity>,
        val storeEntity: StoreEntity
    )

    data class CommentCountEntity(val all: Int, val hao: Int, val zhong: Int, val cha: Int)

}
