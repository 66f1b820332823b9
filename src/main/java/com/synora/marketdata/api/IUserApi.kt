/*
 * Declares the user account operations as suspend functions. They cover registration, password,
 * SMS, image-code, WeChat-code and web login flows, password and phone changes, profile edits,
 * real-name verification and account deletion. Each returns the imported Result wrapper. Actions
 * that only report success or failure use Result<Unit>, and queries use a nullable entity.
 * getUserInfo, getUserAuthInfo, getAccountStatus and requestDelAccount take no arguments, so the
 * user they act on is never passed through this interface.
 */
package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.AccountStatusEntity
import com.synora.marketdata.response.AuthEntity
import com.synora.marketdata.response.LoginEntity
import com.synora.marketdata.response.StatusCodeEntity
import com.synora.marketdata.response.UserEntity
import com.synora.marketdata.response.WxBindPhoneEntity
import com.synora.marketdata.response.WxLoginEntity
import okhttp3.Response

/**
 * login takes a loginType plus nullable password, smsCode, imgCode and uuid, so a caller can leave
 * out the credentials its login type does not use. register, resetPasswd and changePasswd each
 * take the password twice and pass both strings along unchanged. getImgCode returns the raw
 * okhttp3 Response rather than a parsed entity, so the caller must read the image body itself and
 * close the response. requestWebLogin and requestConfirmLogin both take a uuid string and return a
 * StatusCodeEntity.
 */
interface IUserApi {

    /**
     * 账号注册
     */
    suspend fun register(mobile: String, smsCode: String, pwd: String, checkPwd: String): Result<Unit>

    /**
     * 登录
     */
    suspend fun login(
        loginType: Int,
        account: String,
        password: String?,
        smsCode: String?,
        imgCode: String?,
        uuid: String?
    ): Result<LoginEntity?>

    /**
     * 微信登录
     */
    suspend fun requestWxLogin(
        code: String,
    ): Result<WxLoginEntity?>

    /**
     * 微信绑定手机号
     */
    suspend fun requestWxBindPhone(
        mobile: String,
        smsCode: String,
        code: String
    ): Result<WxBindPhoneEntity?>

    /**
     * 重置密码
     */
    suspend fun resetPasswd(
        mobile: String,
        smsCode: String,
        newPassword: String,
        rePassword: String
    ): Result<Unit>

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): Result<UserEntity?>

    /**
     * 获取用户实名认证信息
     */
    suspend fun getUserAuthInfo(): Result<AuthEntity?>

    /**
     * 获取图形验证码
     */
    suspend fun getImgCode(uuid: String): Result<Response?>

    /**
     * Web端登录
     */
    suspend fun requestWebLogin(uuid: String): Result<StatusCodeEntity?>

    /**
     * 确认登录
     */
    suspend fun requestConfirmLogin(uuid: String, operationType: String): Result<StatusCodeEntity?>

    /**
     * 修改用户信息
     */
    suspend fun updateUserInfo(
        account: String,
        nickName: String,
        gender: Int,
        birthday: String,
        mobile: String,
        provinceCode: Int,
        cityCode: Int,
        areaCode: Int
    ): Result<Unit>

    /**
     * 账号注销
     */
    suspend fun requestDelAccount(): Result<Unit>

    /**
     * 可登录账号
     */
    suspend fun updateAccount(account: String): Result<Unit>

    /**
     * 修改用户头像
     */
    suspend fun updateUserHead(picUrl: String): Result<Unit>

    /**
     * 修改密码（根据原密码）
     */
    suspend fun changePasswd(oldPassword: String, newPassword: String, rePassword: String): Result<Unit>

    /**
     * 修改手机号
     */
    suspend fun changeUserPhoto(oldMobile: String, newMobile: String, code: String): Result<Unit>

    /**
     * 用户实名认证
     */
    suspend fun realNameAuthentication(
        name: String,
        idCard: String,
        code: String,
    ): Result<Unit>

    /**
     * 获取当前认证状态
     */
    suspend fun getAccountStatus(): Result<AccountStatusEntity?>

}
