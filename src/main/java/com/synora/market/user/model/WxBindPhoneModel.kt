/*
 * Backs the WeChat phone-binding screen. requestSms sends a verification code, requestBindPhone
 * submits the phone number, the SMS code and the code argument, and requestUserInfo loads the
 * profile with a given token. Each call runs in viewModelScope, enters the loading state first and
 * reports its outcome both on a SharedFlow and through the inherited loading state.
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
import com.synora.marketdata.response.WxBindPhoneEntity
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class WxBindPhoneModel : BaseLoadingStateModel() {

    // 公共接口
    private val commonApi: ICommonApi = CommonApiImpl()
    private val userApi: IUserApi = UserApiImpl()

    /**
     * This flow has no replay, unlike the other two, so a result emitted while nothing collects is
     * dropped.
     */
    private val _smsResultFlow = MutableSharedFlow<Boolean>()
    val smsResultFlow: SharedFlow<Boolean> = _smsResultFlow.asSharedFlow()

    private val _bindPhoneResultFlow = MutableSharedFlow<WxBindPhoneEntity>(1)
    val bindPhoneResultFlow: SharedFlow<WxBindPhoneEntity> = _bindPhoneResultFlow.asSharedFlow()

    // 登录成功后的用户信息流
    private val _loginDataFlow = MutableSharedFlow<UserInfoDataStore.UserInfo>(1)
    val loginDataFlow: SharedFlow<UserInfoDataStore.UserInfo> = _loginDataFlow.asSharedFlow()

    fun requestSms(phoneNum: String) {
        viewModelScope.launch {
            moveToLoading()
            val result = commonApi.sendSms(7, phoneNum)
            // False is emitted on failure too, so the collector hears every outcome, not only
            // success.
            _smsResultFlow.emit(result.isSuccess)
            autoMoveTargetLoadingState(result)
        }

    }

    fun requestBindPhone(mobile: String,smsCode: String, code: String) {
        viewModelScope.launch {
            moveToLoading()
            val result = userApi.requestWxBindPhone(mobile,smsCode, code)
            if (result.isSuccess) {
                // Only a successful result is emitted, and successData is assumed present in that
                // case.
                _bindPhoneResultFlow.emit(result.successData!!)
            }
            autoMoveTargetLoadingState(result)
        }
    }

    fun requestUserInfo(token: String) {
        viewModelScope.launch {
            moveToLoading()
            try {
                // 使用临时 token 拉取用户信息
                CommonNetParamInterceptor.setTmpToken(token)
                val userInfoResult = userApi.getUserInfo()
                if (userInfoResult.isSuccess) {
                    val entity = userInfoResult.successData!!
                    // Missing region names become empty strings and a missing avatar falls back to
                    // a default image URL, so UserInfo gets non-null values for these fields.
                    val provinceName = entity.provinceName ?: ""
                    val cityName = entity.cityName ?: ""
                    val areaName = entity.areaName ?: ""
                    val avatarUrl =
                        entity.picUrl ?: "http://assets.market.example/testbanner/quanbu.png"
                    val userInfo = UserInfoDataStore.UserInfo(
                        token = token,
                        account = entity.account,
                        nickName = entity.nickName,
                        gender = entity.gender,
                        birthday = entity.birthday,
                        mobile = entity.mobile,
                        provinceCode = entity.provinceCode,
                        cityCode = entity.cityCode,
                        areaCode = entity.areaCode,
                        provinceName = provinceName,
                        cityName = cityName,
                        areaName = areaName,
                        picUrl = avatarUrl,
                        imId = entity.imId,
                        mlevel = entity.mlevel,
                        userExp = entity.userExp
                    )
                    // Emitted before moveToSuccess, so a collector reacting to the success state
                    // can already read the replayed user info.
                    _loginDataFlow.emit(userInfo)
                    moveToSuccess()
                } else {
                    // The result's own exception is preferred; the generic tip is used only when
                    // none is given.
                    moveToError(userInfoResult.errorException ?: TipError("获取用户信息失败"))
                }
            } finally {
                // Cleared in finally so the temporary token does not outlive this request, even on
                // an exception or coroutine cancellation.
                CommonNetParamInterceptor.setTmpToken(null)
            }
        }
    }

}
