/*
 * Backs a goods specification picker: it adds a chosen SKU to the cart, loads the user's default
 * address, and checks whether the goods can be delivered to a given address. Each request runs in
 * viewModelScope and marks its own loading state with a distinct sign, so observers can use the
 * isLoad predicates to tell which request a shared state update belongs to. Results go out on
 * replay-1 shared flows, so a collector that subscribes later still gets the latest value.
 */
package com.synora.market.goods.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAddressApi
import com.synora.marketdata.api.ICartApi
import com.synora.marketdata.api.IGoodsApi
import com.synora.marketdata.api.impl.AddressApiImpl
import com.synora.marketdata.api.impl.CartApiImpl
import com.synora.marketdata.api.impl.GoodsApiImpl
import com.synora.marketdata.response.AddressEntity
import com.synora.marketdata.user.isLogin

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GoodsSpecificationsChoiceModel : BaseLoadingStateModel() {

    private val goodsApi: IGoodsApi = GoodsApiImpl()
    private val addressApi: IAddressApi = AddressApiImpl()
    private val cartApi: ICartApi = CartApiImpl()

    /**
     * Holds true or false for the last add-to-cart result, then null so that a new collector does
     * not handle an old result again.
     */
    private val _addCartFlow = MutableSharedFlow<Boolean?>(replay = 1)
    val addCartFlow = _addCartFlow.asSharedFlow()

    private val _defaultAddressFlow = MutableSharedFlow<AddressEntity?>(replay = 1)
    val defaultAddressFlow = _defaultAddressFlow.asSharedFlow()

    /**
     * Each value pairs whether delivery is supported with the address that was checked.
     */
    private val _supportDistributionDataFlow = MutableSharedFlow<Pair<Boolean, AddressEntity>>(replay = 1)
    val supportDistributionDataFlow = _supportDistributionDataFlow.asSharedFlow()

    fun addCard(
        goodsId: Long,
        skuId: Long,
        distribution: Int,
        pickUp: Int,
        num: Int,
        logisticSelfFetchId: Long?,
        logisticsTemplateId: Long?
    ) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_ADD_CART)

            val result = cartApi.addCart(
                goodsId,
                skuId,
                distribution,
                pickUp,
                num,
                logisticSelfFetchId,
                logisticsTemplateId
            )
            // The result is emitted before the loading state moves on, and null straight after,
            // which resets the replayed value.
            _addCartFlow.emit(result.isSuccess)
            autoMoveTargetLoadingState(result, SIGN_LOAD_ADD_CART)
            _addCartFlow.emit(null)
        }
    }

    fun requestDefaultAddress(goodsId: Long) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_DEFAULT_ADDRESS)
            // A logged-out user gets a success state with no address emitted, so the address flows
            // keep whatever they last held.
            if (!isLogin()) {
                moveToSuccess(SIGN_LOAD_DEFAULT_ADDRESS)
                return@launch
            }
            val addressResult = addressApi.getDefaultAddress()
            val address = addressResult.successData
            // Null is also emitted, so observers learn that there is no default address.
            _defaultAddressFlow.emit(address)
            if (address == null) {
                autoMoveTargetLoadingState(addressResult, SIGN_LOAD_DEFAULT_ADDRESS)
                return@launch
            }
            val supportDistributionResult = goodsApi.isSupportDistribution(listOf(goodsId), address.id)
            val supportArray = supportDistributionResult.successData
            // Only the first entry's status counts, and a null or empty list means false; for
            // example, [status = true] gives (true, address).
            _supportDistributionDataFlow.emit(Pair(supportArray?.firstOrNull()?.status ?: false, address))
            autoMoveTargetLoadingState(supportDistributionResult, SIGN_LOAD_DEFAULT_ADDRESS)
        }
    }

    fun getAddressSupportSituation(goodsId: Long, addressEntity: AddressEntity) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_ADDRESS_SUPPORT_SITUATION)
            val result = goodsApi.isSupportDistribution(listOf(goodsId), addressEntity.id)
            // Unlike requestDefaultAddress, a failed check emits nothing, so the last replayed
            // pair stays.
            if (result.isSuccess) {
                val supportArray = result.successData
                _supportDistributionDataFlow.tryEmit(Pair(supportArray?.firstOrNull()?.status ?: false, addressEntity))
            }
            autoMoveTargetLoadingState(result, SIGN_LOAD_ADDRESS_SUPPORT_SITUATION)
        }
    }

    /**
     * Matches states created by addCard through SIGN_LOAD_ADD_CART.
     */
    fun isLoadAddCart(state: BaseLoadingStateModel.LoadingState) = state.sign == SIGN_LOAD_ADD_CART

    fun isLoadAddressSupportSituation(state: BaseLoadingStateModel.LoadingState) =
        state.sign == SIGN_LOAD_ADDRESS_SUPPORT_SITUATION

    fun isLoadDefaultAddress(state: BaseLoadingStateModel.LoadingState) = state.sign == SIGN_LOAD_DEFAULT_ADDRESS

    companion object {

        /**
         * Each request has its own sign value, which keeps the three loading states apart.
         */
        private const val SIGN_LOAD_ADD_CART = 11

        private const val SIGN_LOAD_ADDRESS_SUPPORT_SITUATION = 12

        private const val SIGN_LOAD_DEFAULT_ADDRESS = 13

    }

}
