/*
 * Fetches system messages page by page and marks a message as read, publishing each result through
 * a shared flow. Refresh fetches page 1, and load-more fetches the page after the last successful
 * one. Each call moves to loading first, and autoMoveTargetLoadingState then settles the state
 * from the result.
 */
package com.synora.market.msg.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.baidu.lbs.net.result.Result
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAnnouncementApi
import com.synora.marketdata.api.impl.AnnouncementApiImpl
import com.synora.marketdata.response.MessageData
import com.synora.marketdata.response.MessageEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SystemMsgModel : BaseLoadingStateModel() {

    private val mailAPi: IAnnouncementApi = AnnouncementApiImpl()

    /**
     * A replay of 1 lets a collector that subscribes after an emit still receive the latest list.
     */
    private val _refreshFlow: MutableSharedFlow<List<MessageEntity>> = MutableSharedFlow(1)
    val refreshFlow: SharedFlow<List<MessageEntity>> = _refreshFlow.asSharedFlow()

    private val _loadMoreFlow: MutableSharedFlow<List<MessageEntity>> = MutableSharedFlow(1)
    val loadMoreFlow: SharedFlow<List<MessageEntity>> = _loadMoreFlow.asSharedFlow()

    private val _readMsgFlow = MutableSharedFlow<Pair<Boolean, Long>>(1)
    val readMsgFlow: SharedFlow<Pair<Boolean, Long>> = _readMsgFlow.asSharedFlow()

    /**
     * This is the last page fetched successfully. It changes only on success, so a failed
     * load-more asks for the same page again.
     */
    private var pageNum = 1

    fun refreshSystemMsg() {
        viewModelScope.launch {
            moveToLoading()

            val result: Result<MessageData?> = mailAPi.getSystemMail(1)

            if (result.isSuccess) {
                pageNum = 1
                result.successData?.records.orEmpty().run {
                    // An empty first page is reported as an error state
                    if (this.isEmpty()) {
                        // The empty list is still sent to collectors. The return then keeps
                        // autoMoveTargetLoadingState from replacing the error state.
                        _refreshFlow.emit(this)
                        moveToError(EmptyError())
                        return@launch
                    }
                    _refreshFlow.emit(this)
                }
            }

            autoMoveTargetLoadingState(result)
        }
    }

    fun loadMoreSystemMsg() {
        viewModelScope.launch {
            moveToLoading()

            // For example, after a refresh pageNum is 1, so this requests page 2.
            val nextPage = pageNum + 1
            val result: Result<MessageData?> = mailAPi.getSystemMail(nextPage)

            if (result.isSuccess) {
                pageNum = nextPage
                result.successData?.records.orEmpty().run {
                    _loadMoreFlow.emit(this)
                }
            }
            autoMoveTargetLoadingState(result)
        }
    }

    fun alreadyRedSet(entity: MessageEntity) {
        viewModelScope.launch {
            moveToLoading()
            val result = mailAPi.read(entity.messageId)
            // This emits even on failure. The message id shows which message the success flag
            // belongs to.
            _readMsgFlow.emit(Pair(result.isSuccess, entity.messageId))
            autoMoveTargetLoadingState(result)
        }
    }
}
