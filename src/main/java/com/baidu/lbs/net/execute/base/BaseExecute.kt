/*
 * Runs one configured HTTP request through OkHttp, blocking in the execute methods or on an OkHttp
 * background thread in the enqueue methods. newCall joins an optional domain prefix with the URL,
 * asks the subclass for a builder (the push flag picks which), and adds non-null headers and the
 * tag. A handler then turns the Response into a Result: parse for typed bodies, pull for
 * downloads. Every outcome, exceptions included, passes through postposition, where the
 * interceptor may swap it for an InterceptResult.
 */
package com.baidu.lbs.net.execute.base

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
import com.baidu.lbs.net.progressbody.ProgressResponseBody
import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.IResponseType
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException

/**
 * 请求执行的基类: 组装 url、header、tag, 执行请求, 解析结果并交给后置拦截器.
 * 子类只负责按请求方式组装请求.
 */
abstract class BaseExecute(
    isDebug: Boolean,
    private val mOkHttpClient: OkHttpClient,
    private val mDomainNameConfig: DomainNameConfig?,
    private val mPostpositionResultInterceptor: PostpositionResultInterceptor?,
    private val mResponseType: IResponseType<*>,
    protected val mRequestType: RequestType,
    private val mUrlConfig: UrlConfig,
    protected val mKVParam: KVParam,
    protected val mPushFileParam: PushFileParam?,
    private val mPullFileParam: PullFileParam?,
    private val mHeadParam: HeadParam,
    protected val mProgressListener: PushOrPullProgressBack?,
    private val mTrackCode: TrackCode,
    private val mTag: Tag
) {

    protected abstract fun structureRequest(url: String): Request.Builder

    protected abstract fun structurePushFileRequest(url: String): Request.Builder

    fun execute(): Result<*> = execute(false, ::parse)

    fun executePushFile(): Result<*> = execute(true, ::parse)

    fun executePullFile(): Result<*> = execute(false, ::pull)

    fun <T> enqueue(resultBack: (T) -> Unit) = enqueue(false, ::parse, resultBack)

    fun <T> enqueuePushFile(resultBack: (T) -> Unit) = enqueue(true, ::parse, resultBack)

    fun <T> enqueuePullFile(resultBack: (T) -> Unit) = enqueue(false, ::pull, resultBack)

    private fun newCall(pushFile: Boolean): Call {
        val domainName = if (mUrlConfig.isUseDomainName) mDomainNameConfig?.run { domainName[domainKey] } ?: "" else ""
        val url = domainName + mUrlConfig.url
        val builder = if (pushFile) structurePushFileRequest(url) else structureRequest(url)
        for ((key, value) in mHeadParam.params) {
            // Null header values are skipped and the others are sent via toString(); addHeader
            // keeps repeated names.
            if (value != null) builder.addHeader(key, value.toString())
        }
        return mOkHttpClient.newCall(builder.tag(mTag.tag).build())
    }

    private fun execute(pushFile: Boolean, handle: (Response) -> Result<*>): Result<*> {
        // Stays -1 when the call fails before any response arrives.
        var httpCode = -1
        val result = try {
            val response = newCall(pushFile).execute()
            httpCode = response.code
            // Handler exceptions, such as a Gson parse failure, are caught below with the real
            // HTTP code kept.
            handle(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
        return postposition(httpCode, result)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> enqueue(pushFile: Boolean, handle: (Response) -> Result<*>, resultBack: (T) -> Unit) {
        // Unlike execute, the call is built outside any try, so a throwing request builder reaches
        // the caller directly.
        newCall(pushFile).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Transport failures report -1 as the HTTP code.
                resultBack(postposition(-1, Result.Error(e)) as T)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    handle(response)
                } catch (e: Exception) {
                    Result.Error(e)
                }
                // The cast to the erased T is unchecked; resultBack receives the Result object
                // itself.
                resultBack(postposition(response.code, result) as T)
            }
        })
    }

    /**
     * 后置拦截器要求停止处理时, 调用者得到 InterceptResult.
     */
    private fun postposition(httpCode: Int, result: Result<*>): Result<*> {
        // With no interceptor, nothing is stopped.
        val stop = mPostpositionResultInterceptor?.resultInterceptor(httpCode, mTrackCode.code, result) ?: false
        return if (stop) Result.InterceptResult(result.successData) else result
    }

    /**
     * 返回类型为 okhttp3.Response 时原样返回, 由调用者读取并关闭.
     */
    private fun parse(response: Response): Result<*> {
        if (mResponseType.getResponseClass() == Response::class.java) return Result.Success(response)
        // use closes the response on every branch.
        return response.use {
            // Otherwise the whole body is read as a string and Gson parses it into the full
            // generic type, such as one captured by GenericResponseType. A missing body throws and
            // ends up as an Error.
            when {
                // A non-2xx response becomes an Error such as "HTTP 404 Not Found", without
                // reading the body.
                !it.isSuccessful -> Result.Error(IOException("HTTP ${it.code} ${it.message}"))
                mResponseType.getResponseClass() == Unit::class.java -> Result.Success(Unit)
                else -> Result.Success(Gson().fromJson<Any?>(it.body!!.string(), mResponseType.getResponseType()))
            }
        }
    }

    private fun pull(response: Response): Result<*> = response.use {
        // use is inline, so this early return still closes the response.
        if (!it.isSuccessful) return Result.Error(IOException("HTTP ${it.code} ${it.message}"))
        // Throws when no pull-file param is set; the caller turns that into an Error.
        val file = File(mPullFileParam!!.file)
        val body = ProgressResponseBody(it.body!!) { bytes, totalBytes -> mProgressListener?.progress(bytes, totalBytes) }
        // The file is overwritten, not appended; writeAll drains the body, and use flushes and
        // closes the sink.
        file.sink().buffer().use { sink -> sink.writeAll(body.source()) }
        // The caller gets the written File only when File was requested, and Unit otherwise.
        Result.Success(if (mResponseType.getResponseClass() == File::class.java) file else Unit)
    }
}
