/*
 * Loads a store's goods list page by page and publishes each batch through two replaying shared
 * flows, one for refreshes and one for appended pages. Refresh always asks for page 1 and resets
 * the page counter, while load-more asks for the page after the counter and advances it only on
 * success. Loading, empty and error states go through the base model under tag 0 for refresh and
 * tag 1 for load-more. An empty load-more page counts as an error only when the last refresh was
 * empty too.
 */
package com.synora.market.store.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IGoodsApi
import com.synora.marketdata.api.impl.GoodsApiImpl
import com.synora.marketdata.response.FilterCriteriaEntity
import com.synora.marketdata.response.GoodsEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class StoreClassificationGoodsListModel : BaseLoadingStateModel() {

    private val goodsApi: IGoodsApi = GoodsApiImpl()

    /**
     * A replay of 1 keeps the last refresh list for late collectors and for the empty check in
     * loadMoreGoodsList.
     */
    private val _refreshGoodsFlow = MutableSharedFlow<List<GoodsEntity>>(1)
    val refreshGoodsFlow = _refreshGoodsFlow.asSharedFlow()

    private val _loadMoreGoodsFlow = MutableSharedFlow<List<GoodsEntity>>(1)
    val loadMoreGoodsFlow = _loadMoreGoodsFlow.asSharedFlow()

    /**
     * This is the last page fetched successfully, and only the two coroutines below change it.
     */
    private var pageNum = 1

    fun refreshGoodsList(
        sellerId: Long,
        sortType: Int,
        sort: Int = 1,
        searchScreenings: List<FilterCriteriaEntity>,
        sellerCateId: String?
    ) {
        viewModelScope.launch {
            moveToLoading(0)
            val response = goodsApi.getStoreAllGoodsList(
                sellerId,
                sortType,
                sort,
                searchScreenings,
                1,
                sellerCateId = sellerCateId
            )
            if (response.isSuccess) {
                val data = response.successData?.records ?: emptyList()
                // The empty list is still emitted before the error so collectors can clear what
                // they show.
                _refreshGoodsFlow.emit(data)
                // A failed refresh leaves the counter alone.
                pageNum = 1
                if (data.isEmpty()) {
                    moveToError(EmptyError(), 0)
                    return@launch
                }
            }
            // This covers both a failed response and a non-empty success.
            autoMoveTargetLoadingState(response, 0)
        }
    }

    fun loadMoreGoodsList(
        sellerId: Long,
        sortType: Int,
        sort: Int = 1,
        searchScreenings: List<FilterCriteriaEntity>,
        sellerCateId: String?
    ) {
        viewModelScope.launch {
            moveToLoading(1)
            // For example, after a refresh the counter is 1, so this asks for page 2, and after a
            // failure a retry asks for page 2 again.
            val nextPage = pageNum + 1
            val response = goodsApi.getStoreAllGoodsList(
                sellerId,
                sortType,
                sort,
                searchScreenings,
                nextPage,
                sellerCateId = sellerCateId
            )
            if (response.isSuccess) {
                val data = response.successData?.records ?: emptyList()
                _loadMoreGoodsFlow.emit(data)
                pageNum = nextPage
                if (data.isEmpty()) {
                    // Only report empty when the refreshed list was empty as well
                    val refreshData = _refreshGoodsFlow.replayCache.firstOrNull()
                    // If no refresh has emitted yet, the cache is empty and this falls through to
                    // autoMoveTargetLoadingState.
                    if (refreshData?.isEmpty() == true) {
                        moveToError(EmptyError(), 1)
                        return@launch
                    }
                }
            }
            autoMoveTargetLoadingState(response, 1)
        }
    }

}
