/*
 * Runs the points-mall payment calls: each public method launches a coroutine in the view-model
 * scope, marks loading under a numeric sign, calls the payment API and, on success, publishes the
 * response to a matching shared flow. It then passes the response to autoMoveTargetLoadingState
 * with the same sign. Alipay and WeChat prepay share one sign, bank prepay has its own, and both
 * result queries share a third. Result queries publish 1 for paid and 2 for pending or expired.
 */
package com.synora.market.pointsmall.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.impl.PointsPayApiImpl
import com.synora.marketdata.response.BankPayEntity
import com.synora.marketdata.response.PrePayEntity
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PointsPayModel : BaseLoadingStateModel() {
    private val payApi = PointsPayApiImpl()
    /**
     * Each flow replays its last value, so a collector that subscribes after the emission still
     * receives it.
     */
    private val _aliPayDataFlow = MutableSharedFlow<PrePayEntity>(1)
    val aliPayDataFlow = _aliPayDataFlow.asSharedFlow()
    private val _wechatPayDataFlow = MutableSharedFlow<PrePayEntity>(1)
    val wechatPayDataFlow = _wechatPayDataFlow.asSharedFlow()
    private val _bankPayDataFlow = MutableSharedFlow<BankPayEntity>(1)
    val bankPayDataFlow = _bankPayDataFlow.asSharedFlow()
    private val _payResultDataFlow = MutableSharedFlow<Int>(1)
    val payResultDataFlow = _payResultDataFlow.asSharedFlow()

    fun payWithAli(orderIds: LongArray) {
        viewModelScope.launch {
            moveToLoading(SIGN_PRE_PAY)
            payApi.aliPay(orderIds).apply {
                if (isSuccess) {
                    // successData is assumed non-null whenever isSuccess holds; the data is
                    // emitted before autoMoveTargetLoadingState runs.
                    _aliPayDataFlow.emit(successData!!)
                }
                autoMoveTargetLoadingState(this, SIGN_PRE_PAY)
            }
        }
    }

    fun payWithWechat(orderIds: LongArray) {
        viewModelScope.launch {
            moveToLoading(SIGN_PRE_PAY)
            payApi.wechatPay(orderIds).apply {
                if (isSuccess) {
                    _wechatPayDataFlow.emit(successData!!)
                }
                autoMoveTargetLoadingState(this, SIGN_PRE_PAY)
            }
        }
    }

    fun payWithBank(orderIds: LongArray) {
        viewModelScope.launch {
            moveToLoading(SIGN_PRE_PAY_BANK)
            payApi.bankPay(orderIds).apply {
                if (isSuccess) {
                    _bankPayDataFlow.emit(successData!!)
                }
                autoMoveTargetLoadingState(this, SIGN_PRE_PAY_BANK)
            }
        }
    }

    fun queryPayResult(orderId: String) {
        viewModelScope.launch {
            moveToLoading(SIGN_PAY_RESULT)
            payApi.queryPayResult(orderId).apply {
                if (isSuccess) {
                    // A null successData or null status falls to the else branch and counts as a
                    // failure.
                    when (this.successData?.status) {
                        "SUCCESS" -> {//成功
                            _payResultDataFlow.emit(1)
                        }
                        "TIME_OUT", //过期
                        "PROCESSING" -> { //处理中
                            _payResultDataFlow.emit(2)
                        }
                        else -> {
                            moveToError(TipError("支付失败，请稍后重试", SIGN_PAY_RESULT))
                            // Returning skips autoMoveTargetLoadingState, so nothing in this
                            // method changes the error state set just above.
                            return@launch
                        }
                    }
                }
                autoMoveTargetLoadingState(this, SIGN_PAY_RESULT)
            }
        }
    }

    fun queryWxPayResult(ids: List<String>, paySrc: Int) {
        viewModelScope.launch {
            moveToLoading(SIGN_PAY_RESULT)
            payApi.queryWxPayResult(paySrc, ids).apply {
                if (isSuccess) {
                    // Starts at 1 (paid) and is combined with each order's status by bitwise and:
                    // 1 and 1 stays 1, 1 and 2 gives 0, and 0 stays 0. For example, SUCCESS then
                    // PROCESSING gives 1, then 0. An empty or null result map leaves it at 1.
                    var result = 1
                    successData?.result?.forEach { map ->
                        when(map.value.status){
                            "SUCCESS" -> {//成功
                                result = result and 1
                            }
                            "TIME_OUT", //过期
                            "PROCESSING" -> { //处理中
                                result = result and 2
                            }
                            else -> {
                                // An unknown status sets the error state and clears result,
                                // so the orders are not reported as paid below.
                                moveToError(TipError("支付失败，请稍后重试", SIGN_PAY_RESULT))
                                result = 0
                            }
                        }
                    }
                    // Only 1 reports paid; a 0 emits 2, even after the unknown-status error, and
                    // autoMoveTargetLoadingState still runs afterwards.
                    if (result == 1){
                        _payResultDataFlow.tryEmit(1)
                    }else{
                        _payResultDataFlow.tryEmit(2)
                    }
                }
                autoMoveTargetLoadingState(this, SIGN_PAY_RESULT)
            }
        }
    }

    /**
     * Each sign is passed to both moveToLoading and autoMoveTargetLoadingState, which pairs a
     * request's loading state with its final state.
     */
    companion object{
        private const val SIGN_PRE_PAY = 1
        private const val SIGN_PRE_PAY_BANK = 2
        private const val SIGN_PAY_RESULT = 3
    }
}
