/*
 * Loads one store's details and sends follow or unfollow requests for it. Each request runs in
 * viewModelScope, moves the loading state before the call and settles it from the result
 * afterward. Store details reach the view through a replaying flow, and both requests write the
 * follow state in one observable int.
 */
package com.synora.market.store.model

import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IStoreApi
import com.synora.marketdata.api.impl.StoreApiImpl
import com.synora.marketdata.response.StoreEntity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StoreMainActivityModel : BaseLoadingStateModel() {
    companion object {
        /**
         * Loading sign for the follow request, so the view can tell its loading state apart from
         * the store-details load, which calls moveToLoading with no sign.
         */
        private const val SIGN_LOAD_FOLLOW_STORE_STATUS = 100
    }

    private val storeApi: IStoreApi = StoreApiImpl()

    /**
     * Replays the last store to new collectors, so a view that starts collecting after the load
     * still receives it.
     */
    private val _storeInfoFlow = MutableSharedFlow<StoreEntity>(
        1,
        0,
        BufferOverflow.SUSPEND,
    )
    val storeInfoFlow: SharedFlow<StoreEntity> = _storeInfoFlow.asSharedFlow()

    val followStoreStatus = ObservableInt(1)

    fun requestStoreInfo(
        storeId: Long,
    ) {
        viewModelScope.launch {
            moveToLoading()
            val result = storeApi.getStoreInfo(storeId)
            if (result.isSuccess) {
                val data = result.successData!!
                _storeInfoFlow.emit(data)
                // Follow state is refreshed from the loaded store, replacing whatever an earlier
                // follow request set.
                followStoreStatus.set(data.isFollow)
            }
            autoMoveTargetLoadingState(result)
        }
    }

    fun followStoreStatus(
        storeId: Long,
        status: Int,
    ) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_FOLLOW_STORE_STATUS)
            val result = storeApi.followStoreStatus(storeId, status)
            if (result.isSuccess) {
                // Only a successful request changes the shown state; on failure it keeps its
                // previous value.
                followStoreStatus.set(status)
            }
            autoMoveTargetLoadingState(result, SIGN_LOAD_FOLLOW_STORE_STATUS)
        }
    }

    fun isLoadFollowStoreStatus(
        state: LoadingState
    ): Boolean {
        return state.sign == SIGN_LOAD_FOLLOW_STORE_STATUS
    }
}
