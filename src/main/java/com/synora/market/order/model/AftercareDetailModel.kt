/*
 * A view model that loads one after-sales detail record and runs four single-id order actions
 * through IOrderApi, each in its own viewModelScope coroutine. Every call moves the shared loading
 * state to loading, awaits the api result, emits onto its own replaying flow and then passes the
 * result to autoMoveTargetLoadingState. Only the detail load tags its loading state with
 * SIGN_LOAD_AFTERCARE_DETAIL, which lets observers tell it apart from the actions.
 */
package com.synora.market.order.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IOrderApi
import com.synora.marketdata.api.impl.OrderApiImpl
import com.synora.marketdata.response.AftercareDetailEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 这个是 售后详情
 */
class AftercareDetailModel : BaseLoadingStateModel() {
    private val orderApi: IOrderApi = OrderApiImpl()

    /**
     * replay = 1 keeps the last emitted value, so a collector that subscribes after the request
     * finishes still receives it.
     */
    private val _aftercareDetailFlow = MutableSharedFlow<AftercareDetailEntity>(replay = 1)
    val aftercareDetailFlow: SharedFlow<AftercareDetailEntity> = _aftercareDetailFlow.asSharedFlow()

    private val _queRenTuiKuanFlow = MutableSharedFlow<Boolean>(replay = 1)
    val queRenTuiKuanFlow: SharedFlow<Boolean> = _queRenTuiKuanFlow.asSharedFlow()

    private val _quXiaoShouHouFlow = MutableSharedFlow<Boolean>(replay = 1)
    val queXiaoShouHouFlow: SharedFlow<Boolean> = _quXiaoShouHouFlow.asSharedFlow()

    private val _queRenShouHuoFlow = MutableSharedFlow<Boolean>(replay = 1)
    val queRenShouHuoFlow: SharedFlow<Boolean> = _queRenShouHuoFlow.asSharedFlow()

    private val _quXiaoPingTaiJieRu = MutableSharedFlow<Boolean>(replay = 1)
    val quXiaoPingTaiJieRu: SharedFlow<Boolean> = _quXiaoPingTaiJieRu.asSharedFlow()

    companion object {
        private const val SIGN_LOAD_AFTERCARE_DETAIL = 100
    }


    fun requestAftercareDetail(id: Long) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_AFTERCARE_DETAIL)
            val result = orderApi.aftercareDetail(id)
            // On failure nothing is emitted, so the detail flow keeps any earlier value; the !!
            // throws if successData is null despite isSuccess.
            if (result.isSuccess) {
                _aftercareDetailFlow.emit(result.successData!!)
            }
            autoMoveTargetLoadingState(
                result,
                SIGN_LOAD_AFTERCARE_DETAIL
            )
        }
    }

    fun queRenTuiKuan(id: Long) {
        viewModelScope.launch {
            moveToLoading()
            val result = orderApi.quXiaoShenQingShouHou(id)
            // The outcome is emitted before the loading state is updated, so false is published on
            // failure rather than skipped.
            _queRenTuiKuanFlow.emit(result.isSuccess)
            autoMoveTargetLoadingState(result)
        }
    }

    fun quXiaoShouHou(id: Long) {
        viewModelScope.launch {
            moveToLoading()
            val result = orderApi.quXiaoShenQingShouHou(id)
            _quXiaoShouHouFlow.emit(result.isSuccess)
            autoMoveTargetLoadingState(result)
        }
    }

    fun queRenShouHuo(id: Long) {
        viewModelScope.launch {
            moveToLoading()
            val result = orderApi.huanHuoQueRenShouHuo(id)
            _queRenShouHuoFlow.emit(result.isSuccess)
            autoMoveTargetLoadingState(result)
        }
    }

    fun queXiaoPingTaiJirRu(id: Long) {
        viewModelScope.launch {
            moveToLoading()
            val result = orderApi.quXiaoPingTaiJieRu(id)
            _quXiaoPingTaiJieRu.emit(result.isSuccess)
            autoMoveTargetLoadingState(result)
        }
    }


    fun isLoadAftercareDetail(state: BaseLoadingStateModel.LoadingState): Boolean {
        // True only for states tagged by requestAftercareDetail; the action methods call
        // moveToLoading without passing a sign.
        return state.sign == SIGN_LOAD_AFTERCARE_DETAIL
    }
}
