/*
 * Drives the registration screen's network calls: registering an account, sending an SMS code,
 * fetching user info with a given token, and WeChat login. Each request runs in viewModelScope,
 * first calls moveToLoading, then publishes its outcome on its own flow before the loading state
 * is moved to success or error. Collectors observe the public read-only views of the private
 * mutable flows. The user-info request temporarily installs a token on CommonNetParamInterceptor,
 * so it depends on that shared static state.
 */
package com.synora.market.user.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.IUserApi
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.marketdata.api.impl.UserApiImpl
import com.synora.marketdata.interceptor.CommonNetParamInterceptor
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class RegisterModel : BaseLoadingStateModel() {

    private val commonApi: ICommonApi = CommonApiImpl()
    private val userApi: IUserApi = UserApiImpl()

    /**
     * Starts at null so collectors can tell that no attempt has been made from a failure. As a
     * StateFlow it drops an emission equal to the current value, so a second identical result does
     * not notify again.
     */
    private val _registerResultFlow = MutableStateFlow<Boolean?>(null)
    val registerResultFlow = _registerResultFlow.asStateFlow()

    /**
     * Has no replay, so a result emitted while nothing is collecting is lost.
     */
    private val _smsResultFlow = MutableSharedFlow<Boolean>()
    val smsResultFlow = _smsResultFlow.asSharedFlow()

    /**
     * Replays the latest user, so a collector that subscribes after the request finishes still
     * receives it.
     */
    private val _loginDataFlow = MutableSharedFlow<UserInfoDataStore.UserInfo>(replay = 1)
    val loginDataFlow = _loginDataFlow.asSharedFlow()

    private val _wxLoginResultFlow = MutableSharedFlow<LoginModel.WxLoginResultExtra>(replay = 1)
    val wxLoginResultFlow = _wxLoginResultFlow.asSharedFlow()


    /**
     * The success flag is published before autoMoveTargetLoadingState derives the loading state
     * from the same result.
     */
    fun requestRegister(account: String, code: String, passwd: String, passwdAgain: String) {
        viewModelScope.launch {
            moveToLoading()
            val resultData = userApi.register(account, code, passwd, passwdAgain)
            _registerResultFlow.emit(resultData.isSuccess)
            autoMoveTargetLoadingState(resultData)
        }
    }

    fun requestSms(phoneNum: String) {
        viewModelScope.launch {
            moveToLoading()
            val resultData = commonApi.sendSms(1, phoneNum)
            _smsResultFlow.emit(resultData.isSuccess)
            autoMoveTargetLoadingState(resultData)
        }
    }


    fun requestUserInfo(token: String) {
        viewModelScope.launch {
            moveToLoading()
            // The token is only set for this request and cleared afterwards
            try {
                // The token must be installed before getUserInfo so the interceptor can attach it
                // to that call.
                CommonNetParamInterceptor.setTmpToken(token)
                val resultData = userApi.getUserInfo()
                if (resultData.isSuccess) {
                    // On success, successData is assumed to be non-null; if it is null, !! throws
                    // and only the finally block runs.
                    val user = resultData.successData!!
                    val userData = UserInfoDataStore.UserInfo(
                            token,
                            user.account,
                            user.nickName,
                            user.gender,
                            user.birthday,
                            user.mobile,
                            user.provinceCode,
                            user.cityCode,
                            user.areaCode,
                            user.provinceName ?: "",
                            user.cityName ?: "",
                            user.areaName ?: "",
                            user.picUrl
                                    ?: "http://assets.market.example/testbanner/quanbu.png",
                            user.imId,
                            user.mlevel,
                            user.userExp
                    )
                    _loginDataFlow.emit(userData)
                    moveToSuccess()
                    // Returns early only to skip moveToError; the finally block still resets the
                    // token.
                    return@launch
                } else {
                    // Falls back to a TipError when the failed result carries no exception.
                    moveToError(resultData.errorException ?: TipError("获取用户信息失败"))
                }
            } finally {
                CommonNetParamInterceptor.setTmpToken(null)
            }
        }
    }

    fun tryLoginByWeiXin(code: String) {
        viewModelScope.launch {
            moveToLoading()
            val resultData = userApi.requestWxLogin(code)
            // Only a successful login is emitted, paired with the code that produced it. A failure
            // is reported solely through the loading state.
            if (resultData.isSuccess) {
                val entity = resultData.successData!!
                _wxLoginResultFlow.emit(LoginModel.WxLoginResultExtra(code, entity))
            }
            autoMoveTargetLoadingState(resultData)
        }
    }

}
