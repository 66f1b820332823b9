/*
 * Submits new addresses through IAddressApi and loads the area tree of provinces through
 * ICommonApi, publishing results on flows. Both requests run the same order on viewModelScope:
 * moveToLoading, the API call, publishing, then autoMoveTargetLoadingState. Address results go to
 * a StateFlow starting at null, so collectors can tell no finished attempt from true or false; the
 * tree goes to a replaying SharedFlow.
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

class AddNewAddressModel : BaseLoadingStateModel() {
    private val addressApi: IAddressApi = AddressApiImpl()
    private val commonApi: ICommonApi = CommonApiImpl()
    /**
     * null means no submission has finished yet; a StateFlow skips equal values, so a second
     * identical result does not notify collectors again.
     */
    private val _addAddressFlow = MutableStateFlow<Boolean?>(null)
    val addAddressFlow: StateFlow<Boolean?> = _addAddressFlow.asStateFlow()
    /**
     * replay = 1 lets collectors that subscribe late receive the latest tree.
     */
    private val _areaTreeFlow = MutableSharedFlow<List<ProvinceEntity>>(replay = 1)
    val areaTreeFlow: SharedFlow<List<ProvinceEntity>> = _areaTreeFlow.asSharedFlow()
    fun addNewAddress(provinceId: Int, cityId: Int, areaId: Int, address: String,
                      mobile: String, personName: String, email: String, isDefault: Int) {
        viewModelScope.launch {
            moveToLoading()

            val result = addressApi.addNewAddress(provinceId, cityId, areaId, address, mobile,
                personName, email, isDefault)

            // tryEmit on a MutableStateFlow always succeeds and replaces the current value.
            _addAddressFlow.tryEmit(result.isSuccess())

            autoMoveTargetLoadingState(result)
        }
    }
    fun getAreaTree() {
        viewModelScope.launch {
            moveToLoading()

            val result = commonApi.getAreaTree()
            if (result.isSuccess()) {
                // A missing areaList becomes an empty list; a failed request emits nothing,
                // leaving the previous tree in the replay cache.
                _areaTreeFlow.tryEmit(result.successData?.areaList ?: emptyList())
            }

            autoMoveTargetLoadingState(result)
        }
    }
}
