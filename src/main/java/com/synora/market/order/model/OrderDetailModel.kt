/*
 * Holds the state of the order detail screen. Each public action launches a coroutine in
 * viewModelScope, switches the inherited loading state to loading, awaits one call on the order or
 * cart API and publishes the outcome on its own shared flow. It then lets
 * autoMoveTargetLoadingState settle the loading state from the response. Results are pushed rather
 * than returned, so the screen has to collect the matching flow to see them. Only the order detail
 * request carries a loading sign, which lets the screen tell its loading state apart from the
 * unsigned one that every other action uses.
 */
package com.synora.market.order.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICartApi
import com.synora.marketdata.api.IOrderApi
import com.synora.marketdata.api.impl.CartApiImpl
import com.synora.marketdata.api.impl.OrderApiImpl
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.OrderDetailEntity
import com.synora.marketdata.response.OrderReportPackageEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OrderDetailModel : BaseLoadingStateModel() {

    companion object {
        // Loading sign used only by the order detail request
        private const val SIGN_LOADING_ORDER_DETAIL = 10
    }

    private val cartApi: ICartApi = CartApiImpl()
    private val orderApi: IOrderApi = OrderApiImpl()

    /**
     * A replay of 1 keeps the latest value, so a collector that subscribes after the request
     * finished, for example after the view is recreated, still receives it.
     */
    private val _orderDetailDataFlow = MutableSharedFlow<OrderDetailEntity>(replay = 1)
    val orderDetailDataFlow = _orderDetailDataFlow.asSharedFlow()

    private val _cuiFaHuoResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val cuiFaHuoResultFlow = _cuiFaHuoResultFlow.asSharedFlow()

    private val _cuiDanResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val cuiDanResultFlow = _cuiDanResultFlow.asSharedFlow()

    private val _cancelOrderResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val cancelOrderResultFlow = _cancelOrderResultFlow.asSharedFlow()

    private val _queRenShouHuoResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val queRenShouHuoResultFlow = _queRenShouHuoResultFlow.asSharedFlow()

    private val _addCartResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val addCartResultFlow = _addCartResultFlow.asSharedFlow()

    private val _orderPackageFlow = MutableSharedFlow<List<OrderReportPackageEntity>>(replay = 1)
    val orderPackageFlow = _orderPackageFlow.asSharedFlow()

    private val _orderSaveBillFlow= MutableSharedFlow<Boolean>(replay = 1)
    val orderSaveBillFlow = _orderSaveBillFlow.asSharedFlow()

    private val _changeOrderAddressFlow = MutableSharedFlow<Boolean>(replay = 1)
    val changeOrderAddressFlow = _changeOrderAddressFlow.asSharedFlow()

    /**
     * Unlike the other flows, this one has no replay and no buffer. emit waits for the current
     * collectors, and a result sent while nobody collects is lost, so a later collector receives
     * nothing.
     */
    private val _deleteOrderFlow = MutableSharedFlow<Boolean>()
    val deleteOrderFlow = _deleteOrderFlow.asSharedFlow()


    fun getOrderDetail(id: Long) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOADING_ORDER_DETAIL)
            val resp = orderApi.getOrderDetail(id)
            if (resp.isSuccess) {
                // This only emits on success. On failure nothing is published, and the failure
                // shows only through the loading state set on the next line. The !! expects a
                // successful response to carry data.
                _orderDetailDataFlow.tryEmit(resp.successData!!)
            }
            autoMoveTargetLoadingState(resp, SIGN_LOADING_ORDER_DETAIL)
        }
    }

    /**
     * Lets the screen check whether a loading state came from getOrderDetail: states set by that
     * request carry sign 10 and return true.
     */
    fun isLoadOrderDetail(state: LoadingState): Boolean {
        return state.sign == SIGN_LOADING_ORDER_DETAIL
    }

    fun cuiFaHuo(orderId: Long) {
        viewModelScope.launch {
            moveToLoading()
            val resp = orderApi.cuiFaHuo(orderId)
            // tryEmit does not suspend and its return value is ignored. The flow gets
            // resp.isSuccess before the loading state is settled.
            _cuiFaHuoResultFlow.tryEmit(resp.isSuccess)
            autoMoveTargetLoadingState(resp)
        }
    }

    fun cuiCuiDan(orderId: Long) {
        viewModelScope.launch {
            moveToLoading()
            val resp = orderApi.cuiDan(orderId)
            _cuiDanResultFlow.tryEmit(resp.isSuccess)
            autoMoveTargetLoadingState(resp)
        }
    }

    fun cancelOrder(orderId: Long) {
        viewModelScope.launch {
            moveToLoading()
            val resp = orderApi.cancelOrder(orderId)
            _cancelOrderResultFlow.tryEmit(resp.isSuccess)
            autoMoveTargetLoadingState(resp)
        }
    }

    fun queRenShouHup(orderId: Long) {
        viewModelScope.launch {
            moveToLoading()
            val resp = orderApi.queRenShouHuo(orderId)
            _queRenShouHuoResultFlow.tryEmit(resp.isSuccess)
            autoMoveTargetLoadingState(resp)
        }
    }

    fun addCart(
        goodsId: Long,
        skuId: Long,
        distribution: Int,
        pickUp: Int,
        num: Int,
        logisticSelfFetchId: Long?,
        logisticsTemplateId: Long?
    ) {
        viewModelScope.launch {
            moveToLoading()
            val resp = cartApi.addCart(goodsId, skuId, distribution, pickUp, num, logisticSelfFetchId, logisticsTemplateId)
            // emit is used here instead of tryEmit and may suspend, but the published value is
            // still the Boolean success flag.
            _addCartResultFlow.emit(resp.isSuccess)
            autoMoveTargetLoadingState(resp)
        }
    }

    fun requestOrderPackage(orderId: Long) {
        viewModelScope.launch {
            moveToLoading()
            val resp = orderApi.getOrderReportPackage(orderId)
            // Null data becomes an empty list. A failure whose exception is an EmptyError is also
            // treated as a successful load with no packages. Both paths end in moveToSuccess, so
            // the screen gets an empty list rather than an error state. Only other failures reach
            // autoMoveTargetLoadingState.
            if (resp.isSuccess) {
                _orderPackageFlow.emit(resp.successData ?: emptyList())
                moveToSuccess()
            } else if (!resp.isSuccess && resp.errorException is EmptyError) {
                _orderPackageFlow.emit(emptyList())
                moveToSuccess()
            } else {
                autoMoveTargetLoadingState(resp)
            }
        }
    }

    fun orderSaveBill(id: Long, billType: Int, payeeType: Int, payeeCode: String, taxpayer: String, detailed: Int) {
        viewModelScope.launch {
            moveToLoading()
            val resp = orderApi.orderSaveBill(id, billType, payeeType, payeeCode, taxpayer, detailed)
            // This publishes the result field of the response data rather than isSuccess. A failed
            // call, missing data or a null result all yield false.
            _orderSaveBillFlow.emit(resp.successData?.result?: false)
            autoMoveTargetLoadingState(resp)
        }
    }

    fun changeOrderAddress(orderId: Long, address: AddressEntity) {
        viewModelScope.launch {
            moveToLoading()
            // Only the id of the chosen address is sent to the API.
            val resp = orderApi.changeOrderAddress(orderId, address.id)
            _changeOrderAddressFlow.emit(resp.isSuccess)
            autoMoveTargetLoadingState(resp)
        }
    }

    fun deleteOrder(orderId: Long) {
        viewModelScope.launch {
            moveToLoading()
            val resp = orderApi.deleteOrder(orderId)
            _deleteOrderFlow.emit(resp.isSuccess)
            autoMoveTargetLoadingState(resp)
        }
    }

}
