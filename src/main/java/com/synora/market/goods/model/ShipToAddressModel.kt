/*
 * Loads the user's address list for a ship-to picker and publishes it on a replay-1 flow, using
 * the base loading state to show loading, empty, error or success.
 */
package com.synora.market.goods.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAddressApi
import com.synora.marketdata.api.impl.AddressApiImpl
import com.synora.marketdata.response.AddressEntity

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ShipToAddressModel : BaseLoadingStateModel() {

    private val addressApi: IAddressApi = AddressApiImpl()

    private val _addressListFlow = MutableSharedFlow<List<AddressEntity>>(replay = 1)
    val addressListFlow: SharedFlow<List<AddressEntity>> = _addressListFlow.asSharedFlow()

    fun getAddressList() {
        viewModelScope.launch {
            moveToLoading()
            // Asks for page 0 with Int.MAX_VALUE as the size, so that one request returns every
            // address.
            val result = addressApi.getAddressList(0, Int.MAX_VALUE)
            if (result.isSuccess) {
                // A successful but null or empty record list becomes EmptyError and emits nothing,
                // so collectors keep any list they got before.
                if (result.successData?.records.isNullOrEmpty()) {
                    moveToError(EmptyError())
                    return@launch
                }
                _addressListFlow.tryEmit(result.successData?.records ?: emptyList())
            }
            autoMoveTargetLoadingState(result)
        }
    }

}
