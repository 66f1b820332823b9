package com.baidu.lbs.net.config

import java.io.File

/**
 *
 * @Describe 请求前配置的类
 *
 */

sealed class RequireConfig {

    /**
     * 用于统一解析这个过程
     */
    sealed class RequestType : RequireConfig() {
        /**
         * A data class needs at least one constructor property, and GET has no settings, so every
         * GET() instance compares equal.
         */
        data class GET(val nothing: String = "nothing") : RequestType()

        /**
         * 默认 ContentType 为 application/json.
         */
        data class POST(val contentType: String = "application/json; charset=utf-8") :
            RequestType()
    }

    /**
     * 请求Url 和一部分相关参数. 全路径
     */
    data class UrlConfig(
        val url: String,
        val isUseDomainName: Boolean = true
    ) : RequireConfig()

    /**
     * 请求的参数项.
     */
    sealed class RequestParam : RequireConfig() {
        /**
         * Params 主要指对于 GET 和 POST 存在的 Key-Value 型数据.
         */
        data class KVParam(val params: Map<String, Any?>) : RequestParam()

        /**
         * 上传的 单个文件的请求配置参数.
         */
        data class PushFileParam(
            val key: String,
            val name: String,
            val file: File
        ) : RequestParam()

        /**
         * 下载 文件时，需要指定 文件保存的地址
         */
        data class PullFileParam(val file: String) : RequestParam()

        /**
         * head 头部的 K-V 参数项。对于有一些需要配置全局业务一致的参数，
         * 可以 写在这里。 例如 UA/
         */
        data class HeadParam(val params: Map<String, Any?>) : RequestParam()
    }

    /**
     * Tracker Code:
     *
     * 追踪请求的 Tracker 名称. 这个参数主要是用于做映射用。
     *
     * 1. 在没有配置的时候,整个返回的结果就是 正常的 result<> 的结果.
     * 2. 如果指定了 tracker 具体的存在与否。在 判断请求结果状态是进行 把错了的结果放到 result 的error中
     *
     */
    data class TrackCode(val code: Int) : RequireConfig()

    /**
     * 请求上传的状态 返回值 存在的进度，通过这个返回进度的返回值可以获取.
     */
    abstract class PushOrPullProgressBack : RequireConfig() {

        /**
         * Receives the bytes transferred so far and the total byte count for an upload or
         * download.
         */
        abstract fun progress(bytes: Long, totalBytes: Long)
    }

    /**
     *  tag 请求所属的tag.
     */
    data class Tag(val tag: Any) : RequireConfig()
}
