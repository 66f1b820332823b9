/*
 * Drives real-name verification: requestSmsCode asks for an SMS code for a phone number, and
 * realNameAuthentication submits a name, ID number and code. Each call runs in viewModelScope,
 * switches the base model to loading, publishes a success boolean on its own flow, then lets
 * autoMoveTargetLoadingState set the final state from the same result. Each flow replays one
 * value, so a collector that subscribes later still receives the most recent outcome.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.IUserApi
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.marketdata.api.impl.UserApiImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 实名认证页面 的 数据模型
 */
class RealNameAuthenticationModel : BaseLoadingStateModel() {

    private val commonApi: ICommonApi = CommonApiImpl()
    private val userApi: IUserApi = UserApiImpl()

    /**
     * 获取验证码的结果
     */
    private val _smsCodeResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val smsCodeResultFlow = _smsCodeResultFlow.asSharedFlow()

    /**
     * 校验 用户名、身份证、验证码 的结果
     */
    private val _realNameResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val realNameResultFlow = _realNameResultFlow.asSharedFlow()

    /**
     * 获取验证码
     */
    fun requestSmsCode(photo: String) {
        viewModelScope.launch {
            moveToLoading()
            val smsCode = commonApi.sendSms(3, photo)
            // The boolean is emitted before the loading state leaves loading, so collectors see
            // the outcome before the state changes.
            _smsCodeResultFlow.emit(smsCode.isSuccess())
            autoMoveTargetLoadingState(smsCode)
        }
    }

    /**
     * 校验 用户名、身份证、验证码
     */
    fun realNameAuthentication(userName: String, id: String, code: String) {
        viewModelScope.launch {
            moveToLoading()
            val authentication = userApi.realNameAuthentication(userName, id, code)
            _realNameResultFlow.emit(authentication.isSuccess())
            autoMoveTargetLoadingState(authentication)
        }
    }
}
