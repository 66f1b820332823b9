/*
 * A view model that loads goods filter criteria and paged goods search results, publishes each
 * through a shared flow that replays its latest list, and reports progress as loading states
 * tagged by a sign. A refresh (sign 0) fetches page 1 and resets the page counter. A load-more
 * (sign 1) requests the page after the counter and advances it only on success. searchMoreGoods
 * reads the last refresh list from its replay cache, so its empty checks depend on a refresh
 * having run first.
 */
package com.synora.market.goods.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IGoodsApi
import com.synora.marketdata.api.impl.GoodsApiImpl
import com.synora.marketdata.response.FilterCriteriaEntity
import com.synora.marketdata.response.GoodsEntity
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GoodsListModel : BaseLoadingStateModel() {
    companion object {
        /**
         * Sign for filter-criteria loading states, kept apart from the 0 and 1 that the search
         * methods use.
         */
        private const val SIGN_LOAD_GOODS_FILTER_CRITERIA = 10
    }

    private val api: IGoodsApi = GoodsApiImpl()

    /**
     * Each flow keeps its latest list (replay = 1), so a collector that subscribes late still
     * receives it, and searchMoreGoods can inspect the last refresh.
     */
    private val _goodsFilterCriteriaDataFlow =
        MutableSharedFlow<List<FilterCriteriaEntity>>(replay = 1)
    val goodsFilterCriteriaDataFlow: SharedFlow<List<FilterCriteriaEntity>> = _goodsFilterCriteriaDataFlow.asSharedFlow()

    private val _refreshGoodsFlow =
        MutableSharedFlow<List<GoodsEntity>>(replay = 1)
    val refreshGoodsFlow: SharedFlow<List<GoodsEntity>> = _refreshGoodsFlow.asSharedFlow()

    private val _loadMoreGoodsFlow =
        MutableSharedFlow<List<GoodsEntity>>(replay = 1)
    val loadMoreGoodsFlow: SharedFlow<List<GoodsEntity>> = _loadMoreGoodsFlow.asSharedFlow()

    /**
     * Last page loaded successfully; a refresh sets it back to 1.
     */
    private var pageNum = 1

    /**
     * 获取商品筛选数据
     */
    fun getGoodsFilterCriteria() {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_GOODS_FILTER_CRITERIA)
            val result = api.getGoodsFilterCriteria()
            if (result.isSuccess) {
                // Null data is published as an empty list; a failed result publishes nothing.
                _goodsFilterCriteriaDataFlow.tryEmit(result.successData ?: emptyList())
            }
            autoMoveTargetLoadingState(result, SIGN_LOAD_GOODS_FILTER_CRITERIA)
        }
    }

    /**
     *  searchGoods
     *
     *  @param keyWord 搜索关键字
     *  @param sortType {0,1,2}0-综合排序,1-价格排序,2-销量排序->必传
     *  @param sort 排序方式,{0, 1}0-升序,1-降序->非必传
     *  @param searchScreenings 筛选项->非必传
     *  @param sellerId 店家id-limit筛选商品,keyWord为空null
     *  @param goodsIds 店铺精选商品id
     */
    fun searchGoods(
        keyWord: String,
        sortType: Int,
        sort: Int = 1,
        searchScreenings: List<FilterCriteriaEntity>,
        sellerId: Long?,
        goodsIds: List<Long> = emptyList(),
    ) {
        viewModelScope.launch {
            // sign 0: refresh
            moveToLoading(0)
            val result = api.searchGoodsList(
                keyWord,
                sortType,
                sort,
                searchScreenings,
                sellerId,
                goodsIds,
                1,
            )
            if (result.isSuccess) {
                val records = result.successData?.records ?: emptyList()
                _refreshGoodsFlow.emit(records)
                // Matches the page number 1 passed in the request above.
                pageNum = 1
                // An empty first page is reported as EmptyError under sign 0, and the result-based
                // state update below is skipped.
                if (records.isEmpty()) {
                    moveToError(EmptyError(), 0)
                    return@launch
                }
            }
            autoMoveTargetLoadingState(result, 0)
        }
    }

    /**
     *  searchMoreGoods
     *
     *  @param keyWord 搜索关键字
     *  @param sortType {0,1,2}0-综合排序,1-价格排序,2-销量排序->必传
     *  @param sort 排序方式,{0, 1}0-升序,1-降序->非必传
     *  @param searchScreenings 筛选项->非必传
     *  @param sellerId 店家id-limit筛选商品,keyWord为空null
     *  @param goodsIds 店铺精选商品id
     */
    fun searchMoreGoods(
        keyWord: String,
        sortType: Int,
        sort: Int = 1,
        searchScreenings: List<FilterCriteriaEntity>,
        sellerId: Long?,
        goodsIds: List<Long> = emptyList(),
    ) {
        viewModelScope.launch {
            // sign 1: load more
            moveToLoading(1)
            // Local copy of the next page; the field only changes after success, so a failed load
            // retries the same page. Example: after a refresh the request asks for page 2, and on
            // failure the field stays 1.
            val pageNum = this@GoodsListModel.pageNum + 1
            val result = api.searchGoodsList(
                keyWord,
                sortType,
                sort,
                searchScreenings,
                sellerId,
                goodsIds,
                pageNum,
            )
            if (result.isSuccess) {
                val records = result.successData?.records ?: emptyList()
                _loadMoreGoodsFlow.emit(records)
                this@GoodsListModel.pageNum = pageNum
                // The whole list counts as empty only when the latest refresh also returned
                // nothing; with no refresh emitted yet, firstOrNull gives null and this check is
                // false.
                if (records.isEmpty() && _refreshGoodsFlow.replayCache.firstOrNull()?.isEmpty() == true) {
                    moveToError(EmptyError(), 1)
                    return@launch
                }
            }
            // When the refresh showed items, an EmptyError on load-more becomes a "no more data"
            // tip instead of an error.
            if (result.errorException is EmptyError && _refreshGoodsFlow.replayCache.firstOrNull()
                    ?.isEmpty() == false
            ) {
                moveToError(TipError("暂无更多数据"), 1)
                return@launch
            }
            autoMoveTargetLoadingState(result, 1)
        }
    }

    /**
     * True for loading states produced by getGoodsFilterCriteria, so observers can tell them apart
     * from search states.
     */
    fun isLoadGoodsFilterCriteria(state: BaseLoadingStateModel.LoadingState) =
        state.sign == SIGN_LOAD_GOODS_FILTER_CRITERIA
}
