/*
 * Loads the negotiation history of an after-sales points order and publishes it on a shared flow
 * that replays its latest list. An empty or missing successful result becomes an EmptyError state
 * instead of an emitted list.
 */
package com.synora.market.pointsmall.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IPointsOrderApi
import com.synora.marketdata.api.impl.PointsOrderApiImpl
import com.synora.marketdata.response.AftercareNegotiationHistoryEntity2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PointsNegotiationHistoryModel : BaseLoadingStateModel() {

    private val orderApi: IPointsOrderApi = PointsOrderApiImpl()

    /**
     * Replay of one keeps the last history for collectors that subscribe late.
     */
    private val _negotiationHistoryFlow =
        MutableSharedFlow<List<AftercareNegotiationHistoryEntity2>>(replay = 1)
    val negotiationHistoryFlow = _negotiationHistoryFlow.asSharedFlow()


    /**
     * 获取协商历史
     * @param id Long
     * @param afterOrderStatus Int
     */
    fun requestNegotiationHistory(id: Long, afterOrderStatus: Int) {
        viewModelScope.launch {
            moveToLoading()

            val negotiationHistoryResult =
                orderApi.getNegotiationHistory(id, afterOrderStatus)
            if (negotiationHistoryResult.isSuccess()) {
                val successList = negotiationHistoryResult.successData
                // Returns early so the empty error is not replaced by the state set from the
                // result below.
                if (successList.isNullOrEmpty()) {
                    moveToError(EmptyError())
                    return@launch
                }
                // The non-null assertion holds because the empty check above returned on null.
                _negotiationHistoryFlow.emit(negotiationHistoryResult.successData!!)
            }
            // On failure nothing is emitted, and the state is set from the failed result.
            autoMoveTargetLoadingState(negotiationHistoryResult)
        }

    }

}
