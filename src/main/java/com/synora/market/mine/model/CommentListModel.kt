/*
 * Loads pages of comments filtered by appraise. refreshCommentList fetches page 1, emits it on
 * commentListFlow and resets pageNum. loadMoreCommentList requests pageNum + 1, emits that page on
 * loadMoreCommentListFlow and advances pageNum. Both methods share pageNum, and the load-more
 * empty check reads the refresh flow's replay cache, so a refresh is expected to run first.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommentApi
import com.synora.marketdata.api.impl.CommentApiImpl
import com.synora.marketdata.response.CommentEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CommentListModel: BaseLoadingStateModel() {

    private val commentApi: ICommentApi = CommentApiImpl()

    private val _commentListFlow = MutableSharedFlow<List<CommentEntity>>(replay = 1)
    val commentListFlow = _commentListFlow.asSharedFlow()

    private val _loadMoreCommentListFlow = MutableSharedFlow<List<CommentEntity>>(replay = 1)
    val loadMoreCommentListFlow = _loadMoreCommentListFlow.asSharedFlow()

    /**
     * Holds the last page that loaded successfully, and paging starts at 1.
     */
    private var pageNum = 1

    fun refreshCommentList(appraise: Int) {
        viewModelScope.launch {
            moveToLoading()

            val result = commentApi.getCommentList(appraise, 1)

            if (result.isSuccess) {
                // A successful response with null records counts as an empty page.
                val newCommentList = if (result.successData?.records != null) {
                    result.successData?.records!!
                } else {
                    emptyList()
                }

                _commentListFlow.tryEmit(newCommentList)

                pageNum = 1

                // An empty first page moves the state to EmptyError and returns before
                // autoMoveTargetLoadingState.
                if (newCommentList.isEmpty()) {
                    moveToError(EmptyError())
                    return@launch
                }
            }

            autoMoveTargetLoadingState(result)
        }
    }

    fun loadMoreCommentList(appraise: Int) {
        viewModelScope.launch {
            moveToLoading()

            // For example, pageNum 2 requests page 3. pageNum only changes on success, so a failed
            // load retries the same page.
            val newPage = pageNum + 1

            val result = commentApi.getCommentList(appraise, newPage)

            if (result.isSuccess) {
                val newCommentList = if (result.successData?.records != null) {
                    result.successData?.records!!
                } else {
                    emptyList()
                }

                _loadMoreCommentListFlow.tryEmit(newCommentList)

                // pageNum advances even when the page is empty, so after an empty page 4 the next
                // call asks for page 5.
                pageNum = newPage

                // The replay cache holds the last refreshed list. EmptyError is raised only when
                // both that list and this page are empty; otherwise the result goes to
                // autoMoveTargetLoadingState.
                val oldCommentList = _commentListFlow.replayCache.firstOrNull()
                if (oldCommentList?.isEmpty() == true && newCommentList.isEmpty()) {
                    moveToError(EmptyError())
                    return@launch
                }
            }

            autoMoveTargetLoadingState(result)
        }
    }
}
