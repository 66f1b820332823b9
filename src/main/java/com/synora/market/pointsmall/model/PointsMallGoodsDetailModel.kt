/*
 * Loads the data for a points-mall goods detail screen. One call starts three concurrent requests:
 * the user's points, the goods detail with its SKUs, and the goods images. It waits for all three,
 * then either reports one error or publishes the results. Points and the combined detail go out on
 * two shared flows that replay their latest value, so a collector that subscribes after loading
 * still receives them. Each loading, error and success state is tagged with one sign, which
 * isLoadGoodsDetail matches.
 */
package com.synora.market.pointsmall.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.marketdata.api.IPointsMallGoodsApi
import com.synora.marketdata.api.IPointsMallPointsApi
import com.synora.marketdata.api.impl.PointsMallGoodsApiImpl
import com.synora.marketdata.api.impl.PointsMallPointsApiImpl
import com.synora.marketdata.response.PointsMallGoodsDetailGoodsEntity
import com.synora.marketdata.response.PointsMallGoodsImgEntity
import com.synora.marketdata.response.PointsMallGoodsSkuEntity
import com.synora.xinfadicommondata.exception.TipError

import java.io.Serializable

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PointsMallGoodsDetailModel : BaseLoadingStateModel() {

    companion object {
        /**
         * Tag passed with every state change of the detail load, so these states can be told apart
         * from other loads.
         */
        private const val SIGN_LOAD_GOODS_DETAIL = 10
    }

    private val goodsApi: IPointsMallGoodsApi = PointsMallGoodsApiImpl()

    private val pointsApi: IPointsMallPointsApi = PointsMallPointsApiImpl()

    /**
     * replay = 1 keeps just the latest points value for collectors that subscribe late.
     */
    private val _minePointsFlow = MutableSharedFlow<Int>(replay = 1)
    val minePointsFlow: SharedFlow<Int> = _minePointsFlow.asSharedFlow()

    private val _goodsDetailDataFlow = MutableSharedFlow<GoodsDetailEntity>(replay = 1)
    val goodsDetailDataFlow: SharedFlow<GoodsDetailEntity> = _goodsDetailDataFlow.asSharedFlow()

    fun getGoodsDetail(goodsId: Long) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_GOODS_DETAIL)

            // The three async requests run concurrently, so awaiting them in order below does not
            // serialize the network calls.
            val minePoints = async { pointsApi.getMinePoints() }

            val goodsDetail = async { goodsApi.getGoodsDetail(goodsId) }

            val goodsImgInfo = async { goodsApi.getGoodsImgInfo(goodsId) }

            val result1 = minePoints.await()

            val result2 = goodsDetail.await()

            val result3 = goodsImgInfo.await()

            // A failure in any one request fails the whole load, so no partial detail is ever
            // published.
            val isError =
                    result1.isError || result2.isError || result3.isError

            if (isError) {
                moveToError(TipError("商品详情加载失败, 请重试"), SIGN_LOAD_GOODS_DETAIL)
                return@launch
            }

            // Missing points data is published as 0 instead of failing the load.
            _minePointsFlow.emit(result1.successData?.points ?: 0)

            val goodsInfo = result2.successData!!.goodsInfo

            val goodsSku = result2.successData!!.goodsSku

            // Missing image data becomes empty lists, so the entity is still built without images.
            val detailPicsUrls = result3.successData?.detailPicsUrl ?: emptyList()

            val goodsPicsUrls = result3.successData?.goodsPicsUrl ?: emptyList()

            _goodsDetailDataFlow.tryEmit(
                    GoodsDetailEntity(
                            goodsInfo, goodsSku, detailPicsUrls, goodsPicsUrls
                    )
            )

            // Success is signalled only after both flows have received their values.
            moveToSuccess(SIGN_LOAD_GOODS_DETAIL)
        }
    }

    fun isLoadGoodsDetail(state: LoadingState): Boolean = state.sign == SIGN_LOAD_GOODS_DETAIL


    /**
     * Bundles the goods info, SKUs and both image lists so the screen receives them in one
     * emission.
     */
    data class GoodsDetailEntity(
            val goodsInfo: PointsMallGoodsDetailGoodsEntity,
            val goodsSku: List<PointsMallGoodsSkuEntity>,
            val detailPicsUrl: List<PointsMallGoodsImgEntity>,
            val goodsPicsUrl: List<PointsMallGoodsImgEntity>
    ) : Serializable

}
