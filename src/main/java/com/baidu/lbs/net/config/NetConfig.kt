package com.baidu.lbs.net.config

import com.baidu.lbs.net.entity.ParamsAggregateEntity
import com.baidu.lbs.net.result.Result
import okhttp3.OkHttpClient

/**
 * @Describe 请求网络的相关配置项
 *
 */

sealed class NetConfig {

    /**
     * 告诉框架，是否为Debug,如果为true 可能会添加一些Debug模式下的插件.
     */
    data class DebugConfig(val isDebug: Boolean) : NetConfig()

    /**
     * 定制 OkHttpClient 用于 Okhttp Client 的定制,
     * 例如 超时时间,header .其他时间你都应当是实现这个抽象方法.
     */
    abstract class OkHttpClientConfig : NetConfig() {
        /**
         * Returning null makes Client fall back to its built-in default client.
         */
        abstract fun okhttpClient(): OkHttpClient?
    }

    /**
     *
     * 配置的一些参数项. 这部分内容影响整个的网络请求的部分内容.
     */
    data class DomainNameConfig(val domainName: Map<String, String>, val domainKey: String = KEY_DEFAULT_DOMAIN) : NetConfig() {
        companion object {
            /**
             * Used as domainKey when none is passed.
             */
            const val KEY_DEFAULT_DOMAIN = "default"
        }
    }

    /**
     * 请求前需要拦截的,参数和header参考类,这种方案是为了避免外部调用涉及到修改原始对象.
     * 这个过程主要是 用于 调整公共的参数项等.
     *
     * 建议的过程中，如果不需要调整参数项。主要Return出 参数即可。
     *
     * @params params
     */
    abstract class PrepositionParamsInterceptor : NetConfig() {
        /**
         * Return the params to send. When nothing needs adjusting, return the given params
         * unchanged rather than modifying the caller's original object.
         */
        abstract fun paramsInterceptor(params: ParamsAggregateEntity, requestType: RequireConfig.RequestType, kvParamRepresentation: String):
                ParamsAggregateEntity
    }

    /**
         * 请求完成后拦截处理，主要做一些类似于 调整 本地数据缓存等下游任务，你可以选择在这个地方做下一步的处理
     * 核心是 下面函数的 返回值，告诉 线程，请求处理到原始的位置还是不处理.
     *
     * @param httpCode 网络返回 提供原始的 code
     * @param trackCode track code 因为trackCode的配置
     * @param result 结果，当trackCode配置后，且返回值不为空时，可能会携带数据，用于做返回值处理.
     * @return Bool 是否停止处理线程. 这里只会处理 到了UI(调用者)线程的流程.
         */
    abstract class PostpositionResultInterceptor : NetConfig() {
        /**
         * Returning true stops further handling on the caller (UI) thread. Returning false lets
         * the result continue to the caller.
         */
        abstract fun resultInterceptor(
            httpCode: Int,
            trackCode: Int,
            result: Result<*>
        ): Boolean
    }
}
