/*
 * Pages through the browsing history, which the API returns grouped by date. Each page is
 * flattened into one list in which every item carries its group's date. A refresh always fetches
 * page 1 and emits on one flow, and load-more fetches the next page and emits on another. pageNum
 * records the last page loaded. Refresh passes 0 to the loading-state calls and load-more passes
 * 1.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IGoodsApi
import com.synora.marketdata.api.impl.GoodsApiImpl
import com.synora.marketdata.response.GoodsEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BrowsingGoodsModel: BaseLoadingStateModel() {

    private val goodsApi: IGoodsApi = GoodsApiImpl()

    /**
     * Pairs a goods entry with the date of the group it came from, so the flat list keeps each
     * item's date.
     */
    data class GoodsEntityWithGroupInfo(
        val group: String,
        val entity: GoodsEntity,
    )

    private val _refreshGoodsListFlow = MutableSharedFlow<List<GoodsEntityWithGroupInfo>>(replay = 1)
    val refreshGoodsListFlow: SharedFlow<List<GoodsEntityWithGroupInfo>> = _refreshGoodsListFlow.asSharedFlow()

    private val _loadMoreGoodsListFlow = MutableSharedFlow<List<GoodsEntityWithGroupInfo>>(replay = 1)
    val loadMoreGoodsListFlow: SharedFlow<List<GoodsEntityWithGroupInfo>> = _loadMoreGoodsListFlow.asSharedFlow()

    /**
     * Last page loaded. Refresh resets it to 1, and load-more moves it forward only after a
     * successful fetch.
     */
    private var pageNum = 1

    fun refreshGoodsList() {
        viewModelScope.launch {
            moveToLoading(0)
            val resultData = goodsApi.browsingGoodsList(1)
            // On failure nothing is emitted and pageNum is unchanged.
            if (!resultData.isSuccess) {
                autoMoveTargetLoadingState(resultData, 0)
                return@launch
            }
            val result = ArrayList<GoodsEntityWithGroupInfo>()
            // Groups A with two items and B with one become three entries, A, A, B, with API order
            // kept.
            resultData.successData?.forEach { browsingGoodData ->
                browsingGoodData.list.map {
                    GoodsEntityWithGroupInfo(browsingGoodData.date, it)
                }.let {
                    result.addAll(it)
                }
            }
            // Emitted even when empty, so collectors replace the old list before the empty state
            // is shown.
            _refreshGoodsListFlow.emit(result)
            pageNum = 1
            if (result.isEmpty()) {
                moveToError(EmptyError(), 0)
                return@launch
            }
            autoMoveTargetLoadingState(resultData, 0)
        }
    }

    fun loadMoreGoodsList() {
        viewModelScope.launch {
            moveToLoading(1)
            // Because pageNum changes only on success, a failed load-more asks for the same page
            // next time.
            val nextPage = pageNum + 1
            val resultData = goodsApi.browsingGoodsList(nextPage)
            if (resultData.isSuccess) {
                val result = ArrayList<GoodsEntityWithGroupInfo>()
                resultData.successData?.forEach { browsingGoodData ->
                    browsingGoodData.list.map {
                        GoodsEntityWithGroupInfo(browsingGoodData.date, it)
                    }.let {
                        result.addAll(it)
                    }
                }
                _loadMoreGoodsListFlow.emit(result)
                pageNum = nextPage
                // An empty page counts as the empty state only when the replayed refresh list is
                // empty too. Otherwise the empty page falls through to autoMoveTargetLoadingState.
                if (result.isEmpty() && _refreshGoodsListFlow.replayCache.firstOrNull()?.isEmpty() == true) {
                    moveToError(EmptyError(), 1)
                    return@launch
                }
            }
            // A failed result carrying EmptyError is handled like an empty page when no refreshed
            // items are cached.
            if (resultData.errorException is EmptyError && _refreshGoodsListFlow.replayCache.firstOrNull()?.isEmpty() == true) {
                moveToError(EmptyError(), 1)
                return@launch
            }
            autoMoveTargetLoadingState(resultData, 1)
        }
    }

}
