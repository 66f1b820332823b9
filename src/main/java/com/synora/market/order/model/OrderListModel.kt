/*
 * A view model that loads a paged order list and runs single-order actions against the order API,
 * each in its own coroutine on viewModelScope. Every call first moves a numbered loading state to
 * loading, then hands the response to autoMoveTargetLoadingState with the same number: 0 for the
 * first page, 1 for later pages and 100 for all per-order actions. Results go out through shared
 * flows, and only the two list flows, the bill flow and the address flow replay their last value
 * to new collectors. pageNum starts at 1, so calling getMoreOrderList before any refresh asks for
 * page 2.
 */
package com.synora.market.order.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IOrderApi
import com.synora.marketdata.api.impl.OrderApiImpl
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.MyOrderListData
import com.synora.marketdata.response.MyOrderListEntity
import com.synora.marketdata.response.OrderSaveBillEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OrderListModel : BaseLoadingStateModel() {

    private val orderApi: IOrderApi = OrderApiImpl()

    /**
     * Keeps the latest first page so that getMoreOrderList can read it from replayCache and tell
     * whether the whole list is empty.
     */
    private val _orderListDataFlow = MutableSharedFlow<List<MyOrderListEntity>>(replay = 1)
    val orderListDataFlow = _orderListDataFlow.asSharedFlow()
    private val _orderMoreListDataFlow = MutableSharedFlow<List<MyOrderListEntity>>(replay = 1)
    val orderMoreListDataFlow = _orderMoreListDataFlow.asSharedFlow()
    /**
     * With no replay, a result emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _cuiFaHuoResultFlow = MutableSharedFlow<Boolean>()
    val cuiFaHuoResultFlow = _cuiFaHuoResultFlow.asSharedFlow()
    private val _cuiDanResultFlow = MutableSharedFlow<Boolean>()
    val cuiDanResultFlow = _cuiDanResultFlow.asSharedFlow()
    private val _cancelOrderResultFlow = MutableSharedFlow<Boolean>()
    val cancelOrderResultFlow = _cancelOrderResultFlow.asSharedFlow()
    private val _queRenShouHuoResultFlow = MutableSharedFlow<Boolean>()
    val queRenShouHuoResultFlow = _queRenShouHuoResultFlow.asSharedFlow()
    private val _orderSaveBillFlow = MutableSharedFlow<Boolean>(replay = 1)
    val orderSaveBillFlow = _orderSaveBillFlow.asSharedFlow()
    private val _changeOrderAddressFlow = MutableSharedFlow<Boolean>(replay = 1)
    val changeOrderAddressFlow = _changeOrderAddressFlow.asSharedFlow()
    private val _deleteOrderFlow = MutableSharedFlow<Boolean>()
    val deleteOrderFlow = _deleteOrderFlow.asSharedFlow()

    /**
     * Last page that loaded successfully; a successful refresh resets it to 1, and a successful
     * load-more advances it.
     */
    private var pageNum = 1

    fun getOrderList(status: Int, searchName: String) {
        viewModelScope.launch {
            moveToLoading(0)
            // Always requests page 1, whatever pageNum holds.
            val data = orderApi.getOrderList(status, 1, searchName)
            if (!data.isSuccess()) {
                autoMoveTargetLoadingState(data, 0)
                return@launch
            }
            val list = data.successData?.records.orEmpty()
            // Emitted before the empty check, so collectors also receive an empty list and can
            // clear the screen.
            _orderListDataFlow.emit(list)
            // Reset only after a successful response, so a failed refresh leaves the paging
            // position as it was.
            pageNum = 1
            if (list.isEmpty()) {
                moveToError(EmptyError(), 0)
                return@launch
            }
            autoMoveTargetLoadingState(data, 0)
        }
    }

    fun getMoreOrderList(status: Int, searchName: String) {
        viewModelScope.launch {
            moveToLoading(1)
            // Example: after a refresh pageNum is 1, so page 2 is requested; pageNum becomes 2
            // only on success, and a failure keeps it at 1 so the next call asks for page 2 again.
            val nextPageNum=pageNum+1
            val data = orderApi.getOrderList(status, nextPageNum, searchName)
            if(data.isSuccess()){
                val list = data.successData?.records.orEmpty()
                _orderMoreListDataFlow.emit(list)
                pageNum=nextPageNum
                // Only show the empty state when the first page was empty as well
                if(_orderListDataFlow.replayCache.firstOrNull()?.isEmpty() == true
                    && list.isEmpty()
                ){
                    moveToError(EmptyError(), 1)
                    return@launch
                }
            }
            // A failure reported as EmptyError becomes the empty state only when the replayed
            // first page was empty; otherwise it falls through to the normal state handling.
            if(data.errorException is EmptyError){
                if(_orderListDataFlow.replayCache.firstOrNull()?.isEmpty() == true){
                    moveToError(EmptyError(), 1)
                    return@launch
                }
            }

            autoMoveTargetLoadingState(data, 1)
        }
    }


    fun cuiFaHuo(orderId: Long) {
        viewModelScope.launch {
            // Every per-order action shares state 100, so the screen sees one loading indicator
            // for whichever action is running.
            moveToLoading(100)
            val data = orderApi.cuiFaHuo(orderId)
            // The result is emitted before the loading state changes, so collectors see it while
            // state 100 still shows loading.
            _cuiFaHuoResultFlow.emit(data.isSuccess())
            autoMoveTargetLoadingState(data, 100)
        }
    }

    fun cuiCuiDan(orderId: Long) {
        viewModelScope.launch {
            moveToLoading(100)
            val data = orderApi.cuiDan(orderId)
            _cuiDanResultFlow.emit(data.isSuccess())
            autoMoveTargetLoadingState(data, 100)
        }
    }

    fun cancelOrder(orderId: Long) {
        viewModelScope.launch {
            moveToLoading(100)
            val data = orderApi.cancelOrder(orderId)
            _cancelOrderResultFlow.emit(data.isSuccess())
            autoMoveTargetLoadingState(data, 100)
        }
    }

    fun queRenShouHup(orderId: Long) {
        viewModelScope.launch {
            moveToLoading(100)
            val data = orderApi.queRenShouHuo(orderId)
            _queRenShouHuoResultFlow.emit(data.isSuccess())
            autoMoveTargetLoadingState(data, 100)
        }
    }

    fun orderSaveBill(
        orderMasterId:Long,billType:Int,payeeType:Int,
        payeeCode:String,taxpayer:String,detailed:Int) {
        viewModelScope.launch {
            moveToLoading(100)
            val data = orderApi.orderSaveBill(orderMasterId,
                billType,payeeType,payeeCode,taxpayer,detailed)
            // Success depends on the result field in the body, not on isSuccess; a missing body
            // yields false.
            _orderSaveBillFlow.emit(data.successData?.result==true)
            autoMoveTargetLoadingState(data, 100)
        }
    }

    fun changeOrderAddress(orderId:Long,address:AddressEntity) {
        viewModelScope.launch {
            moveToLoading(100)
            // Only the address id is sent; the rest of the entity is not used.
            val data = orderApi.changeOrderAddress(orderId,address.id)
            // An empty response body still counts as a successful change
            if(data.errorException is EmptyError){
                _changeOrderAddressFlow.emit(true)
            }else{
                _changeOrderAddressFlow.emit(data.isSuccess())
            }
            autoMoveTargetLoadingState(data, 100)
        }
    }

    fun deleteOrder(orderMasterId: Long) {
        viewModelScope.launch {
            moveToLoading(100)
            val data = orderApi.deleteOrder(orderMasterId)
            // Emits the outcome whether or not the call succeeded, and the failure still reaches
            // the loading state through state 100.
            _deleteOrderFlow.emit(data.isSuccess())
            autoMoveTargetLoadingState(data, 100)
        }
    }
}
