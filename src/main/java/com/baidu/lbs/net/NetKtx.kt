package com.baidu.lbs.net

import com.baidu.lbs.net.config.NetConfig
import com.baidu.lbs.net.config.RequireConfig
import com.baidu.lbs.net.config.RequireConfig.PushOrPullProgressBack
import com.baidu.lbs.net.config.RequireConfig.RequestParam
import com.baidu.lbs.net.config.RequireConfig.RequestParam.HeadParam
import com.baidu.lbs.net.config.RequireConfig.RequestParam.KVParam
import com.baidu.lbs.net.config.RequireConfig.RequestParam.PullFileParam
import com.baidu.lbs.net.config.RequireConfig.RequestType
import com.baidu.lbs.net.config.RequireConfig.RequestType.GET
import com.baidu.lbs.net.config.RequireConfig.RequestType.POST
import com.baidu.lbs.net.config.RequireConfig.Tag
import com.baidu.lbs.net.config.RequireConfig.TrackCode
import com.baidu.lbs.net.config.RequireConfig.UrlConfig
import com.baidu.lbs.net.entity.ParamsAggregateEntity
import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.ClassResponseType
import com.baidu.lbs.net.type.IResponseType
import java.io.File
import okhttp3.OkHttpClient

/**
 * def Net.initNet
 */
fun netInit(
    isDebug: Boolean,
    domainName: Map<String, String>,
    domainKey: String? = null,
    okhttpCliennt: (() -> OkHttpClient)? = null,
    postpositionResultInterceptor: ((httpCode: Int, trackCode: Int, result: Result<*>) -> Boolean)? = null,
    prepositionParamsInterceptor: ((ParamsAggregateEntity, RequestType, String) -> ParamsAggregateEntity)? = null
) {
    // domainName is copied into a new mutable map, so later changes to the caller's map do not
    // reach it. A null domainKey falls back to the key "default". Every lambda is wrapped even
    // when null, so the config objects are always present.
    Net.initNet(NetConfig.DebugConfig(isDebug),
        NetConfig.DomainNameConfig(domainName.toMutableMap(), domainKey ?: "default"),
        object : NetConfig.OkHttpClientConfig() {
            override fun okhttpClient(): OkHttpClient? {
                // Returns null when no client factory was given. The factory is invoked each time
                // this method is called.
                return okhttpCliennt?.invoke()
            }
        },
        object : NetConfig.PostpositionResultInterceptor() {
            override fun resultInterceptor(httpCode: Int, trackCode: Int, result: Result<*>): Boolean {
                // Without a result interceptor this returns false.
                return postpositionResultInterceptor?.invoke(httpCode, trackCode, result) ?: false
            }
        },
        object : NetConfig.PrepositionParamsInterceptor() {
            override fun paramsInterceptor(
                params: ParamsAggregateEntity,
                requestType: RequestType,
                kvParamRepresentation: String
            ): ParamsAggregateEntity {
                // Without a params interceptor the params pass through unchanged.
                return prepositionParamsInterceptor?.invoke(params, requestType, kvParamRepresentation) ?: params
            }
        }
    )
}

fun updateDomainNameKey(key: String) {
    // Selects which entry of the domain map serves as the URL prefix for later requests.
    Net.updateDomainNameKey(key)
}

/**
 * get 同步 请求
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * 把 url 转化为 'http://test.com/sample'
 * @param params 本次请求的参数
 */
inline fun <reified T> get(path: String, params: Map<String, Any?>? = null): Result<T> {
    // T::class.java loses generic arguments. For example, get<List<Foo>> passes List.class, so
    // only non-generic T keeps its full type. Use the IResponseType overload for generic results.
    return get(
        object : ClassResponseType<T>(T::class.java) {},
        path
        , true
        , params, null, null
    )
}

/**
 * get 同步 请求
 * @param responseType 返回值类型转化器
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * 把 url 转化为 'http://test.com/sample'
 * @param params 本次请求的参数
 */
fun <T> get(
    responseType: IResponseType<T>,
    path: String,
    params: Map<String, Any?>? = null
): Result<T> {
    // Defaults to the configured domain prefix, with no tag or track code.
    return get(
        responseType,
        path,
        true,
        params, null, null
    )
}

/**
 * get 同步 请求
 * @param responseType 返回值类型转化器
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * @param isUseDomainName 本次请求是否使用配置的 domainName 作为前缀
 *  为 true 的情况下，会把 path 转化为 'http://test.com/sample'
 *  为 false 的情况下，会把 path 转化为 '/sample'
 * @param params 本次请求的参数
 * @param tag 本次请求的 tag ，供 preposition post position 使用
 * @param trackCode 本次请求的 code
 */
fun <T> get(
    responseType: IResponseType<T>,
    path: String,
    isUseDomainName: Boolean,
    params: Map<String, Any?>? = null,
    tag: Any? = null,
    trackCode: Int? = null
): Result<T> {
    // A GET request never carries headers, an upload file, a download path or a progress listener
    // through this helper.
    return request(
        responseType, path, isUseDomainName, GET(), params, null,
        null, null, tag, trackCode, null
    )
}

/**
 * get 异步 请求
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * 把 url 转化为 'http://test.com/sample'
 * @param params 本次请求的参数
 * @param back 请求结果的回调
 */
inline fun <reified T> get(
    path: String,
    params: Map<String, Any?>? = null,
    noinline back: (Result<T>) -> Unit
) {
    get(object : ClassResponseType<T>(T::class.java) {}, path, params, back)
}

/**
 * get 异步 请求
 * @param responseType 返回值类型转化器
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * 把 url 转化为 'http://test.com/sample'
 * @param params 本次请求的参数
 * @param back 请求结果的回调
 */
fun <T> get(
    responseType: IResponseType<T>,
    path: String,
    params: Map<String, Any?>? = null,
    back: (Result<T>) -> Unit
) {
    get(responseType, path, true, params, null, null, back)
}

/**
 * get 异步 请求
 * @param responseType 返回值类型转化器
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * @param isUseDomainName 本次请求是否使用配置的 domainName 作为前缀
 *  为 true 的情况下，会把 path 转化为 'http://test.com/sample'
 *  为 false 的情况下，会把 path 转化为 '/sample'
 * @param params 本次请求的参数
 * @param tag 本次请求的 tag ，供 preposition post position 使用
 * @param trackCode 本次请求的 code
 * @param back 请求结果的回调
 */
fun <T> get(
    responseType: IResponseType<T>,
    path: String,
    isUseDomainName: Boolean,
    params: Map<String, Any?>? = null,
    tag: Any? = null,
    trackCode: Int? = null,
    back: (Result<T>) -> Unit
) {
    // Same as the synchronous GET, except the result is delivered through back.
    request(
        responseType, path, isUseDomainName, GET(), params, null,
        null, null, tag, trackCode, null, back
    )
}

/**
 * post 同步 请求
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * 把 url 转化为 'http://test.com/sample'
 * @param params 本次请求的参数
 */
inline fun <reified T> post(path: String, params: Map<String, Any?>? = null): Result<T> {
    // This shares the same erasure limit as the reified get: only the raw class of T reaches
    // ClassResponseType.
    return post(object : ClassResponseType<T>(T::class.java) {}, path, params)
}

/**
 * post 同步 请求
 * @param responseType 返回值类型转化器
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * 把 url 转化为 'http://test.com/sample'
 * @param params 本次请求的参数
 */
fun <T> post(
    responseType: IResponseType<T>,
    path: String,
    params: Map<String, Any?>? = null
): Result<T> {
    // contentType is passed as null here, so the request uses the no-argument POST().
    return post(
        responseType,
        path,
        true,
        null,
        params, null, null
    )
}

/**
 * post 同步 请求
 * @param responseType 返回值类型转化器
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * @param isUseDomainName 本次请求是否使用配置的 domainName 作为前缀
 *  为 true 的情况下，会把 path 转化为 'http://test.com/sample'
 *  为 false 的情况下，会把 path 转化为 '/sample'
 * @param params 本次请求的参数
 * @param tag 本次请求的 tag ，供 preposition post position 使用
 * @param trackCode 本次请求的 code
 */
fun <T> post(
    responseType: IResponseType<T>,
    path: String,
    isUseDomainName: Boolean,
    contentType: String? = null,
    params: Map<String, Any?>? = null,
    tag: Any? = null,
    trackCode: Int? = null
): Result<T> {
    // A null contentType selects the no-argument POST(). Any other value is handed to
    // POST(contentType) as is.
    return request(
        responseType, path, isUseDomainName,
        if (contentType == null) POST() else POST(contentType), params, null,
        null, null, tag, trackCode, null
    )
}

/**
 * post 异步 请求
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * 把 url 转化为 'http://test.com/sample'
 * @param params 本次请求的参数
 * @param back 请求结果的回调
 */
inline fun <reified T> post(
    path: String,
    params: Map<String, Any?>? = null,
    noinline back: (Result<T>) -> Unit
) {
    // Reified T is turned into a ClassResponseType. Generic arguments of T are not kept.
    post(object : ClassResponseType<T>(T::class.java) {}, path, params, back)
}

/**
 * post 异步 请求
 * @param responseType 返回值类型转化器
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * 把 url 转化为 'http://test.com/sample'
 * @param params 本次请求的参数
 * @param back 请求结果的回调
 */
fun <T> post(
    responseType: IResponseType<T>,
    path: String,
    params: Map<String, Any?>? = null,
    back: (Result<T>) -> Unit
) {
    // contentType is null, so POST() is chosen. tag and trackCode are not set.
    post(responseType, path, true, null, params, null, null, back)
}

/**
 * post 异步 请求
 * @param responseType 返回值类型转化器
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * @param isUseDomainName 本次请求是否使用配置的 domainName 作为前缀
 *  为 true 的情况下，会把 path 转化为 'http://test.com/sample'
 *  为 false 的情况下，会把 path 转化为 '/sample'
 * @param params 本次请求的参数
 * @param tag 本次请求的 tag ，供 preposition post position 使用
 * @param trackCode 本次请求的 code
 * @param back 请求结果的回调
 */
fun <T> post(
    responseType: IResponseType<T>,
    path: String,
    isUseDomainName: Boolean,
    contentType: String? = null,
    params: Map<String, Any?>? = null,
    tag: Any? = null,
    trackCode: Int? = null,
    back: (Result<T>) -> Unit
) {
    // A null contentType selects POST(). Otherwise the given content type is used.
    request(
        responseType, path, isUseDomainName,
        if (contentType == null) POST() else POST(contentType), params, null,
        null, null, tag, trackCode, null, back
    )
}

/**
 * push 同步 请求，用于上传单文件
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * 把 url 转化为 'http://test.com/sample'
 * @param key multipart 的 key  一般为 'file'
 * @param name multipart 的 name 一般为文件名
 * @param file 被上传的文件
 * @param params 本次请求的参数
 * @param progress 文件上传进度回调 bytes 是到目前为止上传的字节数 totalBytes 是要上传的总字节数
 */
inline fun <reified T> pushFile(
    path: String,
    key: String,
    name: String,
    file: File,
    params: Map<String, Any?>? = null,
    noinline progress: ((bytes: Long, totalBytes: Long) -> Unit)? = null
): Result<T> {
    // Reified T is turned into a ClassResponseType. Generic arguments of T are not kept.
    return pushFile(
        object : ClassResponseType<T>(T::class.java) {},
        path,
        key,
        name,
        file,
        params,
        progress
    )
}

/**
 * push 同步 请求，用于上传单文件
 * @param responseType 返回值类型转化器
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * 把 url 转化为 'http://test.com/sample'
 * @param key multipart 的 key  一般为 'file'
 * @param name multipart 的 name 一般为文件名
 * @param file 被上传的文件
 * @param params 本次请求的参数
 * @param progress 文件上传进度回调 bytes 是到目前为止上传的字节数 totalBytes 是要上传的总字节数
 */
fun <T> pushFile(
    responseType: IResponseType<T>,
    path: String,
    key: String,
    name: String,
    file: File,
    params: Map<String, Any?>? = null,
    progress: ((bytes: Long, totalBytes: Long) -> Unit)? = null
): Result<T> {
    // Defaults to the configured domain prefix, with no tag or track code.
    return pushFile(
        responseType,
        path,
        true,
        key,
        name,
        file,
        params,
        null,
        null,
        progress
    )
}

/**
 * push 同步 请求，用于上传单文件
 * @param responseType 返回值类型转化器
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * @param isUseDomainName 本次请求是否使用配置的 domainName 作为前缀
 *  为 true 的情况下，会把 path 转化为 'http://test.com/sample'
 *  为 false 的情况下，会把 path 转化为 '/sample'
 * @param key multipart 的 key  一般为 'file'
 * @param name multipart 的 name 一般为文件名
 * @param file 被上传的文件
 * @param params 本次请求的参数
 * @param tag 本次请求的 tag ，供 preposition post position 使用
 * @param trackCode 本次请求的 code
 * @param progress 文件上传进度回调 bytes 是到目前为止上传的字节数 totalBytes 是要上传的总字节数
 */
fun <T> pushFile(
    responseType: IResponseType<T>,
    path: String,
    isUseDomainName: Boolean,
    key: String,
    name: String,
    file: File,
    params: Map<String, Any?>? = null,
    tag: Any? = null,
    trackCode: Int? = null,
    progress: ((bytes: Long, totalBytes: Long) -> Unit)? = null
): Result<T> {
    // Uploads are always sent as POST("multipart/form-data"), whatever params are given. The file
    // travels as a PushFileParam. No pull path is set, so the request is never treated as a
    // download.
    return request(
        responseType, path, isUseDomainName, POST("multipart/form-data"), params,
        null, RequestParam.PushFileParam(key, name, file), null, tag, trackCode,
        object : PushOrPullProgressBack() {
            // A null progress lambda makes this a no-op. The wrapper is still registered so the
            // request config stays the same either way.
            override fun progress(bytes: Long, totalBytes: Long) {
                progress?.invoke(bytes, totalBytes)
            }
        }
    )
}

/**
 * push 异步 请求，用于上传单文件
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * 把 url 转化为 'http://test.com/sample'
 * @param key multipart 的 key  一般为 'file'
 * @param name multipart 的 name 一般为文件名
 * @param file 被上传的文件
 * @param params 本次请求的参数
 * @param progress 文件上传进度回调 bytes 是到目前为止上传的字节数 totalBytes 是要上传的总字节数
 * @param back 请求结果的回调
 */
inline fun <reified T> pushFile(
    path: String,
    key: String,
    name: String,
    file: File,
    params: Map<String, Any?>? = null,
    noinline progress: ((bytes: Long, totalBytes: Long) -> Unit)? = null,
    noinline back: (Result<T>) -> Unit
) {
    // Reified T is turned into a ClassResponseType. Generic arguments of T are not kept.
    pushFile(
        object : ClassResponseType<T>(T::class.java) {},
        path,
        key,
        name,
        file,
        params,
        progress,
        back
    )
}

/**
 * push 异步 请求，用于上传单文件
 * @param responseType 返回值类型转化器
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * 把 url 转化为 'http://test.com/sample'
 * @param key multipart 的 key  一般为 'file'
 * @param name multipart 的 name 一般为文件名
 * @param file 被上传的文件
 * @param params 本次请求的参数
 * @param progress 文件上传进度回调 bytes 是到目前为止上传的字节数 totalBytes 是要上传的总字节数
 * @param back 请求结果的回调
 */
fun <T> pushFile(
    responseType: IResponseType<T>,
    path: String,
    key: String,
    name: String,
    file: File,
    params: Map<String, Any?>? = null,
    progress: ((bytes: Long, totalBytes: Long) -> Unit)? = null,
    back: (Result<T>) -> Unit
) {
    // Defaults to the configured domain prefix, with no tag or track code.
    pushFile(
        responseType,
        path,
        true,
        key,
        name,
        file,
        params,
        null,
        null,
        progress,
        back
    )
}

/**
 * push 异步 请求，用于上传单文件
 * @param responseType 返回值类型转化器
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * @param isUseDomainName 本次请求是否使用配置的 domainName 作为前缀
 *  为 true 的情况下，会把 path 转化为 'http://test.com/sample'
 *  为 false 的情况下，会把 path 转化为 '/sample'
 * @param key multipart 的 key  一般为 'file'
 * @param name multipart 的 name 一般为文件名
 * @param file 被上传的文件
 * @param params 本次请求的参数
 * @param tag 本次请求的 tag ，供 preposition post position 使用
 * @param trackCode 本次请求的 code
 * @param progress 文件上传进度回调 bytes 是到目前为止上传的字节数 totalBytes 是要上传的总字节数
 * @param back 请求结果的回调
 */
fun <T> pushFile(
    responseType: IResponseType<T>,
    path: String,
    isUseDomainName: Boolean,
    key: String,
    name: String,
    file: File,
    params: Map<String, Any?>? = null,
    tag: Any? = null,
    trackCode: Int? = null,
    progress: ((bytes: Long, totalBytes: Long) -> Unit)? = null,
    back: (Result<T>) -> Unit
) {
    // Same shape as the synchronous upload, but the result reaches back instead of being returned.
    request(
        responseType, path, isUseDomainName, POST("multipart/form-data"), params,
        null, RequestParam.PushFileParam(key, name, file), null, tag, trackCode,
        object : PushOrPullProgressBack() {
            // A null progress lambda makes this a no-op.
            override fun progress(bytes: Long, totalBytes: Long) {
                progress?.invoke(bytes, totalBytes)
            }
        }, back
    )
}

/**
 * pull 同步 请求，用于下载文件
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * 把 url 转化为 'http://test.com/sample'
 * @param filePath 下载文件的本地储存路径
 * @param params 本次请求的参数
 * @param progress 文件下载进度回调 bytes 是到目前为止下载的字节数 totalBytes 是要下载的总字节数
 */
fun pullFile(
    path: String,
    filePath: String,
    params: Map<String, Any?>? = null,
    progress: ((bytes: Long, totalBytes: Long) -> Unit)? = null
): Result<File> {
    // Without an explicit request type, a download is sent as POST() rather than GET. Use the
    // overload that takes requestType to download with GET.
    return pullFile(path, true, POST(), filePath, params, null, null, progress)
}

/**
 * pull 同步 请求，用于下载文件
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * @param isUseDomainName 本次请求是否使用配置的 domainName 作为前缀
 *  为 true 的情况下，会把 path 转化为 'http://test.com/sample'
 *  为 false 的情况下，会把 path 转化为 '/sample'
 * @param filePath 下载文件的本地储存路径
 * @param params 本次请求的参数
 * @param tag 本次请求的 tag ，供 preposition post position 使用
 * @param trackCode 本次请求的 code
 * @param progress 文件下载进度回调 bytes 是到目前为止下载的字节数 totalBytes 是要下载的总字节数
 */
fun pullFile(
    path: String,
    isUseDomainName: Boolean,
    requestType: RequestType,
    filePath: String,
    params: Map<String, Any?>? = null,
    tag: Any? = null,
    trackCode: Int? = null,
    progress: ((bytes: Long, totalBytes: Long) -> Unit)? = null
): Result<File> {
    // The response type is fixed to File. The download target is passed as pullFilePath, and no
    // push-file param is set.
    return request(
        object : ClassResponseType<File>(File::class.java) {},
        path,
        isUseDomainName,
        requestType,
        params,
        null,
        null,
        filePath,
        tag,
        trackCode,
        object : PushOrPullProgressBack() {
            // A null progress lambda makes this a no-op.
            override fun progress(bytes: Long, totalBytes: Long) {
                progress?.invoke(bytes, totalBytes)
            }
        })
}

/**
 * pull 异步 请求，用于下载文件
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * 把 url 转化为 'http://test.com/sample'
 * @param filePath 下载文件的本地储存路径
 * @param params 本次请求的参数
 * @param progress 文件下载进度回调 bytes 是到目前为止下载的字节数 totalBytes 是要下载的总字节数
 * @param back 请求结果的回调
 */
fun pullFile(
    path: String,
    filePath: String,
    params: Map<String, Any?>? = null,
    progress: ((bytes: Long, totalBytes: Long) -> Unit)? = null,
    back: (Result<File>) -> Unit
) {
    // Same default as the synchronous download: the request goes out as POST(), prefixed with the
    // configured domain.
    pullFile(path, true, POST(), filePath, params, null, null, progress, back)
}

/**
 * pull 异步 请求，用于下载文件
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * @param isUseDomainName 本次请求是否使用配置的 domainName 作为前缀
 *  为 true 的情况下，会把 path 转化为 'http://test.com/sample'
 *  为 false 的情况下，会把 path 转化为 '/sample'
 * @param filePath 下载文件的本地储存路径
 * @param params 本次请求的参数
 * @param tag 本次请求的 tag ，供 preposition post position 使用
 * @param trackCode 本次请求的 code
 * @param progress 文件下载进度回调 bytes 是到目前为止下载的字节数 totalBytes 是要下载的总字节数
 * @param back 请求结果的回调
 */
fun pullFile(
    path: String,
    isUseDomainName: Boolean,
    requestType: RequestType,
    filePath: String,
    params: Map<String, Any?>? = null,
    tag: Any? = null,
    trackCode: Int? = null,
    progress: ((bytes: Long, totalBytes: Long) -> Unit)? = null,
    back: (Result<File>) -> Unit
) {
    // Same as the synchronous download, with the result delivered to back.
    request(
        object : ClassResponseType<File>(File::class.java) {},
        path,
        isUseDomainName,
        requestType,
        params,
        null,
        null,
        filePath,
        tag,
        trackCode,
        object : PushOrPullProgressBack() {
            // A null progress lambda makes this a no-op.
            override fun progress(bytes: Long, totalBytes: Long) {
                progress?.invoke(bytes, totalBytes)
            }
        },
        back
    )
}

/**
 * 同步 请求
 * @param responseType 返回值类型转化器
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * @param isUseDomainName 本次请求是否使用配置的 domainName 作为前缀
 *  为 true 的情况下，会把 path 转化为 'http://test.com/sample'
 *  为 false 的情况下，会把 path 转化为 '/sample'
 * @param params 本次请求的键值对参数
 * @param headParams 本次请求的 head 参数
 * @param pushFileParam 本次请求的 push file 参数
 * @param pullFilePath 本次请求的 pull file 参数
 * @param tag 本次请求的 tag ，供 preposition post position 使用
 * @param trackCode 本次请求的 code
 * @param progressListener 本次请求的 push file 和 pull file 过程中进度回调
 */
fun <T> request(
    responseType: IResponseType<T>,
    path: String,
    isUseDomainName: Boolean,
    requestType: RequestType,
    params: Map<String, Any?>? = null,
    headParams: Map<String, Any?>? = null,
    pushFileParam: RequestParam.PushFileParam? = null,
    pullFilePath: String? = null,
    tag: Any? = null,
    trackCode: Int? = null,
    progressListener: PushOrPullProgressBack? = null
): Result<T> {
    // execute() returns the Result directly, so the caller waits for the request to finish.
    return Net.request(
        responseType, arrangementRequestConfig(
            path, isUseDomainName, requestType, params, headParams,
            pushFileParam, pullFilePath, tag, trackCode, progressListener
        )
    ).execute()
}

/**
 * 异步 请求
 * @param responseType 返回值类型转化器
 * @param path 本次请求的 url ，传入例如 '/sample' 会在调用 okhttp 请求之前
 * @param isUseDomainName 本次请求是否使用配置的 domainName 作为前缀
 *  为 true 的情况下，会把 path 转化为 'http://test.com/sample'
 *  为 false 的情况下，会把 path 转化为 '/sample'
 * @param params 本次请求的键值对参数
 * @param headParams 本次请求的 head 参数
 * @param pushFileParam 本次请求的 push file 参数
 * @param pullFilePath 本次请求的 pull file 参数
 * @param tag 本次请求的 tag ，供 preposition post position 使用
 * @param trackCode 本次请求的 code
 * @param progressListener 本次请求的 push file 和 pull file 过程中进度回调
 * @param back 请求结果的回调
 */
fun <T> request(
    responseType: IResponseType<T>,
    path: String,
    isUseDomainName: Boolean,
    requestType: RequestType,
    params: Map<String, Any?>? = null,
    headParams: Map<String, Any?>? = null,
    pushFileParam: RequestParam.PushFileParam? = null,
    pullFilePath: String? = null,
    tag: Any? = null,
    trackCode: Int? = null,
    progressListener: PushOrPullProgressBack? = null,
    back: (Result<T>) -> Unit
) {
    // enqueue() returns immediately, and the Result is handed to back.
    Net.request(
        responseType, arrangementRequestConfig(
            path, isUseDomainName, requestType, params, headParams,
            pushFileParam, pullFilePath, tag, trackCode, progressListener
        )
    ).enqueue(back)
}

/**
 * 整理 request 的参数
 */
fun arrangementRequestConfig(
    path: String,
    isUseDomainName: Boolean,
    requestType: RequestType,
    params: Map<String, Any?>?,
    headParams: Map<String, Any?>?,
    pushFileParam: RequestParam.PushFileParam?,
    pullFilePath: String?,
    tag: Any?,
    trackCode: Int?,
    progressListener: PushOrPullProgressBack?
): List<RequireConfig> {
    // Configs are built in a fixed order. The URL and the request type always come first. The
    // optional entries follow in this sequence: key-value params, headers, push file, pull path,
    // tag, track code, progress listener. Each optional entry is appended only when its argument
    // is non-null, so the list holds between two and nine entries.
    val configs = mutableListOf<RequireConfig>()
    configs.add(UrlConfig(path, isUseDomainName))
    configs.add(requestType)
    // Only null skips this step. An empty map is still non-null, so it still adds a KVParam with
    // no entries.
    if (params != null) {
        configs.add(KVParam(params))
    }
    if (headParams != null) {
        configs.add(HeadParam(headParams))
    }
    if (pushFileParam != null) {
        configs.add(pushFileParam)
    }
    // A null path adds nothing. Any non-null string, including an empty one, adds a PullFileParam.
    pullFilePath?.also {
        configs.add(PullFileParam(it))
    }
    if (tag != null) {
        configs.add(Tag(tag))
    }
    if (trackCode != null) {
        configs.add(TrackCode(trackCode))
    }
    // Every pushFile and pullFile overload passes a non-null listener wrapper, even when the
    // caller gave no progress lambda. For those requests the list therefore always ends with a
    // PushOrPullProgressBack.
    if (progressListener != null) {
        configs.add(progressListener)
    }
    return configs
}
