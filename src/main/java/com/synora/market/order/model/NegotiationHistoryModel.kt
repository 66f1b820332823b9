/*
 * Loads an aftercare record and then its negotiation history, and runs four one-call actions on
 * it. Every result goes out through a read-only shared flow backed by a private mutable one. Each
 * request runs in viewModelScope and switches the inherited loading state to loading before its
 * call, then sets it from the response. The history request needs the detail first, because the
 * detail supplies the status sent with the history call.
 */
package com.synora.market.order.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IOrderApi
import com.synora.marketdata.api.impl.OrderApiImpl
import com.synora.marketdata.response.AftercareDetailEntity
import com.synora.marketdata.response.AftercareNegotiationHistoryEntity2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class NegotiationHistoryModel : BaseLoadingStateModel() {

    private val orderApi: IOrderApi = OrderApiImpl()

    /**
     * Replay 1 with no extra buffer hands the latest value to a collector that subscribes later.
     * With no subscribers, an emit never suspends and only replaces the replayed value.
     */
    private val _aftercareDetailFlow =
        MutableSharedFlow<AftercareDetailEntity>(1, 0, BufferOverflow.SUSPEND)
    val aftercareDetailFlow: SharedFlow<AftercareDetailEntity> = _aftercareDetailFlow.asSharedFlow()

    private val _queRenTuiKuanFlow =
        MutableSharedFlow<Boolean>(1, 0, BufferOverflow.SUSPEND)
    val queRenTuiKuanFlow: SharedFlow<Boolean> = _queRenTuiKuanFlow.asSharedFlow()

    private val _quXiaoShouHouFlow =
        MutableSharedFlow<Boolean>(1, 0, BufferOverflow.SUSPEND)
    val queXiaoShouHouFlow: SharedFlow<Boolean> = _quXiaoShouHouFlow.asSharedFlow()

    private val _queRenShouHuoFlow =
        MutableSharedFlow<Boolean>(1, 0, BufferOverflow.SUSPEND)
    val queRenShouHuoFlow: SharedFlow<Boolean> = _queRenShouHuoFlow.asSharedFlow()

    private val _quXiaoPingTaiJieRu =
        MutableSharedFlow<Boolean>(1, 0, BufferOverflow.SUSPEND)
    val quXiaoPingTaiJieRu: SharedFlow<Boolean> = _quXiaoPingTaiJieRu.asSharedFlow()

    private val _negotiationHistoryFlow =
        MutableSharedFlow<List<AftercareNegotiationHistoryEntity2>>(1, 0, BufferOverflow.SUSPEND)
    val negotiationHistoryFlow: SharedFlow<List<AftercareNegotiationHistoryEntity2>> =
        _negotiationHistoryFlow.asSharedFlow()

    /**
     * If the detail call fails, the history call is never made. The detail is emitted before the
     * history is fetched, so collectors can show it even if the history call fails afterwards.
     */
    fun requestNegotiationHistory(id: Long) {
        viewModelScope.launch {
            moveToLoading()

            val aftercareDetailResponse = orderApi.aftercareDetail(id)
            if (!aftercareDetailResponse.isSuccess) {
                autoMoveTargetLoadingState(aftercareDetailResponse)
                return@launch
            }

            // A successful response is assumed to carry data, so a null here throws.
            val aftercareDetailEntity = aftercareDetailResponse.successData!!
            _aftercareDetailFlow.emit(aftercareDetailEntity)
            // afterOrderStatus from the detail just loaded is passed through, so this call cannot
            // start until the detail request succeeds.
            val negotiationHistoryResponse = orderApi.getNegotiationHistory(id, aftercareDetailEntity.afterOrderStatus)
            if (!negotiationHistoryResponse.isSuccess) {
                autoMoveTargetLoadingState(negotiationHistoryResponse)
                return@launch
            }

            val data = negotiationHistoryResponse.successData
            // A null list and an empty list are handled the same way. An empty list is emitted so
            // collectors drop any history replayed earlier, and the state moves to an EmptyError
            // error instead of content.
            if (data.isNullOrEmpty()) {
                _negotiationHistoryFlow.emit(emptyList())
                moveToError(EmptyError())
                return@launch
            }

            _negotiationHistoryFlow.emit(data)
            autoMoveTargetLoadingState(negotiationHistoryResponse)
        }
    }

    /**
     * A failed call still emits false, so collectors always receive a Boolean. The loading state
     * is then set from the same response.
     */
    fun queRenTuiKuan(id: Long) {
        viewModelScope.launch {
            moveToLoading()
            val quXiaoShouHou = orderApi.quXiaoShenQingShouHou(id)
            _queRenTuiKuanFlow.emit(quXiaoShouHou.isSuccess)
            autoMoveTargetLoadingState(quXiaoShouHou)
        }
    }

    fun quXiaoShouHou(id: Long) {
        viewModelScope.launch {
            moveToLoading()
            val quXiaoShouHou = orderApi.quXiaoShenQingShouHou(id)
            _quXiaoShouHouFlow.emit(quXiaoShouHou.isSuccess)
            autoMoveTargetLoadingState(quXiaoShouHou)
        }
    }


    /**
     * This follows the same pattern: loading, one call, emit isSuccess, then set the state from
     * the response.
     */
    fun queRenShouHuo(id: Long) {
        viewModelScope.launch {
            moveToLoading()
            val quXiaoShouHou = orderApi.huanHuoQueRenShouHuo(id)
            _queRenShouHuoFlow.emit(quXiaoShouHou.isSuccess)
            autoMoveTargetLoadingState(quXiaoShouHou)
        }
    }

    /**
     * This repeats the pattern above with quXiaoPingTaiJieRu, publishing the result to its own
     * flow.
     */
    fun queXiaoPingTaiJirRu(id: Long) {
        viewModelScope.launch {
            moveToLoading()
            val quXiaoShouHou = orderApi.quXiaoPingTaiJieRu(id)
            _quXiaoPingTaiJieRu.emit(quXiaoShouHou.isSuccess)
            autoMoveTargetLoadingState(quXiaoShouHou)
        }
    }


}
