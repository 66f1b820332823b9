/*
 * Backs the password-recovery screen, which can also sign a user in with a token or by WeChat.
 * Each request method launches a coroutine in viewModelScope, puts the inherited loading state
 * into loading, calls the common or user API, and publishes the outcome on its own shared flow.
 * The SMS flow keeps no replay, so an outcome sent while nothing collects is lost. The other three
 * flows replay their latest value to a collector that subscribes later.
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
import com.synora.marketdata.response.UserEntity
import com.synora.marketdata.response.WxLoginEntity
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BackPasswdModel : BaseLoadingStateModel() {

    private val commonApi: ICommonApi = CommonApiImpl()

    private val userApi: IUserApi = UserApiImpl()

    /**
     * With no replay or buffer, emit waits for active collectors to take the value; when none are
     * collecting, the result is dropped.
     */
    private val _smsResultFlow = MutableSharedFlow<Boolean>()
    /**
     * ture ： 发送成功
     * false : 发送失败
     */
    val smsResultFlow: SharedFlow<Boolean> = _smsResultFlow.asSharedFlow()

    /**
     * Replay of one lets a screen that subscribes after the reset finishes still receive its
     * outcome.
     */
    private val _backPasswdFlow = MutableSharedFlow<Boolean>(1)
    /**
     * ture ： 找回密码成功
     * false : 找回密码失败
     */
    val backPasswdFlow: SharedFlow<Boolean> = _backPasswdFlow.asSharedFlow()

    private val _loginDataFlow = MutableSharedFlow<UserInfoDataStore.UserInfo>(1)
    val loginDataFlow: SharedFlow<UserInfoDataStore.UserInfo> = _loginDataFlow.asSharedFlow()

    private val _wxLoginResultFlow = MutableSharedFlow<LoginModel.WxLoginResultExtra>(1)
    val wxLoginResultFlow: SharedFlow<LoginModel.WxLoginResultExtra> = _wxLoginResultFlow.asSharedFlow()


    fun requestSms(phoneNum: String) {
        viewModelScope.launch {
            moveToLoading()

            val result = commonApi.sendSms(6, phoneNum)
            // The outcome is emitted before the loading state leaves loading, so collectors see
            // the result first.
            _smsResultFlow.emit(result.isSuccess)

            autoMoveTargetLoadingState(result)
        }
    }

    fun requestChangePasswd(phone: String, smsCode: String, passwd: String, passwdAgain: String) {
        viewModelScope.launch {
            moveToLoading()

            val result = userApi.resetPasswd(phone, smsCode, passwd, passwdAgain)
            _backPasswdFlow.emit(result.isSuccess)

            autoMoveTargetLoadingState(result)
        }
    }

    fun requestUserInfo(token: String) {
        viewModelScope.launch {
            moveToLoading()

            try {
                // The token must be set before getUserInfo so the interceptor can use it for this
                // one request; the finally block clears it after an error, the early return or
                // cancellation.
                CommonNetParamInterceptor.setTmpToken(token)

                val result = userApi.getUserInfo()

                if (!result.isSuccess) {
                    // When the failed result carries no exception, a generic TipError is used
                    // instead.
                    moveToError(result.errorException ?: TipError("获取用户信息失败"))
                    return@launch
                }

                // This assumes a successful result holds a UserEntity; if it does not, the
                // exception still passes through the finally block that clears the token.
                val userEntity = result.successData!! as UserEntity
                val userInfo = UserInfoDataStore.UserInfo(
                    token,
                    userEntity.account,
                    userEntity.nickName,
                    userEntity.gender,
                    userEntity.birthday,
                    userEntity.mobile,
                    userEntity.provinceCode,
                    userEntity.cityCode,
                    userEntity.areaCode,
                    userEntity.provinceName ?: "",
                    userEntity.cityName ?: "",
                    userEntity.areaName ?: "",
                    userEntity.picUrl
                        ?: "http://assets.example/testbanner/quanbu.png",
                    userEntity.imId,
                    userEntity.mlevel,
                    userEntity.userExp
                )
                _loginDataFlow.emit(userInfo)
                // The state is set to success explicitly here because autoMoveTargetLoadingState
                // is not called on this path.
                moveToSuccess()
            } finally {
                CommonNetParamInterceptor.setTmpToken(null)
            }
        }
    }


    fun tryLoginByWeiXin(code: String) {
        viewModelScope.launch {
            moveToLoading()

            val result = userApi.requestWxLogin(code)

            // A failed login emits nothing, so only the loading state shows the error; on success
            // the WeChat code is sent along with the returned entity.
            if (result.isSuccess) {
                _wxLoginResultFlow.emit(
                    LoginModel.WxLoginResultExtra(
                        code,
                        result.successData!! as WxLoginEntity
                    )
                )
            }

            autoMoveTargetLoadingState(result)
        }

    }

}
