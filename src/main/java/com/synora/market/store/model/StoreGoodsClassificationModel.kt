/*
 * Fetches a store's top-level goods categories and publishes them through a shared flow with a
 * replay of 1, so a late collector still gets the latest list. The loading state starts before the
 * request, and an empty category list is reported as an EmptyError after it is emitted. Any other
 * outcome, success or failure, is passed to autoMoveTargetLoadingState.
 */
package com.synora.market.store.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IStoreApi
import com.synora.marketdata.api.impl.StoreApiImpl
import com.synora.marketdata.response.StoreClassificationOneClassEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class StoreGoodsClassificationModel : BaseLoadingStateModel() {

    private val storeApi: IStoreApi = StoreApiImpl()

    private val _classificationDataFlow = MutableSharedFlow<List<StoreClassificationOneClassEntity>>(1)
    val classificationDataFlow = _classificationDataFlow.asSharedFlow()

    fun requestStoreClassification(storeId: Long) {
        viewModelScope.launch {
            moveToLoading()
            val result = storeApi.getClassification(storeId)
            // When the call fails, nothing is emitted and collectors keep the previously replayed
            // list.
            if (result.isSuccess) {
                val data = result.successData?.cateList ?: emptyList()
                _classificationDataFlow.emit(data)
                // The early return stops autoMoveTargetLoadingState from overriding the empty
                // error.
                if (data.isEmpty()) {
                    moveToError(EmptyError())
                    return@launch
                }
            }
            autoMoveTargetLoadingState(result)
        }
    }

}
