/*
 * Runs the address-editing screen's network calls and exposes their results as flows that the UI
 * collects. The area tree goes to a shared flow that replays its latest value to new collectors.
 * Update and delete outcomes go to state flows. Each public method launches in viewModelScope,
 * switches to the loading state, awaits the API result, emits it, and then lets
 * autoMoveTargetLoadingState pick the final state from the same result.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAddressApi
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.impl.AddressApiImpl
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.marketdata.response.ProvinceEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditAddressModel : BaseLoadingStateModel() {

    private val addressApi: IAddressApi = AddressApiImpl()
    private val commonApi: ICommonApi = CommonApiImpl()

    // Replays the last area tree to new collectors
    private val _areaTreeFlow = MutableSharedFlow<List<ProvinceEntity>>(1)
    val areaTreeFlow: SharedFlow<List<ProvinceEntity>> = _areaTreeFlow.asSharedFlow()

    /**
     * null means no outcome yet. A StateFlow skips a value equal to its current one, so a second
     * success in a row does not reach collectors again.
     */
    private val _updateAddressResultFlow = MutableStateFlow<Boolean?>(null)
    val updateAddressResultFlow: StateFlow<Boolean?> = _updateAddressResultFlow.asStateFlow()

    private val _deleteAddressResultFlow = MutableStateFlow<Boolean?>(null)
    val deleteAddressResultFlow: StateFlow<Boolean?> = _deleteAddressResultFlow.asStateFlow()

    fun getAreaTree() {
        viewModelScope.launch {
            moveToLoading()
            val result = commonApi.getAreaTree()
            // On failure nothing is emitted, so collectors keep the last replayed tree.
            if (result.isSuccess) {
                // A success with no data or no area list emits an empty list rather than null.
                _areaTreeFlow.tryEmit(result.successData?.areaList ?: emptyList())
            }
            // This runs after the emit, so the data is already published when the loading state
            // ends.
            autoMoveTargetLoadingState(result)
        }
    }

    fun updateAddress(
        id: Long,
        provinceId: Int,
        cityId: Int,
        areaId: Int,
        detailAddress: String,
        phone: String,
        userName: String,
        email: String,
        isDefault: Int
    ) {
        viewModelScope.launch {
            moveToLoading()
            val result = addressApi.updateAddress(
                id, provinceId, cityId, areaId, detailAddress, phone, userName, email, isDefault
            )
            // Emitted on failure too, as false.
            _updateAddressResultFlow.tryEmit(result.isSuccess)
            autoMoveTargetLoadingState(result)
        }
    }

    fun deleteAddress(id: Long) {
        viewModelScope.launch {
            moveToLoading()
            val result = addressApi.deleteAddress(id)
            _deleteAddressResultFlow.tryEmit(result.isSuccess)
            autoMoveTargetLoadingState(result)
        }
    }
}
