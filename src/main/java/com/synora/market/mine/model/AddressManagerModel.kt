/*
 * Loads the user's full address list and deletes chosen addresses, reporting progress through the
 * loading, success and error state calls inherited from BaseLoadingStateModel. Results go out on
 * two shared flows with replay 1, so a collector that subscribes late still gets the last list or
 * the last delete outcome.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAddressApi
import com.synora.marketdata.api.impl.AddressApiImpl
import com.synora.marketdata.response.AddressEntity
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AddressManagerModel: BaseLoadingStateModel() {

    private val addressApi: IAddressApi = AddressApiImpl()

    private val _addressListFlow = MutableSharedFlow<List<AddressEntity>>(replay = 1)
    val addressListFlow: SharedFlow<List<AddressEntity>> = _addressListFlow.asSharedFlow()

    private val _deleteAddressFlow = MutableSharedFlow<Boolean>(replay = 1)
    val deleteAddressFlow: SharedFlow<Boolean> = _deleteAddressFlow.asSharedFlow()

    fun getAddressList() {
        viewModelScope.launch {
            moveToLoading()
            // Passes 0 and Int.MAX_VALUE as the paging arguments, so one request asks for every
            // record.
            val resultData = addressApi.getAddressList(0, Int.MAX_VALUE)
            if (resultData.isSuccess) {
                // A successful reply with null or empty records becomes EmptyError and emits
                // nothing, so collectors keep whatever list they last received.
                if (resultData.successData?.records.isNullOrEmpty()) {
                    moveToError(EmptyError())
                    return@launch
                }
                _addressListFlow.tryEmit(resultData.successData?.records ?: emptyList())
            }
            // Reached only when the request failed or the list was emitted. The final state is
            // left to autoMoveTargetLoadingState.
            autoMoveTargetLoadingState(resultData)
        }
    }

    fun deleteAddress(selectedAddressEntities: List<AddressEntity>) {
        viewModelScope.launch {
            moveToLoading()
            // Deletes run one at a time in list order. The first failure emits false and stops the
            // loop, so earlier deletions stay done and later ones are never tried. An empty list
            // emits true at once.
            selectedAddressEntities.forEach { addressEntity ->
                val resultData = addressApi.deleteAddress(addressEntity.id)
                if (!resultData.isSuccess) {
                    _deleteAddressFlow.emit(false)
                    moveToError(TipError("地址删除失败"))
                    return@launch
                }
            }
            _deleteAddressFlow.emit(true)
            moveToSuccess()
        }
    }

}
