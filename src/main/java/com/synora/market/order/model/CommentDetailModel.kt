/*
 * Fetches one comment by id and publishes it through a flow that replays the latest value. Loading
 * moves to the loading state, and autoMoveTargetLoadingState then sets the next state from the
 * response.
 */
package com.synora.market.order.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommentApi
import com.synora.marketdata.api.impl.CommentApiImpl
import com.synora.marketdata.response.CommentEntity

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CommentDetailModel : BaseLoadingStateModel() {
    private val commentApi: ICommentApi = CommentApiImpl()

    private val _commentDetailFlow: MutableSharedFlow<CommentEntity> = MutableSharedFlow(1)
    val commentDetailFlow = _commentDetailFlow.asSharedFlow()

    fun requestCommentDetail(id: Long) {
        viewModelScope.launch {
            moveToLoading()
            val response = commentApi.getCommentDetail(id)
            // On failure nothing is emitted, so collectors keep any earlier comment and only the
            // loading state reports the error.
            if (response.isSuccess) {
                _commentDetailFlow.emit(response.successData!!)
            }
            autoMoveTargetLoadingState(response)
        }
    }
}
