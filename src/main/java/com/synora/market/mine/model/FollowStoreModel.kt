/*
 * Loads a paged, keyword-filtered list of followed stores and handles bulk unfollow, publishing
 * results through shared flows and loading states on channel 0 for refresh and channel 1 for
 * load-more. refreshStoreList fetches page 1 and resets pageNum, while loadMoreStoreList requests
 * pageNum + 1 and advances the counter only on success. Load-more reads the refresh flow's replay
 * cache to decide whether the whole list is empty. Each record is wrapped as unselected so
 * selection can be tracked per row.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IStoreApi
import com.synora.marketdata.api.impl.StoreApiImpl
import com.synora.marketdata.response.FollowStoreEntity

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FollowStoreModel: BaseLoadingStateModel() {

    private val storeApi: IStoreApi = StoreApiImpl()

    /**
     * replay = 1 keeps the latest first page, so late collectors still receive it and
     * loadMoreStoreList can inspect it through replayCache.
     */
    private val _refreshStoreListFlow = MutableSharedFlow<List<FollowStoreSelectorEntity>>(replay = 1)
    val refreshStoreListFlow = _refreshStoreListFlow.asSharedFlow()

    private val _loadMoreStoreListFlow = MutableSharedFlow<List<FollowStoreSelectorEntity>>(replay = 1)
    val loadMoreStoreListFlow = _loadMoreStoreListFlow.asSharedFlow()

    /**
     * Without replay, a cancel result emitted while nothing is collecting is dropped.
     */
    private val _cancelStoresResultFlow = MutableSharedFlow<Pair<Boolean, List<FollowStoreEntity>>>()
    val cancelStoresResultFlow = _cancelStoresResultFlow.asSharedFlow()

    /**
     * The last page that loaded successfully, 1-based.
     */
    private var pageNum = 1

    fun refreshStoreList(state: Int, keyWord: String) {
        viewModelScope.launch {
            moveToLoading(0)
            val followStoreResponse = storeApi.getFollowStoreList(state, keyWord, 1)
            if (!followStoreResponse.isSuccess()) {
                autoMoveTargetLoadingState(followStoreResponse, 0)
                return@launch
            }

            val followStoreList = followStoreResponse.successData?.records?:listOf()
            _refreshStoreListFlow.emit(
                followStoreList.map { FollowStoreSelectorEntity(false, it) }
            )
            // Reset only after a successful fetch, so a failed refresh keeps the earlier page
            // count.
            pageNum = 1

            // An empty first page is reported as EmptyError on channel 0 instead of success.
            if (followStoreList.isEmpty()) {
                moveToError(EmptyError(), 0)
                return@launch
            }

            autoMoveTargetLoadingState(followStoreResponse, 0)
        }
    }

    fun loadMoreStoreList(state: Int, keyWord: String) {
        viewModelScope.launch {
            moveToLoading(1)

            // Example: after page 3 has loaded, this requests page 4, and pageNum becomes 4 only
            // if that call succeeds.
            val nextPageNum = pageNum + 1
            val followStoreResponse = storeApi.getFollowStoreList(state, keyWord, nextPageNum)
            if (followStoreResponse.isSuccess()) {
                val followStoreList = followStoreResponse.successData?.records?: listOf()
                _loadMoreStoreListFlow.emit(
                    followStoreList.map { FollowStoreSelectorEntity(false, it) }
                )
                pageNum = nextPageNum

                // Empty state is shown only when this page and the cached first page are both
                // empty; an empty later page after real data falls through to the normal state
                // change.
                if (followStoreList.isEmpty() && _refreshStoreListFlow.replayCache.firstOrNull()?.isEmpty() == true) {
                    moveToError(EmptyError(), 1)
                    return@launch
                }
            }

            // A response whose error is EmptyError also counts as empty only when the cached first
            // page was empty.
            if (followStoreResponse.errorException is EmptyError &&
                _refreshStoreListFlow.replayCache.firstOrNull()?.isEmpty() == true) {
                moveToError(EmptyError(), 1)
                return@launch
            }

            autoMoveTargetLoadingState(followStoreResponse, 1)
        }
    }

    fun cancelFollowStores(entities: List<FollowStoreEntity>) {
        viewModelScope.launch {
            moveToLoading()
            // Only seller ids are sent, and the full entities are emitted back with the success
            // flag.
            val response = storeApi.cancelFollowStore(entities.map { it.sellerId })
            _cancelStoresResultFlow.emit(
                response.isSuccess() to entities
            )

            autoMoveTargetLoadingState(response)
        }
    }

    /**
     * isSelected is mutable so selection can change in place while the wrapped record stays fixed.
     */
    data class FollowStoreSelectorEntity(
        var isSelected: Boolean,
        val entity: FollowStoreEntity
    )
}
