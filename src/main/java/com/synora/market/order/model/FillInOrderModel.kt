/*
 * Backs an order-filling screen: each public call launches a coroutine in viewModelScope, puts the
 * shared loading state into loading, calls an address or order API, publishes the outcome on a
 * replay-one SharedFlow, then lets autoMoveTargetLoadingState set the final state from the result.
 * Screens collect the read-only flows, so a collector that subscribes late still receives the
 * newest default address, settlement data, distribution answer or created order IDs. The calls are
 * independent of one another, though settleAccounts and createOrder both take the address and
 * goods list the screen currently holds.
 */
package com.synora.market.order.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAddressApi
import com.synora.marketdata.api.IGoodsApi
import com.synora.marketdata.api.IOrderApi
import com.synora.marketdata.api.impl.AddressApiImpl
import com.synora.marketdata.api.impl.GoodsApiImpl
import com.synora.marketdata.api.impl.OrderApiImpl
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.request.OrderMasterOtherInfoEntity
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.SettleAccountsData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FillInOrderModel : BaseLoadingStateModel() {

    private val goodsApi: IGoodsApi = GoodsApiImpl()
    private val addressApi: IAddressApi = AddressApiImpl()
    private val orderApi: IOrderApi = OrderApiImpl()

    /**
     * Each flow in this class keeps one replayed value, so only the newest result survives and a
     * new collector gets it at once.
     */
    private val _defaultAddressEntityFlow = MutableSharedFlow<AddressEntity?>(1)
    val defaultAddressEntityFlow: SharedFlow<AddressEntity?> = _defaultAddressEntityFlow.asSharedFlow()

    private val _settleAccountsDataFlow = MutableSharedFlow<SettleAccountsData>(1)
    val settleAccountsDataFlow: SharedFlow<SettleAccountsData> = _settleAccountsDataFlow.asSharedFlow()

    private val _supportDistributionDataFlow = MutableSharedFlow<Pair<Boolean, AddressEntity?>>(1)
    val supportDistributionDataFlow: SharedFlow<Pair<Boolean, AddressEntity?>> = _supportDistributionDataFlow.asSharedFlow()

    private val _createOrderResultFlow = MutableSharedFlow<LongArray>(1)
    val createOrderResultFlow: SharedFlow<LongArray> = _createOrderResultFlow.asSharedFlow()

    fun getDefaultAddress() {
        viewModelScope.launch {
            moveToLoading()
            val result = addressApi.getDefaultAddress()
            // This value is emitted whether or not the call succeeded and before the state moves,
            // so collectors can receive null here and must handle a missing default address.
            _defaultAddressEntityFlow.tryEmit(result.successData)
            autoMoveTargetLoadingState(result)
        }
    }

    fun settleAccounts(
        address: AddressEntity?,
        goodsList: List<OrderCreateEntity>,
        useOpsystemCouponStates: Int,
        useOpsystemCouponId: Long,
    ) {
        viewModelScope.launch {
            moveToLoading()
            // A null address does not skip the call; it is sent as a null addressId and left for
            // the API to handle.
            val result = orderApi.settleAccounts(
                addressId = address?.id,
                goodsList = goodsList,
                useOpsystemCouponStates = useOpsystemCouponStates,
                useOpsystemCouponId = useOpsystemCouponId
            )
            // On failure nothing is emitted, so the flow keeps replaying the previous settlement
            // and only the loading state reflects the error.
            if (result.isSuccess) {
                _settleAccountsDataFlow.emit(result.successData!!)
            }
            autoMoveTargetLoadingState(result)
        }
    }

    fun createOrder(
        address: AddressEntity?,
        goodsList: List<OrderCreateEntity>,
        orderMasterOtherInfoList: List<OrderMasterOtherInfoEntity>,
        useOpsystemCouponStates: Int,
        useOpsystemCouponId: Long,
    ) {
        viewModelScope.launch {
            moveToLoading()
            // Takes the same address, goods and coupon arguments as settleAccounts, plus the
            // per-order extra info list.
            val result = orderApi.createOrder(
                addressId = address?.id,
                goodsList = goodsList,
                orderMasterOtherInfoList = orderMasterOtherInfoList,
                useOpsystemCouponStates = useOpsystemCouponStates,
                useOpsystemCouponId = useOpsystemCouponId
            )
            if (result.isSuccess) {
                _createOrderResultFlow.emit(
                    result.successData?.orderMasterItemList?.map {
                        it.orderMasterId
                    }.orEmpty().toLongArray()
                )
            }
            autoMoveTargetLoadingState(result)
        }
    }

    fun checkAddress(address: AddressEntity, goodsList: List<OrderCreateEntity>) {
        viewModelScope.launch {
            // The address is always reported as supporting distribution.
            _supportDistributionDataFlow.emit(Pair(true, address))
        }
    }

    /**
     * Runs on the IO dispatcher and reports true only when the call returns data and no returned
     * item has a false status.
     */
    private suspend fun isSupportDistribution(
        addressId: Long,
        goodsList: List<OrderCreateEntity>,
    ): Boolean = withContext(Dispatchers.IO) {
        // Only goods whose taskType is 1 are sent; for example, goods with taskType values 1, 2
        // and 1 send two goodsIds.
        val goodsIds = goodsList.filter { it.taskType == 1 }.map {
            it.goodsId
        }
        val result =
            goodsApi.isSupportDistribution(goodsIds = goodsIds, addressId = addressId)
        // A missing result, such as a failed call, is treated as not supported.
        val data = result.successData ?: return@withContext false

        // An empty list means no item was rejected, so it counts as supported.
        if (data.isEmpty()) return@withContext true

        for(item in data) {
            if (!item.status) return@withContext false
        }

        return@withContext true
    }


}
