/*
 * Loads an aftercare detail record and runs three id-based actions through IPointsOrderApi inside
 * viewModelScope, exposing each outcome on its own replaying SharedFlow. Each call first moves the
 * inherited loading state to loading, then awaits the api result and emits. Last, it lets
 * autoMoveTargetLoadingState settle the state from that result. Only the detail load tags its
 * loading states with a sign, so observers can tell it apart from the action calls.
 */
package com.synora.market.pointsmall.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IPointsOrderApi
import com.synora.marketdata.api.impl.PointsOrderApiImpl
import com.synora.marketdata.response.PointsAftercareDetailEntity

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PointsAftercareDetailModel : BaseLoadingStateModel() {
    companion object {
        /**
         * Sign attached to the detail load's loading states; isLoadAftercareDetail compares
         * against it.
         */
        private const val SIGN_LOAD_AFTERCARE_DETAIL = 100
    }

    private val orderApi: IPointsOrderApi = PointsOrderApiImpl()

    /**
     * replay = 1 keeps the latest detail, so a collector that subscribes after the load still
     * receives it.
     */
    private val _aftercareDetailFlow = MutableSharedFlow<PointsAftercareDetailEntity>(
        replay = 1
    )
    val aftercareDetailFlow: SharedFlow<PointsAftercareDetailEntity> = _aftercareDetailFlow.asSharedFlow()

    /**
     * Emits the success flag of each call; with replay 1 a new collector also gets the last
     * outcome again.
     */
    private val _queRenTuiKuanFlow = MutableSharedFlow<Boolean>(
        replay = 1
    )
    val queRenTuiKuanFlow: SharedFlow<Boolean> = _queRenTuiKuanFlow.asSharedFlow()

    private val _quXiaoShouHouFlow = MutableSharedFlow<Boolean>(
        replay = 1
    )
    val queXiaoShouHouFlow: SharedFlow<Boolean> = _quXiaoShouHouFlow.asSharedFlow()

    private val _queRenShouHuoFlow = MutableSharedFlow<Boolean>(
        replay = 1
    )
    val queRenShouHuoFlow: SharedFlow<Boolean> = _queRenShouHuoFlow.asSharedFlow()

    /**
     * 查询售后详情接口
     */
    fun requestAftercareDetail(id: Long) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_AFTERCARE_DETAIL)
            val result = orderApi.aftercareDetail(id)
            // On failure nothing is emitted, so collectors keep any previous detail; successData
            // is taken as non-null whenever isSuccess is true.
            if (result.isSuccess) {
                _aftercareDetailFlow.emit(result.successData!!)
            }
            // Runs after the emit, so the loading state changes only once the new detail is
            // already published.
            autoMoveTargetLoadingState(result, SIGN_LOAD_AFTERCARE_DETAIL)
        }
    }

    fun queRenTuiKuan(id: Long) {
        viewModelScope.launch {
            // Called without a sign, so isLoadAftercareDetail returns false for states produced by
            // this action.
            moveToLoading()
            val result = orderApi.quXiaoShenQingShouHou(id)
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

    /**
     * True only for states carrying the detail load's sign, letting a view show loading or error
     * handling for that request alone.
     */
    fun isLoadAftercareDetail(state: BaseLoadingStateModel.LoadingState): Boolean {
        return state.sign == SIGN_LOAD_AFTERCARE_DETAIL
    }
}
