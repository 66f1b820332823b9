/*
 * Fetches the help items for one tab and publishes them on a replaying shared flow. It sets the
 * inherited loading state to loading before the request and to a result-based state afterwards.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAppApi
import com.synora.marketdata.api.impl.AppApiImpl
import com.synora.marketdata.response.HelperItemEntity

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * @Description: 帮助列表页ViewModel
 *
 */
class HelperListModel : BaseLoadingStateModel() {

    private val appApi: IAppApi = AppApiImpl()

    /**
     * With replay = 1, a collector that subscribes after the emit still receives the latest list.
     */
    private val _itemsFlow = MutableSharedFlow<List<HelperItemEntity>>(replay = 1)
    val itemsFlow: SharedFlow<List<HelperItemEntity>> = _itemsFlow.asSharedFlow()

    fun requestHelperItems(tabId: Long) {
        viewModelScope.launch {
            moveToLoading()
            val result = appApi.getHelperItems(tabId)
            if (result.isSuccess) {
                // A successful response with null data is published as an empty list.
                _itemsFlow.emit(result.successData ?: emptyList())
            }
            autoMoveTargetLoadingState(result)
        }
    }
}
