/*
 * Loads a single comment and sends edits to it. Each operation tags its loading state with its own
 * sign, so the UI can tell the two operations apart through isLoadCommentDetail and
 * isLoadReviseComment. requestCommentDetail publishes the loaded comment on a replaying shared
 * flow. reviseComment uploads local pictures one by one, keeping the order of the given paths,
 * then sends the edit and puts the outcome on a StateFlow that starts as null.
 */
package com.synora.market.order.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommentApi
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.impl.CommentApiImpl
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.marketdata.response.CommentEntity
import com.synora.xinfadicommondata.exception.TipError

import java.io.File

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReviseCommentModel : BaseLoadingStateModel() {

    private val commonApi: ICommonApi = CommonApiImpl()

    private val commentApi: ICommentApi = CommentApiImpl()

    /**
     * With a replay of one, a collector that subscribes late still gets the most recently loaded
     * comment.
     */
    private val _commentDetailFlow = MutableSharedFlow<CommentEntity>(1)
    val commentDetailFlow = _commentDetailFlow.asSharedFlow()

    private val _reviseCommentResultFlow = MutableStateFlow<Boolean?>(null)
    val reviseCommentResultFlow = _reviseCommentResultFlow.asStateFlow()


    fun requestCommentDetail(id: Long) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_COMMENT_DETAIL)
            val result = commentApi.getCommentDetail(id)
            if (result.isSuccess) {
                // Success is taken to mean that the data is present. On failure nothing is
                // emitted, so any earlier detail stays in the replay.
                _commentDetailFlow.emit(result.successData!!)
            }
            // Runs on both outcomes, so the detail sign always leaves the loading state.
            autoMoveTargetLoadingState(result, SIGN_LOAD_COMMENT_DETAIL)
        }
    }

    fun reviseComment(id: Long, appraise: Int, info: String, pics: List<String>) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_REVISE_COMMENT)
            val picUrls: MutableList<String> = mutableListOf()
            // Remote urls are kept as they are, local files are uploaded first.
            pics.forEach { path ->
                if (path.startsWith("http") || path.startsWith("https")) {
                    // Any path starting with "http" matches the first test, and this includes
                    // "https" paths. Such urls are kept without uploading.
                    picUrls.add(path)
                } else {
                    val picResult = commonApi.pushFile(File(path))
                    if (picResult.isSuccess) {
                        picResult.successData?.url?.also {
                            picUrls.add(it)
                        } ?: run {
                            // A successful upload that has no url is treated as an error.
                            // Returning here means no edit is sent and the result flow does not
                            // change.
                            moveToError(TipError("上传图片失败, 请重试"), SIGN_LOAD_REVISE_COMMENT)
                            return@launch
                        }
                    } else {
                        // A failed upload sets the error from its own result under the edit sign
                        // and stops the edit.
                        autoMoveTargetLoadingState(picResult, SIGN_LOAD_REVISE_COMMENT)
                        return@launch
                    }
                }
            }

            val result = commentApi.reviseComment(id, appraise, info, picUrls)

            // Only reached once every local picture has an uploaded url.
            _reviseCommentResultFlow.emit(result.isSuccess)
            autoMoveTargetLoadingState(result, SIGN_LOAD_REVISE_COMMENT)
        }
    }

    /**
     * The sign constants are private, so callers use these checks to match a LoadingState to an
     * operation.
     */
    fun isLoadCommentDetail(state: LoadingState) =
        state.sign == SIGN_LOAD_COMMENT_DETAIL

    fun isLoadReviseComment(state: LoadingState) =
        state.sign == SIGN_LOAD_REVISE_COMMENT

    companion object {
        /**
         * These values only need to differ from each other so that the two operations' states can
         * be told apart.
         */
        private const val SIGN_LOAD_COMMENT_DETAIL = 100
        private const val SIGN_LOAD_REVISE_COMMENT = 101
    }
}
