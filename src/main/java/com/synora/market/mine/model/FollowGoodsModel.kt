/*
 * Backs a followed-goods list with three actions: refresh, load more and unfollow, each run in
 * viewModelScope. Refresh fetches page 1 and load-more fetches the next page, and each publishes
 * its items on its own flow, wrapped as unselected entries. Unfollow reports whether it succeeded
 * together with the entities it was given. Loading state uses index 0 for refresh and 1 for
 * load-more, and unfollow passes no index. Load-more reads the refresh flow's replay cache to
 * judge whether the whole list is empty.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IGoodsApi
import com.synora.marketdata.api.impl.GoodsApiImpl
import com.synora.marketdata.response.GoodsEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FollowGoodsModel : BaseLoadingStateModel() {

    private val goodsApi: IGoodsApi = GoodsApiImpl()

    // 刷新用
    private val _refreshGoodsListFlow =
        MutableSharedFlow<List<FollowGoodsSelectorEntity>>( replay = 1)
    val refreshGoodsListFlow: SharedFlow<List<FollowGoodsSelectorEntity>> = _refreshGoodsListFlow.asSharedFlow()

    // 分页用
    private val _loadMoreGoodsListFlow =
        MutableSharedFlow<List<FollowGoodsSelectorEntity>>( replay = 1)
    val loadMoreGoodsListFlow: SharedFlow<List<FollowGoodsSelectorEntity>> = _loadMoreGoodsListFlow.asSharedFlow()

    // 取关结果
    private val _cancelGoodsResultFlow =
        MutableSharedFlow<Pair<Boolean, List<GoodsEntity>>>( replay = 0)
    /**
     * With replay 0, a late collector never receives an earlier unfollow result.
     */
    val cancelGoodsResultFlow: SharedFlow<Pair<Boolean, List<GoodsEntity>>> = _cancelGoodsResultFlow.asSharedFlow()

    /**
     * Holds the last page fetched successfully, so a failed request leaves it unchanged.
     */
    private var pageNum = 1  // 上拉加载页码

    fun refreshGoodsList(field: Int, keyWord: String? = null) {
        viewModelScope.launch {
            moveToLoading(0)
            val result = goodsApi.getFollowGoodsList(field, keyWord, pageNum = 1)

            if (result.isSuccess()) {
                val list = result.successData?.records ?: emptyList()
                // The list is emitted even when empty, so the replay cache records it for the
                // empty check in loadMoreGoodsList.
                _refreshGoodsListFlow.emit(list.map { FollowGoodsSelectorEntity(false, it) })
                pageNum = 1  // 刷新时重置页码
                if (list.isEmpty()) {
                    // An empty first page shows the empty state at index 0, skipping the usual
                    // result-to-state mapping.
                    moveToError(EmptyError(), 0)
                    return@launch
                }
            }
            autoMoveTargetLoadingState(result, 0)
        }
    }

    fun loadMoreGoodsList(field: Int, keyWord: String? = null) {
        viewModelScope.launch {
            moveToLoading(1)
            // Example: after a refresh pageNum is 1, so this requests page 2; if that fails, a
            // retry asks for page 2 again.
            val nextPage = pageNum + 1
            val result = goodsApi.getFollowGoodsList(field, keyWord, pageNum = nextPage)
            if (result.isSuccess()) {
                val list = result.successData?.records ?: emptyList()
                _loadMoreGoodsListFlow.emit(list.map { FollowGoodsSelectorEntity(false, it) })
                pageNum = nextPage  // 分页成功，更新页码
                // Shows the empty state only if this page and the last refreshed list are both
                // empty; before any refresh the cache has no entry, so the check is false.
                if (list.isEmpty() && _refreshGoodsListFlow.replayCache.firstOrNull()?.isEmpty() == true) {
                    moveToError(EmptyError(), 1)
                    return@launch
                }
            }
            // Applies the same empty-list rule when the request itself fails with EmptyError.
            if (result.errorException is EmptyError && _refreshGoodsListFlow.replayCache.firstOrNull()?.isEmpty() == true) {
                moveToError(EmptyError(), 1)
                return@launch
            }
            autoMoveTargetLoadingState(result, 1)
        }
    }

    fun cancelFollowStores(entities: List<GoodsEntity>) {
        viewModelScope.launch {
            moveToLoading()
            val result = goodsApi.cancelFollowGoods(entities.map { it.goodsId })
            // Emits whether or not the call succeeded, passing back the submitted entities so
            // collectors can act on exactly those items.
            _cancelGoodsResultFlow.emit(
                Pair(
                    result.isSuccess(),
                    entities
                )
            )
            autoMoveTargetLoadingState(result)
        }
    }


    // 内部实体，统一选中状态
    data class FollowGoodsSelectorEntity(
        var isSelected: Boolean, val entity: GoodsEntity
    )
}
