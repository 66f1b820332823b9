/*
 * A view model for a points-mall order form. It loads the default address, checks whether goods
 * can be delivered to an address, fetches a settlement preview and creates the order, each in a
 * coroutine on viewModelScope. Each public method calls moveToLoading, calls an API, pushes the
 * result into a replay-1 shared flow and passes the result to autoMoveTargetLoadingState. Because
 * the flows replay their latest value, a screen that starts collecting late still receives it.
 */
package com.synora.market.pointsmall.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAddressApi
import com.synora.marketdata.api.IPointsMallGoodsApi
import com.synora.marketdata.api.IPointsOrderApi
import com.synora.marketdata.api.impl.AddressApiImpl
import com.synora.marketdata.api.impl.PointsMallGoodsApiImpl
import com.synora.marketdata.api.impl.PointsOrderApiImpl
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.request.OrderMasterOtherInfoEntity
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.PointsCreateOrderEntity
import com.synora.marketdata.response.PointsSettleAccountsData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PointsFillInOrderModel : BaseLoadingStateModel() {

    private val goodsApi: IPointsMallGoodsApi = PointsMallGoodsApiImpl()

    private val addressApi: IAddressApi = AddressApiImpl()

    private val orderApi: IPointsOrderApi = PointsOrderApiImpl()

    /**
     * Replay of 1 keeps only the latest address for new collectors; tryEmit does not suspend and
     * its Boolean result is ignored throughout.
     */
    private val _defaultAddressEntityFlow =
        MutableSharedFlow<AddressEntity?>(replay = 1)

    val defaultAddressEntityFlow: SharedFlow<AddressEntity?> = _defaultAddressEntityFlow.asSharedFlow()

    private val _settleAccountsDataFlow =
        MutableSharedFlow<PointsSettleAccountsData>(replay = 1)

    val settleAccountsDataFlow = _settleAccountsDataFlow.asSharedFlow()

    private val _supportDistributionDataFlow =
        MutableSharedFlow<Pair<Boolean, AddressEntity?>>(replay = 1)

    val supportDistributionDataFlow = _supportDistributionDataFlow.asSharedFlow()

    private val _createOrderResultFlow =
        MutableSharedFlow<PointsCreateOrderEntity>(replay = 1)

    val createOrderResultFlow = _createOrderResultFlow.asSharedFlow()

    /**
     * 获取默认地址
     */
    fun getDefaultAddress() {
        viewModelScope.launch {
            moveToLoading()
            val ret = addressApi.getDefaultAddress()
            // Emitted without checking isSuccess, so collectors must handle a null address.
            _defaultAddressEntityFlow.tryEmit(ret.successData)
            autoMoveTargetLoadingState(ret)
        }
    }

    /**
     * 获取地址是否支持配送
     */
    fun getAddressSupportSituation(goodsId: Long, addressEntity: AddressEntity) {
        viewModelScope.launch {
            moveToLoading()
            val ret = goodsApi.isSupportDistribution(listOf(goodsId), addressEntity.id)
            if (ret.isSuccess()) {
                // Only one goodsId is sent, so only the first status is read; a missing list or
                // entry counts as not supported.
                _supportDistributionDataFlow.tryEmit(
                    (ret.successData?.firstOrNull()?.status ?: false) to addressEntity
                )
            }
            autoMoveTargetLoadingState(ret)
        }
    }

    fun settleAccounts(
        address: AddressEntity?,
        goodsList: List<OrderCreateEntity>
    ) {
        viewModelScope.launch {
            moveToLoading()
            // No address id is sent when there is no address or every item has taskType 2. For
            // example, two items that both have taskType 2 give null, and an empty goodsList also
            // gives null because all is true on an empty list.
            val `as` = if (address == null || goodsList.all { it.taskType == 2 }) {
                //虚拟商品
                null
            } else {
                //实物商品
                address.id.let { addressId ->
                    val isSupport = isSupportDistribution(addressId, goodsList)
                    // The support result is paired with the address so the screen can mark an
                    // address that cannot be delivered to.
                    _supportDistributionDataFlow.tryEmit(isSupport to address)
                    // 不支持配送时不传地址
                    if (isSupport) addressId else null
                }
            }
            run {
                val ret = orderApi.settleAccounts(`as`, goodsList)
                if (ret.isSuccess()) {
                    // This relies on a successful result always carrying data; the non-null
                    // assertion throws otherwise.
                    _settleAccountsDataFlow.tryEmit(ret.successData!!)
                }
                autoMoveTargetLoadingState(ret)
            }
        }
    }

    fun createOrder(
        address: AddressEntity?,
        goodsList: List<OrderCreateEntity>,
        orderMasterOtherInfoList: List<OrderMasterOtherInfoEntity>
    ) {
        viewModelScope.launch {
            moveToLoading()
            // Unlike settleAccounts, no delivery check is made here; the address id is passed as
            // given, or null.
            val ret = orderApi.createOrder(
                address?.id,
                goodsList,
                orderMasterOtherInfoList
            )
            if (ret.isSuccess()) {
                _createOrderResultFlow.tryEmit(ret.successData!!)
            }
            autoMoveTargetLoadingState(ret)
        }
    }

    /**
     * 判断地址也否支持配送
     */
    private suspend fun isSupportDistribution(
        addressId: Long,
        goodsList: List<OrderCreateEntity>
    ): Boolean {
        // Only items with taskType 1 are sent for the check; items of other types never affect the
        // answer.
        return withContext(Dispatchers.IO) {
            val ret = goodsApi.isSupportDistribution(
                goodsList.filter { it.taskType == 1 }.map { it.goodsId },
                addressId
            )
            // All returned statuses must be true: [true, false] gives false, an empty list gives
            // true, and null data gives false.
            ret.successData?.all { it.status } ?: false
        }
    }

}
