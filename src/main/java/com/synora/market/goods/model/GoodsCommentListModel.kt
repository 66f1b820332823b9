/*
 * Loads a goods item's comments page by page and publishes each result through shared flows,
 * driving loading state slot 0 for refresh and slot 1 for load-more. A refresh fetches page 1,
 * publishes its list and four counts, and resets the page counter. Load-more requests the page
 * after the counter. The first-page list stays in the refresh flow's replay cache, which load-more
 * reads to tell an empty list from an exhausted one, so refresh should run first.
 */
package com.synora.market.goods.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommentApi
import com.synora.marketdata.api.impl.CommentApiImpl
import com.synora.marketdata.response.GoodsDetailCommentEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GoodsCommentListModel : BaseLoadingStateModel() {

    private val commentApi: ICommentApi = CommentApiImpl()

    /**
     * replay = 1 keeps the latest first page for late collectors and for the empty check in
     * loadMoreComment.
     */
    private val _refreshCommentFlow = MutableSharedFlow<List<GoodsDetailCommentEntity>>(replay = 1)
    val refreshCommentFlow: SharedFlow<List<GoodsDetailCommentEntity>> = _refreshCommentFlow.asSharedFlow()

    private val _loadMoreCommentFlow = MutableSharedFlow<List<GoodsDetailCommentEntity>>()
    val loadMoreCommentFlow: SharedFlow<List<GoodsDetailCommentEntity>> = _loadMoreCommentFlow.asSharedFlow()

    private val _countFlow = MutableSharedFlow<CountEntity>()
    val countFlow: SharedFlow<CountEntity> = _countFlow.asSharedFlow()

    /**
     * Last page successfully loaded: refresh sets it to 1, and load-more advances it only after a
     * successful fetch, so a failed load-more asks for the same page again.
     */
    private var pageNum = 1

    /**
     * 刷新评论列表
     */
    fun refreshComment(goodsId: Long, commentType: Int?) {
        viewModelScope.launch {
            moveToLoading(0)

            val result = commentApi.getGoodsComments(goodsId, commentType, 1)
            if (result.isSuccess) {
                val data = result.successData
                val list = data?.list ?: emptyList()
                _refreshCommentFlow.emit(list)

                val allCount = data?.all ?: 0
                val haoCount = data?.hao ?: 0
                val zhongCount = data?.zhong ?: 0
                val chaCount = data?.cha ?: 0
                _countFlow.emit(CountEntity(allCount, haoCount, zhongCount, chaCount))

                pageNum = 1

                // A successful but empty first page is shown as EmptyError on slot 0 instead of
                // success.
                if (list.isEmpty()) {
                    moveToError(EmptyError(), 0)
                } else {
                    autoMoveTargetLoadingState(result, 0)
                }
            } else {
                autoMoveTargetLoadingState(result, 0)
            }
        }
    }

    /**
     * 加载更多评论列表
     */
    fun loadMoreComment(goodsId: Long, commentType: Int?) {
        viewModelScope.launch {
            moveToLoading(1)

            val nextPage = pageNum + 1
            val result = commentApi.getGoodsComments(goodsId, commentType, nextPage)
            if (result.isSuccess) {
                val data = result.successData
                val list = data?.list ?: emptyList()
                _loadMoreCommentFlow.emit(list)

                pageNum = nextPage

                val cache = _refreshCommentFlow.replayCache.firstOrNull()
                // Load-more reports empty only when both the first page and this page are empty.
                // Otherwise an empty later page goes on to autoMoveTargetLoadingState.
                if (cache != null && cache.isEmpty() && list.isEmpty()) {
                    moveToError(EmptyError(), 1)
                    return@launch
                }
            }
            // Also reached after a success that did not return above. A result whose error is
            // EmptyError is shown as empty only if the cached first page was empty.
            if (result.errorException is EmptyError) {
                val cache = _refreshCommentFlow.replayCache.firstOrNull()
                if (cache != null && cache.isEmpty()) {
                    moveToError(EmptyError(), 1)
                    return@launch
                }
            }
            autoMoveTargetLoadingState(result, 1)
        }
    }

    data class CountEntity(
        val all: Int,
        val hao: Int,
        val zhong: Int,
        val cha: Int,
    )
}
