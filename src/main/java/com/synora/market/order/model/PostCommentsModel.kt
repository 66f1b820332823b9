/*
 * Submits the reviews for one order: each entry's pictures are uploaded, then all entries go to
 * the comment API in one request together with the store-level ratings. All work runs in one
 * coroutine in viewModelScope, which sets the loading state at the start and sets the final state
 * through autoMoveTargetLoadingState. pushResultFlow starts as null and is set to true or false
 * only after the comment request returns.
 */
package com.synora.market.order.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.market.order.weiget.PostCommentsListView
import com.synora.marketdata.api.ICommentApi
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.impl.CommentApiImpl
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.marketdata.request.PushGoodsCommentEntity
import com.synora.xinfadicommondata.exception.TipError

import java.io.File

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PostCommentsModel : BaseLoadingStateModel() {

    private val commonApi: ICommonApi = CommonApiImpl()

    private val commentApi: ICommentApi = CommentApiImpl()


    /**
     * Stays null when a picture upload ends the post early, because those paths return before the
     * emit.
     */
    private val _pushResultFlow = MutableStateFlow<Boolean?>(null)
    val pushResultFlow = _pushResultFlow.asStateFlow()

    fun pushComment(
        storeId: Long,
        orderId: Long,
        commentInfo: List<PostCommentsListView.CommentInfo>,
        describeLevel: Int,
        serviceAttitudeLevel: Int,
        deliverySpeedLevel: Int
    ) {
        viewModelScope.launch {
            moveToLoading()

            // Uploads every picture first, keyed by entry position; any failure aborts the whole post.
            val commentsPicHashMap = LinkedHashMap<Int, List<String>>()
            // Pictures upload one at a time, in order. Each entry keeps its own picture urls.
            commentInfo.forEachIndexed { index, cInfo ->
                val temp = cInfo.pics.mapIndexed { _, file ->
                    val fileResult = commonApi.pushFile(File(file))
                    // A failed upload sets the target state from that result, and return@launch
                    // ends the whole coroutine, so no comment request is sent.
                    if (!fileResult.isSuccess) {
                        autoMoveTargetLoadingState(fileResult)
                        return@launch
                    }
                    val url = fileResult.successData?.url
                    // A successful response without a usable url is also treated as a failure,
                    // with a retry message as the error.
                    if (url.isNullOrEmpty()) {
                        moveToError(TipError("提交图片失败, 请重试"))
                        return@launch
                    }
                    return@mapIndexed url
                }

                commentsPicHashMap[index] = temp

            }

            // Builds one entity per entry, in the same order. A null level is sent as 1, and an
            // entry with no pictures gets an empty list.
            val pushComment = commentInfo.mapIndexed { index, comInfo ->
                PushGoodsCommentEntity(
                    goodsId = comInfo.goodsId,
                    detailOrderId = comInfo.detailOrderId,
                    appraise = comInfo.level ?: 1,
                    info = comInfo.info,
                    pics = commentsPicHashMap[index] ?: emptyList(),
                    anonymous = comInfo.anonymous
                )
            }

            // The ratings are passed as describe, delivery speed, then service attitude, which is
            // not the order of this method's parameters.
            val commentResult = commentApi.pushComment(
                storeId,
                orderId,
                describeLevel,
                deliverySpeedLevel,
                serviceAttitudeLevel,
                pushComment
            )

            // tryEmit on a StateFlow always succeeds, so the result is set before the loading
            // state changes.
            _pushResultFlow.tryEmit(commentResult.isSuccess)

            autoMoveTargetLoadingState(commentResult)
        }
    }


}
