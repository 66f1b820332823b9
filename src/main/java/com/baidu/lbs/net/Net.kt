/*
 * Process-wide entry point for an OkHttp-based request layer. initNet sorts the given NetConfig
 * values into static slots and builds one shared OkHttpClient from the debug flag and the client
 * config. Each request call then wraps that client, together with the domain and interceptor
 * configs, in a new NetExecuteDistribute. cancle and isExistenceRequest match request tags against
 * the dispatcher's queued and running calls. initNet must run before any other method, because the
 * client is lateinit.
 */
package com.baidu.lbs.net

import android.annotation.SuppressLint

import com.baidu.lbs.net.client.Client
import com.baidu.lbs.net.config.NetConfig
import com.baidu.lbs.net.config.RequireConfig
import com.baidu.lbs.net.execute.NetExecuteDistribute
import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.IResponseType

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

@SuppressLint("StaticFieldLeak")
object Net {

    /**
     * Stays false unless a DebugConfig is passed to initNet.
     */
    private var sDebug = false

    /**
     * Assigned only in initNet; any use before that call throws.
     */
    private lateinit var sOkHttpClient: OkHttpClient
    private var sOkHttpClientConfig: NetConfig.OkHttpClientConfig? = null
    private var sDomainNameConfig: NetConfig.DomainNameConfig? = null
    private var sPostpositionResultInterceptor: NetConfig.PostpositionResultInterceptor? = null
    private var sPrepositionParamsInterceptor: NetConfig.PrepositionParamsInterceptor? = null

    //CALL
    @JvmStatic
    fun initNet(
            vararg config: NetConfig
    ) {
        // The configs are sorted first, because Client needs the debug flag and the OkHttp config
        // they provide.
        initNetConfig(config.toList())
        val client = Client(sDebug, sOkHttpClientConfig)
        sOkHttpClient = client.structureOkHttpClient()
    }

    @JvmStatic
    fun <T> request(
            responseType: IResponseType<T>,
            config: List<RequireConfig>
    ): NetExecuteDistribute.Call<T, Result<T>> {
        // A fresh distributor is built from the current static config on each call, so a key
        // changed by updateDomainNameKey applies only to requests made after the change.
        val distribute = NetExecuteDistribute(
                sDebug,
                sOkHttpClient,
                sDomainNameConfig,
                sPostpositionResultInterceptor,
                sPrepositionParamsInterceptor,
                responseType
        )

        return distribute.request(config.toTypedArray())
    }

    @JvmStatic
    fun <T> request(
            responseType: IResponseType<T>,
            vararg requireConfig: RequireConfig
    ): NetExecuteDistribute.Call<T, Result<T>> {
        return NetExecuteDistribute(
                sDebug,
                sOkHttpClient,
                sDomainNameConfig,
                sPostpositionResultInterceptor,
                sPrepositionParamsInterceptor,
                responseType
        ).request(arrayOf(*requireConfig))
    }

    @JvmStatic
    fun cancle(vararg tags: Any?) {
        // With no tags, every queued and running call is cancelled. Otherwise only calls whose
        // request tag equals one of the tags are cancelled; for example, cancle("a") leaves calls
        // tagged "b" alone. Queued calls are handled before running ones.
        sOkHttpClient
                .dispatcher
                .queuedCalls()
                .asSequence()
                .filter {
                    if (tags.isEmpty()) {
                        true
                    } else {
                        tags.contains(it.request().tag())
                    }
                }
                .forEach {
                    it.cancel()
                }
        sOkHttpClient
                .dispatcher
                .runningCalls()
                .asSequence()
                .filter {
                    if (tags.isEmpty()) {
                        true
                    } else {
                        tags.contains(it.request().tag())
                    }
                }
                .forEach {
                    it.cancel()
                }
    }

    @JvmStatic
    fun isExistenceRequest(tag: Any): Boolean {
        // Returns true at the first queued or running call whose request tag equals tag, and false
        // when none match.
        sOkHttpClient
                .dispatcher
                .queuedCalls()
                .forEach {
                    if (it.request().tag() == tag) {
                        return true
                    }
                }
        sOkHttpClient
                .dispatcher
                .runningCalls()
                .forEach {
                    if (it.request().tag() == tag) {
                        return true
                    }
                }
        return false
    }

    //只支持更换Key.
    @JvmStatic
    fun updateDomainNameKey(key: String) {
        // Keeps the existing domain map, or an empty map if none was configured, and replaces only
        // the key.
        sDomainNameConfig = NetConfig.DomainNameConfig(
                sDomainNameConfig?.domainName ?: mutableMapOf(),
                key
        )
    }

    //Private
    private fun initNetConfig(configs: List<NetConfig>) {
        // If several configs of the same type are passed, the last one wins, because each one
        // overwrites its slot.
        for (config in configs) {
            when (config) {
                is NetConfig.DebugConfig -> {
                    sDebug = config.isDebug
                }
                is NetConfig.DomainNameConfig -> {
                    sDomainNameConfig = config
                }
                is NetConfig.OkHttpClientConfig -> {
                    sOkHttpClientConfig = config
                }
                is NetConfig.PostpositionResultInterceptor -> {
                    sPostpositionResultInterceptor = config
                }
                is NetConfig.PrepositionParamsInterceptor -> {
                    sPrepositionParamsInterceptor = config
                }
            }

        }

    }

}
