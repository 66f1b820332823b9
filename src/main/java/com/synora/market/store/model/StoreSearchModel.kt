/*
 * Runs a paged store search by keyword: a first-page search, and a load-more that fetches the
 * following page. The first page goes to a replaying flow, and its cached list decides how an
 * empty later page is reported. pageNum links the two calls, so searchStore must run before
 * searchMoreStore. Loading states use sign 0 for the first search and sign 1 for load-more.
 */
package com.synora.market.store.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IStoreApi
import com.synora.marketdata.api.impl.StoreApiImpl
import com.synora.marketdata.response.StoreEntity
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StoreSearchModel : BaseLoadingStateModel() {
    private val storeApi: IStoreApi = StoreApiImpl()
    private val _searchStoreDataFlow = MutableSharedFlow<List<StoreEntity>>(
        1,
        0,
        BufferOverflow.SUSPEND,
    )
    val searchStoreDataFlow: SharedFlow<List<StoreEntity>> = _searchStoreDataFlow.asSharedFlow()

    private val _searchMoreStoreDataFlow = MutableSharedFlow<List<StoreEntity>>(
        1,
        0,
        BufferOverflow.SUSPEND,
    )
    val searchMoreStoreDataFlow: SharedFlow<List<StoreEntity>> = _searchMoreStoreDataFlow.asSharedFlow()

    /**
     * Last page loaded successfully; a new search resets it to 1.
     */
    private var pageNum: Int = 1

    fun searchStore(
        keyWord: String
    ) {
        viewModelScope.launch {
            moveToLoading(0)
            val result = storeApi.searchStore(keyWord, 1)
            if (result.isSuccess) {
                val data = result.successData?.records ?: kotlin.run {
                    emptyList()
                }
                // Emitted before the empty check, so the view receives the empty list as well as
                // the empty error.
                _searchStoreDataFlow.tryEmit(data)
                pageNum = 1
                if (data.isEmpty()) {
                    // An empty first page is shown as an empty error, and the loading state is not
                    // settled from the result.
                    moveToError(EmptyError(), 0)
                    return@launch
                }
            }
            autoMoveTargetLoadingState(result, 0)
        }
    }

    fun searchMoreStore(
        keyWord: String
    ) {
        viewModelScope.launch {
            moveToLoading(1)
            // the page number only advances once the request succeeds
            val nextPage = pageNum + 1
            val result = storeApi.searchStore(keyWord, nextPage)
            if (result.isSuccess) {
                val data = result.successData?.records ?: kotlin.run {
                    emptyList()
                }
                _searchMoreStoreDataFlow.tryEmit(data)
                pageNum = nextPage
                // With no first-page results, an empty page shows an empty state. With results, it
                // falls through to the result-based settle.
                if (data.isEmpty()) {
                    // 代表已加载到最后一页
                    val searchData = _searchStoreDataFlow.replayCache.firstOrNull()
                    if (searchData != null && searchData.isEmpty()) {
                        moveToError(EmptyError(), 1)
                        return@launch
                    }
                }
            }
            // Example: the first page had 20 stores and the next-page call reports EmptyError, so
            // the view gets a no-more-data tip under sign 1 instead of an empty state.
            if (result.errorException is EmptyError) {
                val searchData = _searchStoreDataFlow.replayCache.firstOrNull()
                if (searchData != null && searchData.isNotEmpty()) {
                    moveToError(TipError("暂无更多数据"), 1)
                    return@launch
                }
            }
            autoMoveTargetLoadingState(result, 1)
        }
    }
}
