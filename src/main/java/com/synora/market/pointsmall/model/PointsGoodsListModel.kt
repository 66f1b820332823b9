/*
 * Loads a points-mall goods list for a screen, one page at a time, and fetches the user's points
 * before every page. Each loader sets the loading state and asks for points. If that fails, it
 * ends in that result's loading state. Otherwise it emits the points, requests a goods page, emits
 * the page's records on a refresh or load-more flow, and sets the final state from the goods
 * result. The two loaders share pageNum: refresh sets it back to 1 and load-more moves it up by
 * one.
 */
package com.synora.market.pointsmall.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IPointsMallGoodsApi
import com.synora.marketdata.api.IPointsMallPointsApi
import com.synora.marketdata.api.impl.PointsMallGoodsApiImpl
import com.synora.marketdata.api.impl.PointsMallPointsApiImpl
import com.synora.marketdata.response.PointsGoodsEntity
import com.synora.marketdata.response.PointsVEntity

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PointsGoodsListModel : BaseLoadingStateModel() {

    private val pointsApi: IPointsMallPointsApi = PointsMallPointsApiImpl()
    private val goodsApi: IPointsMallGoodsApi = PointsMallGoodsApiImpl()

    /**
     * A replay of 1 keeps the latest value, so a collector that subscribes later still receives
     * it.
     */
    private val _myPointsVFlow = MutableSharedFlow<PointsVEntity>(1)
    val myPointsVFlow: SharedFlow<PointsVEntity> = _myPointsVFlow.asSharedFlow()
    private val _refreshGoodsListFlow = MutableSharedFlow<List<PointsGoodsEntity>>(1)
    val refreshGoodsListFlow: SharedFlow<List<PointsGoodsEntity>> = _refreshGoodsListFlow.asSharedFlow()
    private val _loadMoreGoodsListFlow = MutableSharedFlow<List<PointsGoodsEntity>>(1)
    val loadMoreGoodsListFlow: SharedFlow<List<PointsGoodsEntity>> = _loadMoreGoodsListFlow.asSharedFlow()
    /**
     * Holds the last goods page that loaded successfully. It starts at 1, the page a refresh
     * requests.
     */
    private var pageNum = 1

    fun refreshGoodsData(points: String? = null, productType: Int) {
        viewModelScope.launch {
            moveToLoading()
            val myPointsVResult = pointsApi.getMinePoints()
            if (myPointsVResult.isError) {
                autoMoveTargetLoadingState(myPointsVResult)
                return@launch
            }
            // The non-null assertion relies on a non-error result always carrying data.
            _myPointsVFlow.emit(myPointsVResult.successData!!)

            val result = goodsApi.getGoodsList(points, productType, 1)
            if (result.isSuccess) {
                // Null records become an empty list, so collectors still get a refresh signal and
                // can clear the list.
                val list = result.successData?.records ?: emptyList()
                _refreshGoodsListFlow.emit(list)
            }

            // Resets the counter loadMoreGoodsData adds to, only once page 1 has loaded.
            if (result.isSuccess) pageNum = 1
            autoMoveTargetLoadingState(result)
        }
    }

    fun loadMoreGoodsData(points: String? = null, productType: Int) {
        viewModelScope.launch {
            moveToLoading()
            val myPointsVResult = pointsApi.getMinePoints()
            if (myPointsVResult.isError) {
                autoMoveTargetLoadingState(myPointsVResult)
                return@launch
            }
            _myPointsVFlow.emit(myPointsVResult.successData!!)

            // For example, after a refresh pageNum is 1, so this requests page 2. If that request
            // fails, pageNum stays 1 and the next call asks for page 2 again.
            val nextPageNum = pageNum + 1
            val result = goodsApi.getGoodsList(points, productType, nextPageNum)
            if (result.isSuccess) {
                // Only advance the page once it has actually been loaded
                pageNum = nextPageNum
                val list = result.successData?.records ?: emptyList()
                _loadMoreGoodsListFlow.emit(list)
            }

            // The final loading state comes from the goods result, not from the points result.
            autoMoveTargetLoadingState(result)
        }
    }
}
