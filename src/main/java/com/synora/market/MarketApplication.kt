/*
 * Sets up the application process, holding back third-party SDK setup until
 * AppUserYinSiDialogAgreeRecord reports agreement. onCreate always calls initRuntime and runs
 * ApplicationInit only if agreement already exists; otherwise GuideActivity runs it after the
 * dialog. ApplicationInit configures networking with a token-expiry hook, then loads user info and
 * sets up WeChat, push, a login listener, IM and map privacy flags. The login listener keeps the
 * push alias and IM session in step with login state. The resource and configuration overrides pin
 * font scale to the default.
 */
package com.synora.market

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.selrizo.commonlibrary.util.showShort
import cn.selrizo.runtime.initRuntime
import cn.selrizo.runtime.isRuntimeDebug
import cn.selrizo.runtime.runtimeApplication
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.baidu.lbs.net.netInit
import com.baidu.lbs.net.result.Result
import com.facebook.stetho.Stetho
import com.synora.market.data.AppUserYinSiDialogAgreeRecord
import com.synora.market.user.activity.LoginActivity
import com.synora.market.util.IMUtil
import com.synora.market.util.WXChatUtil
import com.synora.marketdata.constant.UrlConstant
import com.synora.marketdata.interceptor.CommonNetParamInterceptor
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.marketdata.user.isLogin
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.interceptor.CommonXFDNetParamInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class MarketApplication : Application() {

    companion object {
        /**
         * Sequence numbers passed to the push calls, kept distinct for the tag set, alias set and
         * alias delete requests.
         */
        private const val SIGN_APP_MARKET_TAG = 100
        private const val SIGN_SEQUENCE_USER_ALIAS_ADD = 1
        private const val SIGN_SEQUENCE_USER_ALIAS_DEL = 2
    }


    override fun onCreate() {
        super.onCreate()

        // Runs on every start, before the agreement check, registering this package name, version
        // code 102 and version name "1.0.2".
        initRuntime(
            this,
            "com.synora.market",
            102,
            "1.0.2",
            false,
            false
        )

        // 如果已经同意过了，则直接初始化
        if (AppUserYinSiDialogAgreeRecord.get()) {
            ApplicationInit(this).tryInitApplication()
        }
    }

    /**
     * Can be reached from onCreate and from GuideActivity's dialog callback, so tryInitApplication
     * repeats the agreement check itself.
     */
    class ApplicationInit(private val application: Application) {

        fun tryInitApplication() {
            // Without recorded agreement nothing is initialised at all.
            if (!AppUserYinSiDialogAgreeRecord.get()) return

            initNet()
            // 更新用户数据
            UserInfoDataStore.loadUserInfo()
            // 初始化微信SDK
            WXChatUtil.registerWx(application)
            // 初始化推送
            initPush()
            // 全局注册
            overallRegister()
            // IM
            initIM()

            // 高德
            MapsInitializer.updatePrivacyShow(application, true, true)
            // Both the map and search services get their privacy-shown and privacy-agreed flags
            // set to true, after the other SDKs are set up.
            MapsInitializer.updatePrivacyAgree(application, true)
            ServiceSettings.updatePrivacyShow(application, true, true)
            ServiceSettings.updatePrivacyAgree(application, true)
        }

        /**
         * 初始化网络
         */
        private fun initNet() {
            if (isRuntimeDebug()) {
                Stetho.initializeWithDefaults(application)
            }
            UrlConstant.DOMAIN_RELEASE = "https://api-test.market.example"
            val baseIpMapDefault: Map<String, String> =
                mapOf(Pair("default", System.getProperty("market.api.url") ?: "https://api.market.example"))
            netInit(
                isRuntimeDebug(),
                baseIpMapDefault,
                null,
                {
                    // Factory for the HTTP client: both parameter interceptors in this order, plus
                    // 30-second write, read and connect timeouts.
                    OkHttpClient.Builder()
                        .addInterceptor(CommonXFDNetParamInterceptor())
                        .addInterceptor(CommonNetParamInterceptor())
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .build()
                },
                { _, _, result ->
                    ((result as? Result.Success<*>)?.data as? BaseResponse<*>)?.run {
                        // The hook returns true only for a successful result whose data is a
                        // BaseResponse flagged isTokenInvalid; failures and other data types
                        // return false.
                        if (isTokenInvalid) {
                            handleTokenInvalid()
                            return@netInit true
                        }
                        return@netInit false
                    }
                    return@netInit false
                },
                { reqParams, _, _ -> reqParams }
            )
        }


        /*
         * 初始化推送
         */
        private fun initPush() {
            JPushInterface.setDebugMode(false)
            JPushInterface.init(application)
            JCollectionAuth.setAuth(application, true)

            // The alias is set only while logged in; the double !! assumes a logged-in user always
            // has a non-null account.
            if (isLogin()) {
                JPushInterface.setAlias(
                    application,
                    SIGN_SEQUENCE_USER_ALIAS_ADD,
                    UserInfoDataStore.getUserInfo()!!.account!!
                )
            }

            // The tag is registered on every initialisation, whether or not a user is logged in.
            JPushInterface.setTags(
                application,
                SIGN_APP_MARKET_TAG,
                setOf("xfd_market_app")
            )
        }

        /**
         * 全局注册一些业务相关逻辑
         */
        private fun overallRegister() {
            // 登录 监听
            UserInfoDataStore.addUserInfoChangeListener(object :
                UserInfoDataStore.IUserInfoChangedListener {
                // Login sets the push alias and tries the IM login; logout deletes the alias and
                // logs out of IM, so both follow the login state.
                override fun userLoginChange(isLogin: Boolean) {
                    if (isLogin) {
                        JPushInterface.setAlias(
                            application,
                            SIGN_SEQUENCE_USER_ALIAS_ADD,
                            UserInfoDataStore.getUserInfo()!!.account!!
                        )
                        IMUtil.tryLogin()
                    } else {
                        JPushInterface.deleteAlias(application, SIGN_SEQUENCE_USER_ALIAS_DEL)
                        IMUtil.tryLogout()
                    }
                }
            })
        }


        private fun initIM() {
            // IM 尝试登录
            IMUtil.tryLogin()
        }

        /**
         * token失效
         */
        private fun handleTokenInvalid() {
            // 已经登录 且 正在显示登陆界面的不再处理
            Handler(Looper.getMainLooper()).post {
                // Posted to the main looper. LoginActivity opens only while logged in and only if
                // it is not already the last activity; clearUserInfo then runs in every case.
                if (isLogin()) {
                    if (!cn.selrizo.commonlibrary.util.ActivityManager.isExistenceLast(
                            LoginActivity::class.java
                        )
                    ) {
                        LoginActivity.showActivity(runtimeApplication)
                    }
                }
                UserInfoDataStore.clearUserInfo()
            }
            // Called outside the posted block, so the toast is requested on the calling thread
            // before the main-thread block runs.
            showShort("用户登录过期或未登录, 请重新登录")
        }
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val configuration = Configuration().also {
            // The incoming overrideConfiguration is ignored; every context created here gets a
            // default configuration instead.
            it.setToDefaults()
        }
        return super.createConfigurationContext(configuration)
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        // For example, a system font scale of 1.3 triggers a reset to default settings, bringing
        // fontScale back to 1; at 1 the resources are returned untouched.
        if (resources.configuration.fontScale != 1f) {
            val configuration = Configuration().also {
                it.setToDefaults()
            }
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }
}
