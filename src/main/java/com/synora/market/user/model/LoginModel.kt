/*
 * Runs the login screen's network calls and reports each outcome through shared flows and through
 * the loading state inherited from BaseLoadingStateModel. Each request method launches in
 * viewModelScope and moves to loading first. It then either returns on an error path or ends by
 * settling the state. Account login and the direct token lookup both set a temporary token on
 * CommonNetParamInterceptor only while the user profile is fetched, and clear it in a finally
 * block, so the two share that interceptor state. The SMS, image code and WeChat calls are
 * independent and each publishes only its own result.
 */
package com.synora.market.user.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.IUserApi
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.marketdata.api.impl.UserApiImpl
import com.synora.marketdata.interceptor.CommonNetParamInterceptor
import com.synora.marketdata.response.LoginEntity
import com.synora.marketdata.response.UserEntity
import com.synora.marketdata.response.WxLoginEntity
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.xinfadicommondata.exception.TipError
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.Response

class LoginModel : BaseLoadingStateModel() {

    private val commonApi: ICommonApi = CommonApiImpl()

    private val userApi: IUserApi = UserApiImpl()

    /**
     * A replay of one means a collector that subscribes after a request finishes still receives
     * the latest user info, or null for a failed login.
     */
    private val _loginDataFlow = MutableSharedFlow<UserInfoDataStore.UserInfo?>(1)
    val loginDataFlow = _loginDataFlow.asSharedFlow()

    /**
     * With no replay or buffer, a result emitted while nothing is collecting is dropped, so the
     * screen must already be collecting before requestSms is called.
     */
    private val _smsResultFlow = MutableSharedFlow<Boolean>()
    val smsResultFlow = _smsResultFlow.asSharedFlow()

    /**
     * Each value pairs the UUID sent with the image request and the decoded picture, so the same
     * id can accompany the code the user types.
     */
    private val _imageCodeFlow = MutableSharedFlow<Pair<String, Bitmap>>()
    val imageCodeFlow = _imageCodeFlow.asSharedFlow()

    // 微信登录成功后携带 code 传递下去
    private val _wxLoginResultFlow =
        MutableSharedFlow<WxLoginResultExtra>(1)
    val wxLoginResultFlow = _wxLoginResultFlow.asSharedFlow()

    /**
     * Logs in, rejects a failed result or an empty token, then fetches the profile under the new
     * token and emits a UserInfo built from both. Every failure path emits null before moving to
     * error, so collectors of loginDataFlow see each failed attempt.
     */
    fun requestLogin(loginType: Int,
                     account: String,
                     passwd: String?,
                     smsCode: String?,
                     imgCode: String?,
                     uuid: String? = null) {
        viewModelScope.launch {
            moveToLoading()
            val loginResult = userApi.login(
                loginType,
                account,
                passwd,
                smsCode,
                imgCode,
                uuid
            )
            if (!loginResult.isSuccess) {
                _loginDataFlow.emit(null)
                moveToError(
                    TipError(loginResult.errorException?.message ?: "登录失败")
                )
                return@launch
            }
            val loginEntity = loginResult.successData as LoginEntity?
            val token = loginEntity?.token
            // Only an empty string is rejected here; a null token passes this check.
            if (token != null && token.isEmpty()) {
                _loginDataFlow.emit(null)
                moveToError(TipError("登录失败"))
                return@launch
            }
            try {
                // getUserInfo takes no token argument, so the token reaches the request through
                // the interceptor. The finally block clears it whether the fetch succeeds, fails
                // or throws.
                CommonNetParamInterceptor.setTmpToken(token)
                // 登录成功，拉一次用户信息
                val userInfoResult = userApi.getUserInfo()
                if (!userInfoResult.isSuccess) {
                    _loginDataFlow.emit(null)
                    moveToError(
                        userInfoResult.errorException ?: TipError("获取用户信息失败")
                    )
                    return@launch
                }
                val userInfoEntity = userInfoResult.successData as UserEntity

                // Null province, city and area names become empty strings, and a missing picture
                // URL falls back to a fixed default image address.
                _loginDataFlow.emit(
                    UserInfoDataStore.UserInfo(
                        token!!,
                        userInfoEntity.account,
                        userInfoEntity.nickName,
                        userInfoEntity.gender,
                        userInfoEntity.birthday,
                        userInfoEntity.mobile,
                        userInfoEntity.provinceCode,
                        userInfoEntity.cityCode,
                        userInfoEntity.areaCode,
                        userInfoEntity.provinceName ?: "",
                        userInfoEntity.cityName ?: "",
                        userInfoEntity.areaName ?: "",
                        userInfoEntity.picUrl
                            ?: "http://assets.example/testbanner/quanbu.png",
                        userInfoEntity.imId,
                        userInfoEntity.mlevel,
                        userInfoEntity.userExp
                    )
                )
                moveToSuccess()
            } finally {
                CommonNetParamInterceptor.setTmpToken(null)
            }

        }
    }

    /**
     * Fetches the profile for a token the caller already holds and emits it in the same form as a
     * login. Unlike requestLogin, a failure here only moves to error and emits nothing on
     * loginDataFlow.
     */
    fun requestUserInfo(token: String) {
        viewModelScope.launch {
            moveToLoading()
            try {
                CommonNetParamInterceptor.setTmpToken(token)
                val userInfoResult = userApi.getUserInfo()
                if (!userInfoResult.isSuccess) {
                    moveToError(
                        userInfoResult.errorException ?: TipError("获取用户信息失败")
                    )
                    return@launch
                }
                val userInfoEntity = userInfoResult.successData as UserEntity

                _loginDataFlow.emit(
                    UserInfoDataStore.UserInfo(
                        token,
                        userInfoEntity.account,
                        userInfoEntity.nickName,
                        userInfoEntity.gender,
                        userInfoEntity.birthday,
                        userInfoEntity.mobile,
                        userInfoEntity.provinceCode,
                        userInfoEntity.cityCode,
                        userInfoEntity.areaCode,
                        userInfoEntity.provinceName ?: "",
                        userInfoEntity.cityName ?: "",
                        userInfoEntity.areaName ?: "",
                        userInfoEntity.picUrl
                            ?: "http://assets.example/testbanner/quanbu.png",
                        userInfoEntity.imId,
                        userInfoEntity.mlevel,
                        userInfoEntity.userExp
                    )
                )
                moveToSuccess()
            } finally {
                CommonNetParamInterceptor.setTmpToken(null)
            }
        }
    }

    fun requestSms(phoneNum: String) {
        viewModelScope.launch {
            moveToLoading()
            // The success flag is emitted first; only afterwards does autoMoveTargetLoadingState
            // settle the loading state from the full result.
            val smsResult = commonApi.sendSms(
                2, phoneNum
            )
            _smsResultFlow.emit(
                smsResult.isSuccess
            )
            autoMoveTargetLoadingState(smsResult)
        }
    }

    fun requestImgCode() {
        viewModelScope.launch {
            moveToLoading()
            // A fresh UUID for each request identifies this captcha image and is emitted together
            // with the bitmap.
            val uuid = UUID.randomUUID().toString()
            val imgCodeResult = userApi.getImgCode(uuid)
            if (imgCodeResult.isSuccess) {
                val imgResult = imgCodeResult.successData as Response?
                val imgInputStream = imgResult?.body?.byteStream()
                // use closes the HTTP response after decoding, which releases the body stream. A
                // null response or body gives a null bitmap, and that case is handled as a failure
                // just below.
                val bitmap = imgResult.use { BitmapFactory.decodeStream(imgInputStream) }
                if (bitmap == null) {
                    moveToError(TipError("获取验证码失败"))
                    return@launch
                }
                _imageCodeFlow.emit(Pair(uuid, bitmap))
            }
            autoMoveTargetLoadingState(imgCodeResult)
        }
    }

    fun tryLoginByWeiXin(code: String) {
        viewModelScope.launch {
            moveToLoading()
            val requestWxLoginResult = userApi.requestWxLogin(code)
            if (requestWxLoginResult.isSuccess) {
                // The WeChat authorization code is emitted together with the server's entity, so a
                // collector receives both in one value.
                _wxLoginResultFlow.emit(
                    WxLoginResultExtra(
                        code, requestWxLoginResult.successData as WxLoginEntity
                    )
                )
            }
            autoMoveTargetLoadingState(requestWxLoginResult)
        }
    }

    /**
     * Bundles the code passed to tryLoginByWeiXin with the WxLoginEntity returned for it.
     */
    data class WxLoginResultExtra(val code: String, val entity: WxLoginEntity)

}
