/*
 * POST variant of BaseExecute with two builders, picked by BaseExecute's push flag.
 * structureRequest sends the params as one body of the content type configured in
 * RequestType.POST. structurePushFileRequest builds a multipart form in which each non-null param
 * becomes a text field. One file part streams the file from disk and reports cumulative bytes to
 * the progress listener.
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.source

/**
 * POST 请求: 参数按 ContentType 写为 JSON 或表单 body; 上传文件时为 multipart, 参数作为表单项.
 */
class PostExecuteImpl(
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

    override fun structureRequest(url: String): Request.Builder {
        // Throws ClassCastException for any request type other than POST, and toMediaType throws
        // on a malformed content type; execute turns both into an Error.
        val contentType = (mRequestType as RequestType.POST).contentType.toMediaType()
        // Downloads through executePullFile also send this body.
        return Request.Builder().url(url).post(analysisKvParam(mRequestType, mKVParam).toRequestBody(contentType))
    }

    override fun structurePushFileRequest(url: String): Request.Builder {
        // Throws when no push-file param was given.
        val pushFileParam = mPushFileParam!!
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Null values are skipped; the others go in as text parts via toString().
        for ((key, value) in mKVParam.params) {
            if (value != null) builder.addFormDataPart(key, value.toString())
        }
        // A custom body streams the file rather than loading it whole.
        val fileBody = object : RequestBody() {
            override fun contentType() = "application/octet-stream".toMediaType()

            // Uses File.length(), which is 0 for a missing file.
            override fun contentLength() = pushFileParam.file.length()

            override fun writeTo(sink: BufferedSink) {
                pushFileParam.file.source().use { source ->
                    var bytes = 0L
                    while (true) {
                        // Reads at most 8192 bytes straight into the sink's buffer; -1 marks the
                        // end of the file.
                        val count = source.read(sink.buffer, 8192)
                        if (count == -1L) break
                        // Pushes full segments on to the network so the buffer stays small and
                        // progress follows the data leaving it.
                        sink.emitCompleteSegments()
                        bytes += count
                        // bytes is cumulative, e.g. reads of 8192, 8192 and 3616 bytes report
                        // 8192, 16384 and 20000, each against a total of 20000.
                        mProgressListener?.progress(bytes, contentLength())
                    }
                }
            }
        }
        // The part is named pushFileParam.key and carries pushFileParam.name as its file name.
        builder.addFormDataPart(pushFileParam.key, pushFileParam.name, fileBody)
        return Request.Builder().url(url).post(builder.build())
    }
}
