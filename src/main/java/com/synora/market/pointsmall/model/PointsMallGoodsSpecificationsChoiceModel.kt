/*
 * Loads the buyer's default address for a points-mall goods item and checks whether that item can
 * be delivered to a given address. Results go out on two shared flows that replay their latest
 * value. Progress is reported as loading states, each tagged with one of the sign constants.
 * requestDefaultAddress may chain into the delivery check, while getAddressSupportSituation checks
 * an address the caller already holds. The isLoad helpers let observers tell which request a given
 * state belongs to.
 */
package com.synora.market.pointsmall.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAddressApi
import com.synora.marketdata.api.IPointsMallGoodsApi
import com.synora.marketdata.api.impl.AddressApiImpl
import com.synora.marketdata.api.impl.PointsMallGoodsApiImpl
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.response.PointsMallGoodsDetailGoodsEntity
import com.synora.marketdata.user.isLogin

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PointsMallGoodsSpecificationsChoiceModel : BaseLoadingStateModel() {

    companion object {
        /**
         * Each sign tags the loading states of one kind of request, so observers can match a state
         * to its request.
         */
        private const val SIGN_LOAD_ADD_CART = 11
        private const val SIGN_LOAD_ADDRESS_SUPPORT_SITUATION = 12
        private const val SIGN_LOAD_DEFAULT_ADDRESS = 13
    }

    private val goodsApi: IPointsMallGoodsApi = PointsMallGoodsApiImpl()
    private val addressApi: IAddressApi = AddressApiImpl()

    /**
     * Replay of one lets a collector that subscribes after the request still get the last address,
     * which may be null.
     */
    private val _defaultAddressFlow = MutableSharedFlow<AddressEntity?>(replay = 1)
    val defaultAddressFlow = _defaultAddressFlow.asSharedFlow()

    /**
     * Carries whether delivery is supported, paired with the address that was checked.
     */
    private val _supportDistributionDataFlow =
        MutableSharedFlow<Pair<Boolean, AddressEntity?>>(replay = 1)
    val supportDistributionDataFlow = _supportDistributionDataFlow.asSharedFlow()

    fun isLoadAddCart(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_ADD_CART
    }

    fun isLoadAddressSupportSituation(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_ADDRESS_SUPPORT_SITUATION
    }

    fun isLoadDefaultAddress(state: LoadingState): Boolean {
        return state.sign == SIGN_LOAD_DEFAULT_ADDRESS
    }

    fun requestDefaultAddress(goodsInfo: PointsMallGoodsDetailGoodsEntity) {
        viewModelScope.launch {
            val goodsId = goodsInfo.goodsId
            moveToLoading(SIGN_LOAD_DEFAULT_ADDRESS)
            // A guest gets a success state without any request, so neither flow receives a new
            // value.
            if (!isLogin()) {
                moveToSuccess(SIGN_LOAD_DEFAULT_ADDRESS)
                return@launch
            }
            val addrResult = addressApi.getDefaultAddress()
            val addressData = addrResult.successData
            // Emitted before the null check, so observers also see null when there is no default
            // address.
            _defaultAddressFlow.emit(addressData)
            if (addressData == null) {
                autoMoveTargetLoadingState(addrResult, SIGN_LOAD_DEFAULT_ADDRESS)
                return@launch
            }
            // Only distribution value 1 needs a delivery check; for example, 0 finishes here with
            // only the address emitted.
            if (goodsInfo.distribution != 1) {
                // 不需要校验
                moveToSuccess(SIGN_LOAD_DEFAULT_ADDRESS)
                return@launch
            }
            val supportResult =
                goodsApi.isSupportDistribution(listOf(goodsId), addressData.id)

            // A failed call, null data or an empty list all count as not supported.
            val isSupport = supportResult.successData?.firstOrNull()?.status ?: false
            // This pair is emitted even when the check failed, carrying false.
            _supportDistributionDataFlow.emit(Pair(isSupport, addressData))
            autoMoveTargetLoadingState(supportResult, SIGN_LOAD_DEFAULT_ADDRESS)
        }
    }

    fun getAddressSupportSituation(goodsId: Long, addressEntity: AddressEntity) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_ADDRESS_SUPPORT_SITUATION)
            val isSupportResult =
                goodsApi.isSupportDistribution(listOf(goodsId), addressEntity.id)
            // Unlike requestDefaultAddress, nothing is emitted when the check fails.
            if (isSupportResult.isSuccess()) {
                // 获取是否支持配送
                val isSupport = isSupportResult.successData?.firstOrNull()?.status ?: false
                _supportDistributionDataFlow.tryEmit(Pair(isSupport, addressEntity))
            }

            // The final state under this sign follows the outcome of the check.
            autoMoveTargetLoadingState(isSupportResult, SIGN_LOAD_ADDRESS_SUPPORT_SITUATION)
        }

    }

}
