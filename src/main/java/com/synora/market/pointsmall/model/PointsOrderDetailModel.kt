/*
 * Backs a points-mall order detail screen: each public method launches a coroutine in
 * viewModelScope, moves the loading state to loading, calls the order API, publishes the outcome
 * on its own shared flow and then settles the loading state from the result. Only the detail load
 * tags its loading states with a sign, which isLoadOrderDetail checks so the view can tell that
 * load apart from the action calls. Most flows replay their last value, so a collector that
 * subscribes late still sees the latest outcome.
 */
package com.synora.market.pointsmall.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IPointsOrderApi
import com.synora.marketdata.api.impl.PointsOrderApiImpl
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.PointsOrderDetailEntity
import com.synora.marketdata.response.PointsOrderReportPackageEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PointsOrderDetailModel : BaseLoadingStateModel() {

    companion object {
        /**
         * Sign that getOrderDetail puts on its loading states so they can be told apart from the
         * untagged states of the other actions.
         */
        private const val SIGN_LOADING_ORDER_DETAIL = 10
    }

    private val orderApi: IPointsOrderApi = PointsOrderApiImpl()

    /**
     * A replay of 1 keeps the latest detail, so a screen that starts collecting after the load
     * still receives it.
     */
    private val _orderDetailDataFlow = MutableSharedFlow<PointsOrderDetailEntity>(1)

    val orderDetailDataFlow: SharedFlow<PointsOrderDetailEntity> = _orderDetailDataFlow.asSharedFlow()

    private val _queRenShouHuoResultFlow = MutableSharedFlow<Boolean>(1)
    val queRenShouHuoResultFlow = _queRenShouHuoResultFlow.asSharedFlow()

    private val _cancelOrderResultFlow = MutableSharedFlow<Boolean>(1)
    val cancelOrderResultFlow = _cancelOrderResultFlow.asSharedFlow()

    private val _changeOrderAddressFlow = MutableSharedFlow<Boolean>(1)
    val changeOrderAddressFlow = _changeOrderAddressFlow.asSharedFlow()

    /**
     * No replay here: a delete result emitted while nothing collects is lost, and emit waits for
     * active collectors.
     */
    private val _deleteOrderFlow = MutableSharedFlow<Boolean>()
    val deleteOrderFlow = _deleteOrderFlow.asSharedFlow()

    private val _orderPackageFlow = MutableSharedFlow<List<PointsOrderReportPackageEntity>>(1)
    val orderPackageFlow = _orderPackageFlow.asSharedFlow()

    fun getOrderDetail(id: Long) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOADING_ORDER_DETAIL)
            val result = orderApi.getOrderDetail(id)
            if (result.isSuccess) {
                // The non-null assertion relies on a successful result always carrying data.
                _orderDetailDataFlow.tryEmit(result.successData!!)
            }
            // The same sign is passed again so the final success or error state still carries the
            // detail-load tag.
            autoMoveTargetLoadingState(result, SIGN_LOADING_ORDER_DETAIL)
        }
    }


    fun cancelOrder(orderId: Long) {
        viewModelScope.launch {
            moveToLoading()

            val result = orderApi.cancelOrder(orderId)

            // Failures are published as false, so a collector gets an outcome either way.
            _cancelOrderResultFlow.tryEmit(result.isSuccess)
            autoMoveTargetLoadingState(result)
        }
    }

    fun queRenShouHup(orderId: Long) {
        viewModelScope.launch {
            moveToLoading()

            val result = orderApi.queRenShouHuo(orderId)
            _queRenShouHuoResultFlow.tryEmit(result.isSuccess)
            autoMoveTargetLoadingState(result)
        }
    }

    fun changeOrderAddress(orderId: Long, address: AddressEntity) {
        viewModelScope.launch {
            moveToLoading()

            val result = orderApi.changeOrderAddress(orderId, address.id)
            if (result.errorException is EmptyError) {//改地址 返回 data:null  相当于成功了
                _changeOrderAddressFlow.emit(true)
            } else {
                _changeOrderAddressFlow.emit(result.isSuccess)
            }

            autoMoveTargetLoadingState(result)
        }
    }

    fun deleteOrder(orderMasterId: Long) {
        viewModelScope.launch {
            moveToLoading()

            val result = orderApi.deleteOrder(orderMasterId)
            _deleteOrderFlow.emit(result.isSuccess)
            autoMoveTargetLoadingState(result)
        }
    }

    fun requestOrderPackage(orderId: Long) {
        viewModelScope.launch {
            moveToLoading()

            val result = orderApi.getOrderReportPackage(orderId)

            // Null success data and an EmptyError both become an empty list with a success state,
            // so an order with no packages is not shown as an error; other failures emit nothing
            // on the flow.
            if (result.isSuccess) {
                _orderPackageFlow.emit(result.successData ?: emptyList())
                moveToSuccess()
            } else if (!result.isSuccess && result.errorException is EmptyError) {
                _orderPackageFlow.emit(emptyList())
                moveToSuccess()
            } else {
                autoMoveTargetLoadingState(result)
            }
        }
    }

    /**
     * True only for states carrying SIGN_LOADING_ORDER_DETAIL, as set by getOrderDetail.
     */
    fun isLoadOrderDetail(state: BaseLoadingStateModel.LoadingState): Boolean {
        return state.sign == SIGN_LOADING_ORDER_DETAIL
    }

}
