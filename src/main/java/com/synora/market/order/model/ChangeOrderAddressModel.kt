/*
 * Loads the delivery address of an order and the user's saved addresses, and changes the address
 * used by an order. requestAddressInfo reads the order detail from either the points-order API or
 * the order API, depending on isPointsOrder, then fetches the address list and emits both as one
 * AddressInfo. changeOrderAddress calls the matching API and emits a Boolean result. Loading
 * states from changeOrderAddress carry SIGN_CHANGE_ADDRESS, so an observer can use
 * isLoadChangeAddress to tell them apart from the address-loading states.
 */
package com.synora.market.order.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAddressApi
import com.synora.marketdata.api.IOrderApi
import com.synora.marketdata.api.IPointsOrderApi
import com.synora.marketdata.api.impl.AddressApiImpl
import com.synora.marketdata.api.impl.OrderApiImpl
import com.synora.marketdata.api.impl.PointsOrderApiImpl
import com.synora.marketdata.response.AddressEntity
import com.synora.xinfadicommondata.exception.TipError

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ChangeOrderAddressModel : BaseLoadingStateModel() {
    companion object {
        private const val SIGN_REQUEST_CUR_ORDER_ADDRESS = 100
        private const val SIGN_CHANGE_ADDRESS = 101
    }

    private val orderApi: IOrderApi = OrderApiImpl()
    private val pointsOrderApi: IPointsOrderApi = PointsOrderApiImpl()
    private val addressApi: IAddressApi = AddressApiImpl()


    /**
     * Replay of 1 keeps the latest AddressInfo, so a collector that subscribes after the emit
     * still receives it.
     */
    private val _addressInfoFlow: MutableSharedFlow<AddressInfo> = MutableSharedFlow(1)
    val addressInfoFlow= _addressInfoFlow.asSharedFlow()

    private val _changeOrderAddressFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(1)
    val changeOrderAddressFlow = _changeOrderAddressFlow.asSharedFlow()

    fun requestAddressInfo(orderId: Long, isPointsOrder: Boolean) {
        viewModelScope.launch {
            moveToLoading()

            // 1.请求当前订单使用的地址详细信息
            var person: String
            var phone: String
            var addressDetail: String
            // Both APIs give personName, mobile and addressDesc, so the rest of the method does
            // not depend on the order type.
            if (isPointsOrder) {
                val orderDetail = pointsOrderApi.getOrderDetail(orderId)
                if (orderDetail.isError) {
                    moveToError(TipError("数据加载失败"))
                    return@launch
                }
                // successData is asserted non-null once isError is false, so a success with no
                // data throws here.
                person = orderDetail.successData!!.personName
                phone = orderDetail.successData!!.mobile
                addressDetail = orderDetail.successData!!.addressDesc
            } else {
                val orderDetail = orderApi.getOrderDetail(orderId)
                if (orderDetail.isError) {
                    moveToError(TipError("数据加载失败"))
                    return@launch
                }
                person = orderDetail.successData!!.personName
                phone = orderDetail.successData!!.mobile
                addressDetail = orderDetail.successData!!.addressDesc
            }


            // 2.请求全部收货地址
            val addressList = addressApi.getAddressList(1, 10000)
            // Any failure stops the method in the error state, so nothing is emitted unless all
            // requests succeed.
            if (addressList.isError) {
                moveToError(TipError("数据加载失败"))
                return@launch
            }
            // A null page or null records becomes an empty list, so the current order address is
            // still shown.
            val records = addressList.successData?.records ?: emptyList()

            // 3.组装数据
            val addressEntities = AddressInfo(
                CurOrderAddress(
                    person, phone, addressDetail
                ),
                records
            )
            // The data is emitted before moveToSuccess, so it is already in the flow when the
            // state turns to success.
            _addressInfoFlow.emit(addressEntities)
            moveToSuccess()
        }
    }

    fun changeOrderAddress(isPointsOrder: Boolean, orderId: Long, address: AddressEntity) {
        viewModelScope.launch {
            // The sign marks this loading state so isLoadChangeAddress can pick it out.
            moveToLoading(sign = SIGN_CHANGE_ADDRESS)
            val flow = if (!isPointsOrder) {
                 orderApi.changeOrderAddress(orderId, address.id)
            } else {
                pointsOrderApi.changeOrderAddress(orderId, address.id)
            }

            // An EmptyError, a reply with no body, counts as a successful change; every other
            // error emits false, and a success emits true.
            if (flow.errorException is EmptyError) {
                _changeOrderAddressFlow.emit(true)
            } else {
                _changeOrderAddressFlow.emit(flow.isSuccess)
            }
            // Passes the same sign, so the state that follows the result can also be matched by
            // isLoadChangeAddress.
            autoMoveTargetLoadingState(flow, SIGN_CHANGE_ADDRESS)
        }
    }

    fun isLoadChangeAddress(state: LoadingState): Boolean {
        return state.sign == SIGN_CHANGE_ADDRESS
    }

    data class AddressInfo(
        val curOrderAddress: CurOrderAddress,
        val addressEntities: List<AddressEntity>
    )

    data class CurOrderAddress(
        val person: String,
        val phone: String,
        val addressDetail: String
    )

}
