/*
 * Requests the help-center tab list and publishes it on a replaying flow, moving the loading state
 * before and after the call.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAppApi
import com.synora.marketdata.api.impl.AppApiImpl
import com.synora.marketdata.response.HelperTabEntity

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HelperCenterModel: BaseLoadingStateModel() {

    private val appApi: IAppApi = AppApiImpl()

    /**
     * replay = 1 hands the last tab list to collectors that subscribe later.
     */
    private val _tabFlow = MutableSharedFlow<List<HelperTabEntity>>(replay = 1)
    val tabFlow = _tabFlow.asSharedFlow()

    fun requestTabInfo() {
        viewModelScope.launch {
            moveToLoading()

            val response = appApi.getHelperTabInfo()
            // On failure nothing is emitted, so collectors keep the previous list; a null payload
            // becomes an empty list.
            if (response.isSuccess()) {
                _tabFlow.emit(
                    response.successData ?: emptyList()
                )
            }

            autoMoveTargetLoadingState(response)
        }
    }
}
