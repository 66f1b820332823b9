/*
 * Requests pre-payment data for Alipay, WeChat or bank payment of a set of order ids and checks
 * payment status, publishing each outcome to a shared flow that replays the latest value. Each
 * call launches in viewModelScope, marks its sign as loading, calls PayApiImpl, emits any success
 * data and then moves the same sign to its end state. Both status queries report 1 for paid and 2
 * for pending on one shared flow. The signs separate the pre-pay, bank pre-pay and result loading
 * states, with Alipay and WeChat sharing one.
 */
package com.synora.market.order.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import cn.selrizo.commonlibrary.ext.logI
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.impl.PayApiImpl
import com.synora.marketdata.response.BankPayEntity
import com.synora.marketdata.response.PrePayEntity
import com.synora.marketdata.response.QueryPayEntity
import com.synora.marketdata.response.QueryWxPayEntity
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PayModel : BaseLoadingStateModel() {

    private val payApi = PayApiImpl()

    /**
     * replay = 1 keeps the latest value, so a collector that subscribes after the emit, such as a
     * recreated screen, still receives it.
     */
    private val _aliPayDataFlow: MutableSharedFlow<PrePayEntity> =
        MutableSharedFlow(replay = 1)
    val aliPayDataFlow: SharedFlow<PrePayEntity> = _aliPayDataFlow.asSharedFlow()

    private val _wechatPayDataFlow: MutableSharedFlow<PrePayEntity> =
        MutableSharedFlow(replay = 1)
    val wechatPayDataFlow: SharedFlow<PrePayEntity> = _wechatPayDataFlow.asSharedFlow()

    private val _bankPayDataFlow: MutableSharedFlow<BankPayEntity> =
        MutableSharedFlow(replay = 1)
    val bankPayDataFlow: SharedFlow<BankPayEntity> = _bankPayDataFlow.asSharedFlow()

    /**
     * Carries 1 for paid and 2 for pending from both query methods; queryPayResult can also emit
     * -1 when no attempt succeeded or the status was not recognised.
     */
    private val _payResultDataFlow: MutableSharedFlow<Int> =
        MutableSharedFlow(replay = 1)
    val payResultDataFlow: SharedFlow<Int> = _payResultDataFlow.asSharedFlow()

    /**
     * 获取支付宝预支付结果
     */
    fun payWithAli(orderIds: LongArray) {
        viewModelScope.launch {
            moveToLoading(SIGN_PRE_PAY)
            val result = payApi.aliPay(orderIds)
            if (result.isSuccess) {
                // successData is taken as non-null whenever isSuccess is true, and the emit comes
                // before the loading state moves.
                _aliPayDataFlow.emit(result.successData!!)
            }
            autoMoveTargetLoadingState(result, SIGN_PRE_PAY)
        }
    }

    /**
     * 获取微信预支付结果
     */
    fun payWithWechat(orderIds: LongArray) {
        viewModelScope.launch {
            moveToLoading(SIGN_PRE_PAY)
            val result = payApi.wechatPay(orderIds)
            if (result.isSuccess) {
                _wechatPayDataFlow.emit(result.successData!!)
            }
            autoMoveTargetLoadingState(result, SIGN_PRE_PAY)
        }
    }

    /**
     * 获取银行预支付
     */
    fun payWithBank(orderIds: LongArray) {
        viewModelScope.launch {
            moveToLoading(SIGN_PRE_PAY_BANK)
            val result = payApi.bankPay(orderIds)
            if (result.isSuccess) {
                _bankPayDataFlow.emit(result.successData!!)
            }
            autoMoveTargetLoadingState(result, SIGN_PRE_PAY_BANK)
        }
    }

    /**
     * 支付宝赛选支付结果
     */
    fun queryPayResult(orderId: String) {
        viewModelScope.launch {
            moveToLoading(SIGN_PAY_RESULT)
            // Up to three attempts: PROCESSING, PROCESSING, SUCCESS ends with 1 after two 500 ms
            // waits, while three PROCESSING replies leave 2.
            var n = 3
            var payResult = -1
            while (n > 0) {
                val result = payApi.queryPayResult(orderId)
                val payResultEntity = result.successData as QueryPayEntity?
                logI("支付宝支付结果: ${payResultEntity?.status}")
                // A failed request skips the delay and keeps payResult from the previous attempt.
                if (result.isSuccess) {
                    payResult = when (payResultEntity?.status) {
                        "SUCCESS" -> 1
                        "TIME_OUT", "PROCESSING" -> 2
                        else -> -1
                    }
                    if (payResult == 1) {
                        break
                    }
                    delay(500)
                }
                n -= 1
            }
            // Any value other than 1, pending included, is emitted and then ends in the error
            // state.
            _payResultDataFlow.emit(payResult)
            if (payResult == 1) {
                moveToSuccess(SIGN_PAY_RESULT)
            } else {
                val error = TipError("支付失败，请稍后重试")
                moveToError(error, SIGN_PAY_RESULT)
            }
        }
    }

    /**
     * 微信赛选支付结果
     */
    fun queryWxPayResult(ids: List<String>, paySrc: Int) {
        viewModelScope.launch {
            moveToLoading(SIGN_PAY_RESULT)
            val result = payApi.queryWxPayResult(paySrc, ids)
            if (result.isSuccess) {
                // The bitwise and folds all entries together: 1 and 1 stays 1, but 1 and 2 gives
                // 0, so one pending order keeps the value at 0 and the emit below reports 2.
                var payResult = 1
                var failed = false
                val payResultEntity = result.successData as QueryWxPayEntity?
                if (payResultEntity != null) {
                    payResultEntity.result?.entries?.forEach {
                        when (it.value.status) {
                            "SUCCESS" -> payResult = payResult and 1
                            "TIME_OUT", "PROCESSING" -> payResult = payResult and 2
                            else -> {
                                failed = true
                                moveToError(TipError("支付失败，请稍后重试", SIGN_PAY_RESULT))
                            }
                        }
                    }
                }
                // An entry with any other status has already gone through moveToError, so neither
                // the result emit nor the automatic state move runs.
                if (failed) {
                    return@launch
                }
                if (payResult == 1) {
                    _payResultDataFlow.emit(1)
                } else {
                    _payResultDataFlow.emit(2)
                }
            }
            autoMoveTargetLoadingState(result, SIGN_PAY_RESULT)
        }
    }


    /**
     * Signs that tag each loading state with the request it belongs to.
     */
    companion object {
        private const val SIGN_PRE_PAY = 1
        private const val SIGN_PRE_PAY_BANK = 2
        private const val SIGN_PAY_RESULT = 3
    }

}
