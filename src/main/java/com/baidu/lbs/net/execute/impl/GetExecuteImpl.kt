/*
 * GET variant of BaseExecute: structureRequest encodes the key-value params with analysisKvParam
 * and appends them as a query to the URL that BaseExecute assembled. structurePushFileRequest
 * always throws. executePushFile therefore returns an Error result, while enqueuePushFile throws
 * to its caller, because BaseExecute builds queued calls outside any try.
 */
package com.baidu.lbs.net.execute.impl

import com.baidu.lbs.net.config.NetConfig.DomainNameConfig
import com.baidu.lbs.net.config.NetConfig.PostpositionResultInterceptor
import com.baidu.lbs.net.config.RequireConfig.PushOrPullProgressBack
import com.baidu.lbs.net.config.RequireConfig.RequestParam.HeadParam
import com.baidu.lbs.net.config.RequireConfig.RequestParam.KVParam
import com.baidu.lbs.net.config.RequireConfig.RequestParam.PullFileParam
import com.baidu.lbs.net.config.RequireConfig.RequestParam.PushFileParam
import com.baidu.lbs.net.config.RequireConfig.RequestType
import com.baidu.lbs.net.config.RequireConfig.Tag
import com.baidu.lbs.net.config.RequireConfig.TrackCode
import com.baidu.lbs.net.config.RequireConfig.UrlConfig
import com.baidu.lbs.net.execute.base.BaseExecute
import com.baidu.lbs.net.type.IResponseType
import com.baidu.lbs.net.util.analysisKvParam
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * GET 请求: 参数拼接在 url 的 query 上.
 */
class GetExecuteImpl(
    isDebug: Boolean,
    okHttpClient: OkHttpClient,
    domainNameConfig: DomainNameConfig?,
    postpositionResultInterceptor: PostpositionResultInterceptor?,
    responseType: IResponseType<*>,
    requestType: RequestType,
    urlConfig: UrlConfig,
    kvParam: KVParam,
    pushFileParam: PushFileParam?,
    pullFileParam: PullFileParam?,
    headParam: HeadParam,
    progressListener: PushOrPullProgressBack?,
    trackCode: TrackCode,
    tag: Tag
) : BaseExecute(isDebug, okHttpClient, domainNameConfig, postpositionResultInterceptor, responseType, requestType,
    urlConfig, kvParam, pushFileParam, pullFileParam, headParam, progressListener, trackCode, tag) {

    /**
     * Also used by executePullFile and enqueuePullFile, so downloads run as GET with the same
     * query.
     */
    override fun structureRequest(url: String): Request.Builder {
        val query = analysisKvParam(mRequestType, mKVParam)
        // The "?" is added only for a non-empty query, e.g. url "/list" with query "a=1" gives
        // "/list?a=1"; an empty query leaves the URL unchanged.
        return Request.Builder().url(if (query.isEmpty()) url else "$url?$query").get()
    }

    override fun structurePushFileRequest(url: String): Request.Builder =
        throw IllegalArgumentException("不支持 get 请求发送文件操作")
}
