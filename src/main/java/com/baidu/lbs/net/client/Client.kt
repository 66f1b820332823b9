/*
 * Builds the OkHttpClient for requests from the optional config's client, or from a default with
 * 5-second read and write timeouts, then adds debug-only interceptors to a copy.
 */
package com.baidu.lbs.net.client

import com.baidu.lbs.net.config.NetConfig
import com.facebook.stetho.okhttp3.StethoInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * @Describe 请求的Client
 */

class Client(
    private val mIsDebug: Boolean,
    private val mOkHttpClientConfig: NetConfig.OkHttpClientConfig?
) {

    fun structureOkHttpClient(): OkHttpClient {

        // Defaults apply both when no config is given and when its okhttpClient() returns null;
        // the connect timeout stays at OkHttp's default.
        val dispenseOkHttpClient: OkHttpClient = mOkHttpClientConfig?.okhttpClient()
            ?: OkHttpClient.Builder().readTimeout(TIME_DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_DEFAULT_WRITE_TIME_OUT, TimeUnit.SECONDS)
                .build()


        // newBuilder copies the source client's settings, so adding interceptors here leaves the
        // configured client unchanged.
        val structureOkHttpClient = dispenseOkHttpClient.newBuilder()

        /**
         * 初始化阶段的日志模块采集,一切网络请求都受控于此.
         */
        if (mIsDebug) {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // As a network interceptor, the logger sees each request as actually sent, including
            // redirects and retries.
            structureOkHttpClient.addNetworkInterceptor(httpLoggingInterceptor)
            /**
             * 用于给DevTool 抓包用.
             */
            structureOkHttpClient.addNetworkInterceptor(StethoInterceptor())
        }


        return structureOkHttpClient.build()
    }

    companion object {
        /**
         *
         * 超时时间.
         */
        private const val TIME_DEFAULT_READ_TIME_OUT: Long = 5

        private const val TIME_DEFAULT_WRITE_TIME_OUT: Long = 5

    }
}
