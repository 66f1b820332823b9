/*
 * Loads an order list for a status in pages. getOrderList fetches page 1, publishes the total
 * count and the records, and resets pageNum. getMoreOrderList fetches page pageNum + 1 and
 * publishes only the new records on a separate flow. pageNum starts at 1, so calling load-more
 * before any first-page load requests page 2. An empty result sets EmptyError in place of the
 * state that would otherwise follow from the response.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IOrderApi
import com.synora.marketdata.api.impl.OrderApiImpl
import com.synora.marketdata.response.MyOrderListData
import com.synora.marketdata.response.MyOrderListEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ToBeCommentModel : BaseLoadingStateModel() {

    private val orderApi: IOrderApi = OrderApiImpl()

    private val _toBeCommentCountFlow = MutableStateFlow(0)
    val toBeCommentCountFlow = _toBeCommentCountFlow.asStateFlow()

    private val _orderListDataFlow = MutableSharedFlow<List<MyOrderListEntity>>(replay = 1)
    val orderListDataFlow = _orderListDataFlow.asSharedFlow()

    private val _orderMoreListDataFlow = MutableSharedFlow<List<MyOrderListEntity>>(replay = 1)
    val orderMoreListDataFlow = _orderMoreListDataFlow.asSharedFlow()

    /**
     * Last page loaded successfully. It advances only after a successful load-more, so a failed
     * request retries the same page next time.
     */
    private var pageNum = 1

    fun getOrderList(status: Int) {
        viewModelScope.launch {
            moveToLoading()
            val orderList = orderApi.getOrderList(status, 1)
            if (orderList.isSuccess()) {
                val list = orderList.successData?.records ?: emptyList()
                // The count falls back to 0 when successData is null, and tryEmit on a StateFlow
                // never fails.
                _toBeCommentCountFlow.tryEmit(orderList.successData?.count ?: 0)
                _orderListDataFlow.tryEmit(list)
                // A refresh resets paging, so the next load-more asks for page 2.
                pageNum = 1
                if (list.isEmpty()) {
                    // The coroutine returns here and skips autoMoveTargetLoadingState. On failure
                    // nothing is emitted, and the response alone decides the state.
                    moveToError(EmptyError())
                    return@launch
                }
            }
            autoMoveTargetLoadingState(orderList)
        }
    }

    fun getMoreOrderList(status: Int) {
        viewModelScope.launch {
            moveToLoading()
            val nextPageNum = pageNum + 1
            val orderList = orderApi.getOrderList(status, nextPageNum)
            if (orderList.isSuccess()) {
                val list = orderList.successData?.records ?: emptyList()
                _orderMoreListDataFlow.tryEmit(list)
                pageNum = nextPageNum
                // The empty state is shown only when the replayed first page was empty as well.
                // For example, if page 1 had 10 records and page 3 returns none, the state comes
                // from the response instead. If no first page was ever emitted, this condition is
                // false.
                if (_orderListDataFlow.replayCache.firstOrNull()?.isEmpty() == true && list.isEmpty()) {
                    moveToError(EmptyError())
                    return@launch
                }
            }
            autoMoveTargetLoadingState(orderList)
        }
    }
}
