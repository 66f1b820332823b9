/*
 * Loads a points-order list page by page and runs the order actions (confirm receipt, cancel,
 * change address, delete), publishing each outcome on its own shared flow. Every method launches
 * in viewModelScope, moves to the loading state, calls the order API, emits a result, then hands
 * the response to autoMoveTargetLoadingState. The pageNum counter is shared by refresh and
 * load-more: refresh resets it to 1, and load-more advances it only when a request succeeds.
 */
package com.synora.market.pointsmall.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IPointsOrderApi
import com.synora.marketdata.api.impl.PointsOrderApiImpl
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.PointsMyOrderListEntity

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ExchangeRecordsListModel : BaseLoadingStateModel() {

    private val orderApi: IPointsOrderApi = PointsOrderApiImpl()

    /**
     * With replay = 1, a collector that subscribes late, such as a recreated view, still receives
     * the last list emitted.
     */
    private val _refreshOrderListFlow = MutableSharedFlow<List<PointsMyOrderListEntity>>(replay = 1)
    val refreshOrderListFlow: SharedFlow<List<PointsMyOrderListEntity>> = _refreshOrderListFlow.asSharedFlow()

    private val _loadMoreOrderListFlow =
        MutableSharedFlow<List<PointsMyOrderListEntity>>(replay = 1)
    val loadMoreOrderListFlow: SharedFlow<List<PointsMyOrderListEntity>> = _loadMoreOrderListFlow.asSharedFlow()

    private val _queRenShouHuoResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val queRenShouHuoResultFlow: SharedFlow<Boolean> = _queRenShouHuoResultFlow.asSharedFlow()

    private val _cancelOrderResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val cancelOrderResultFlow: SharedFlow<Boolean> = _cancelOrderResultFlow.asSharedFlow()

    private val _changeOrderAddressFlow = MutableSharedFlow<Boolean>(replay = 1)
    val changeOrderAddressFlow: SharedFlow<Boolean> = _changeOrderAddressFlow.asSharedFlow()

    /**
     * Without replay, a delete result emitted while nothing is collecting is dropped and not
     * delivered later.
     */
    private val _deleteOrderFlow = MutableSharedFlow<Boolean>()
    val deleteOrderFlow: SharedFlow<Boolean> = _deleteOrderFlow.asSharedFlow()

    /**
     * The last page requested successfully; it starts at 1 and is the base from which load-more
     * computes the next page.
     */
    private var pageNum = 1

    fun refreshOrderList(orderTabType: Int) {
        viewModelScope.launch {
            moveToLoading()
            orderApi.getOrderList(orderTabType, 1).apply {
                if (isSuccess()) {
                    pageNum = 1
                    (successData?.records ?: emptyList()).apply {
                        // An empty first page becomes an EmptyError state and returns from the
                        // coroutine, so nothing is emitted and autoMoveTargetLoadingState is
                        // skipped.
                        if (isEmpty()) {
                            moveToError(EmptyError())
                            return@launch
                        }
                        _refreshOrderListFlow.emit(this)
                    }
                }
                // Reached after a failed request or after a non-empty list is emitted, so the
                // helper settles the final state from the response.
                autoMoveTargetLoadingState(this)
            }
        }
    }

    fun loadMoreOrderList(orderTabType: Int) {
        viewModelScope.launch {
            moveToLoading()
            // The page is fixed before the request so a successful response stores exactly that page
            val nextPage = pageNum + 1
            orderApi.getOrderList(orderTabType, nextPage).apply {
                if (isSuccess()) {
                    pageNum = nextPage
                    (successData?.records ?: emptyList()).apply {
                        // pageNum has already been advanced here, so an empty page 3 leaves
                        // pageNum at 3 and the next load-more requests page 4.
                        if (isEmpty()) {
                            moveToError(EmptyError())
                            return@launch
                        }
                        _loadMoreOrderListFlow.emit(this)
                    }
                }
                autoMoveTargetLoadingState(this)
            }
        }
    }

    fun queRenShouHup(orderId: Long) {
        viewModelScope.launch {
            moveToLoading(100)
            orderApi.queRenShouHuo(orderId).apply {
                // The flag is emitted whether the call succeeded or not, so observers receive
                // false on failure rather than nothing.
                _queRenShouHuoResultFlow.emit(isSuccess())
                autoMoveTargetLoadingState(this, 100)
            }
        }
    }

    fun cancelOrder(orderId: Long) {
        viewModelScope.launch {
            moveToLoading(100)
            orderApi.cancelOrder(orderId).apply {
                _cancelOrderResultFlow.emit(isSuccess())
                autoMoveTargetLoadingState(this, 100)
            }
        }
    }

    fun changeOrderAddress(orderId: Long, address: AddressEntity) {
        viewModelScope.launch {
            moveToLoading(100)
            // Only the address id is sent to the API; the other fields of the AddressEntity are
            // not used.
            orderApi.changeOrderAddress(orderId, address.id).apply {
                // An empty response body still means the address was changed
                if (errorException is EmptyError) {
                    _changeOrderAddressFlow.emit(true)
                } else {
                    // Any other outcome reports exactly the response's success flag.
                    _changeOrderAddressFlow.emit(isSuccess())
                }
                autoMoveTargetLoadingState(this, 100)
            }
        }
    }

    fun deleteOrder(orderMasterId: Long) {
        viewModelScope.launch {
            moveToLoading(100)
            // The order is deleted by its master id, which is passed unchanged to the API.
            orderApi.deleteOrder(orderMasterId).apply {
                _deleteOrderFlow.emit(isSuccess())
                autoMoveTargetLoadingState(this, 100)
            }
        }

    }


}
