/*
 * Exposes the user account operations of IUserApi as remote calls. Each suspend method switches to
 * Dispatchers.IO with withContext, builds a map of named parameters where needed, and passes it
 * with a server path to the shared doPost helper. The type argument handed to doPost is the
 * BaseResponse envelope, while each method returns a Result of the inner payload type. The class
 * has no fields, so instances share no state and the methods can be called in any order.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.api.IUserApi
import com.synora.marketdata.response.AccountStatusEntity
import com.synora.marketdata.response.AuthEntity
import com.synora.marketdata.response.LoginEntity
import com.synora.marketdata.response.StatusCodeEntity
import com.synora.marketdata.response.UserEntity
import com.synora.marketdata.response.WxBindPhoneEntity
import com.synora.marketdata.response.WxLoginEntity
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response

/**
 * Stateless, so one instance can serve concurrent callers; every method only forwards its
 * arguments.
 */
class UserApiImpl : IUserApi {

    /**
     * Sends pwd and checkPwd to /user/reg exactly as given, with no local comparison between them.
     */
    override suspend fun register(
        mobile: String,
        smsCode: String,
        pwd: String,
        checkPwd: String
    ): Result<Unit> {
        // Runs the network call on the IO dispatcher; the calling coroutine stays suspended until
        // doPost returns its Result.
        return withContext(Dispatchers.IO) {
            doPost<BaseResponse<Unit>>(
                "/user/reg",
                mapOf(
                    Pair("mobile", mobile),
                    Pair("smsCode", smsCode),
                    Pair("pwd", pwd),
                    Pair("checkPwd", checkPwd)
                )
            )
        }
    }

    /**
     * Builds the request from loginType and account plus whichever optional values are non-null.
     * For example, a password login with smsCode, imgCode and uuid all null posts only account,
     * loginType and pwd.
     */
    override suspend fun login(
        loginType: Int,
        account: String,
        password: String?,
        smsCode: String?,
        imgCode: String?,
        uuid: String?
    ): Result<LoginEntity> {
        return withContext(Dispatchers.IO) {
            // Optional credentials are only sent when present
            val params = mutableMapOf<String, Any>()
            params["account"] = account
            params["loginType"] = loginType
            password?.let {
                // The password is posted under the key pwd, the same key register uses, not under
                // the parameter's own name.
                params["pwd"] = password
            }
            smsCode?.let {
                params["smsCode"] = smsCode
            }
            imgCode?.let {
                params["imgCode"] = imgCode
            }

            // Posted under the key uuid, the same key getImgCode sends.
            uuid?.let {
                params["uuid"] = uuid
            }
            doPost<BaseResponse<LoginEntity>>("/user/login", params)
        }
    }

    /**
     * Passes only the path, so this method adds no parameters to the request.
     */
    override suspend fun getUserInfo(): Result<UserEntity> {
        return withContext(Dispatchers.IO) {
            doPost<BaseResponse<UserEntity>>("/user/info/query")
        }
    }

    /**
     * All eight fields are always included. gender and the three region codes go into the map as
     * Ints alongside the String fields.
     */
    override suspend fun updateUserInfo(
        account: String,
        nickName: String,
        gender: Int,
        birthday: String,
        mobile: String,
        provinceCode: Int,
        cityCode: Int,
        areaCode: Int
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            doPost<BaseResponse<Unit>>(
                "/user/info/update", mapOf(
                    Pair("account", account),
                    Pair("nickName", nickName),
                    Pair("gender", gender),
                    Pair("birthday", birthday),
                    Pair("mobile", mobile),
                    Pair("provinceCode", provinceCode),
                    Pair("cityCode", cityCode),
                    Pair("areaCode", areaCode)
                )
            )
        }
    }

    override suspend fun updateUserHead(picUrl: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            doPost<BaseResponse<Unit>>(
                "/user/info/updatePicUrl",
                mapOf(Pair("picUrl", picUrl))
            )
        }
    }

    /**
     * Posts the old and new mobile numbers together with a verification code to
     * /user/info/updateMobile.
     */
    override suspend fun changeUserPhoto(
        oldMobile: String,
        newMobile: String,
        code: String
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            doPost<BaseResponse<Unit>>(
                "/user/info/updateMobile",
                mapOf(
                    Pair("oldMobile", oldMobile), Pair("newMobile", newMobile), Pair("code", code)
                )
            )
        }
    }

    /**
     * Sends the name, idCard and code values unchanged to /user/info/kyc.
     */
    override suspend fun realNameAuthentication(
        name: String,
        idCard: String,
        code: String
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            doPost<BaseResponse<Unit>>(
                "/user/info/kyc",
                mapOf(Pair("name", name), Pair("idCard", idCard), Pair("code", code))
            )
        }
    }

    /**
     * oldPassword, newPassword and rePassword are forwarded as given, with no local check that the
     * last two match.
     */
    override suspend fun changePasswd(
        oldPassword: String,
        newPassword: String,
        rePassword: String
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            doPost<BaseResponse<Unit>>(
                "/user/info/updatePassword",
                mapOf(
                    Pair("oldPassword", oldPassword),
                    Pair("newPassword", newPassword),
                    Pair("rePassword", rePassword)
                )
            )
        }
    }

    /**
     * Unlike changePasswd, this identifies the account by mobile and smsCode rather than by the
     * old password.
     */
    override suspend fun resetPasswd(
        mobile: String,
        smsCode: String,
        newPassword: String,
        rePassword: String
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            doPost<BaseResponse<Unit>>(
                "/user/info/resetPassword",
                mapOf(
                    Pair("mobile", mobile),
                    Pair("smsCode", smsCode),
                    Pair("newPassword", newPassword),
                    Pair("rePassword", rePassword)
                )
            )
        }
    }

    /**
     * No type argument is given, so doPost is inferred from the return type to yield the raw
     * OkHttp Response rather than a decoded payload. The caller must read the body and close it.
     */
    override suspend fun getImgCode(uuid: String): Result<Response> {
        return withContext(Dispatchers.IO) {
            doPost("/user/captcha/digit", mapOf(Pair("uuid", uuid)))
        }
    }

    /**
     * Sends only the uuid, which requestConfirmLogin also sends under the same key.
     */
    override suspend fun requestWebLogin(uuid: String): Result<StatusCodeEntity> {
        return withContext(Dispatchers.IO) {
            doPost<BaseResponse<StatusCodeEntity>>(
                "/user/scan/qr/scanQrCodeImg",
                mapOf(Pair("uuid", uuid))
            )
        }
    }

    /**
     * operationType is forwarded as a String without any local validation.
     */
    override suspend fun requestConfirmLogin(
        uuid: String,
        operationType: String
    ): Result<StatusCodeEntity> {
        return withContext(Dispatchers.IO) {
            doPost<BaseResponse<StatusCodeEntity>>(
                "/user/scan/qr/confirmLogin", mapOf(
                    Pair("uuid", uuid), Pair("operationType", operationType)
                )
            )
        }
    }

    /**
     * Sends the code under the key code and returns the decoded WxLoginEntity.
     */
    override suspend fun requestWxLogin(code: String): Result<WxLoginEntity> {
        return withContext(Dispatchers.IO) {

            doPost<BaseResponse<WxLoginEntity>>(
                "/wxapp/login",
                mapOf(
                    Pair("code", code),
                )
            )
        }
    }

    /**
     * The parameter named code is posted under the key unionid, unlike requestWxLogin, which posts
     * its code under code.
     */
    override suspend fun requestWxBindPhone(
        mobile: String,
        smsCode: String,
        code: String
    ): Result<WxBindPhoneEntity> {
        return withContext(Dispatchers.IO) {

            doPost<BaseResponse<WxBindPhoneEntity>>(
                "/wxapp/bind",
                mapOf(
                    Pair("mobile", mobile),
                    Pair("smsCode", smsCode),
                    Pair("unionid", code)
                )
            )
        }
    }

    /**
     * Passes only the path, so this method adds no parameters to the request.
     */
    override suspend fun requestDelAccount(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            doPost<BaseResponse<Unit>>("/user/info/delAccount")
        }
    }

    /**
     * Sends the single account value to /user/info/updateAccount.
     */
    override suspend fun updateAccount(account: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            doPost<BaseResponse<Unit>>(
                "/user/info/updateAccount", mapOf(
                    Pair("account", account)
                )
            )
        }
    }

    /**
     * Passes only the path and returns the decoded AccountStatusEntity.
     */
    override suspend fun getAccountStatus(): Result<AccountStatusEntity> {
        return withContext(Dispatchers.IO) {
            doPost<BaseResponse<AccountStatusEntity>>("/user/info/accountStatus")
        }
    }

    /**
     * Passes only the path and returns the decoded AuthEntity.
     */
    override suspend fun getUserAuthInfo(): Result<AuthEntity> {
        return withContext(Dispatchers.IO) {
            doPost<BaseResponse<AuthEntity>>("/user/info/auth")
        }
    }

}
