/*
 * Adds two headers to every outgoing request: the platform name and the app's runtime version
 * code.
 */
package com.synora.xinfadicommondata.interceptor

import cn.selrizo.runtime.runtimeVersionCode
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Desc: 通用的一般业务比较常用的参数拦截
 */
class CommonXFDNetParamInterceptor : Interceptor {

    companion object {
        private const val KEY_HEAD_DEVICE = "device"
        private const val KEY_VERSION_VOCE = "vc"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // okhttp requests cannot be changed, so a new one is built. addHeader appends, so any
        // existing header with the same name is kept.
        return chain.proceed(chain.request().newBuilder()
            .addHeader(KEY_HEAD_DEVICE, "android")
            .addHeader(KEY_VERSION_VOCE, runtimeVersionCode.toString())
            .build())
    }
}
