/*
 * Wraps the library's get, post, pushFile and pullFile calls so callers get the data inside a
 * BaseResponse envelope rather than the envelope itself. Parameter maps are sorted by key before
 * sending, except in the raw Response post. Envelope results pass through transformData, which
 * turns a missing envelope, a failed envelope or an empty list into an Error. The nullable
 * variants stop there and may return Success with null data; doGet, doPost and pushFile call them
 * and also turn that null into EmptyError.
 */
package com.synora.xinfadicommondata.ext

import com.baidu.lbs.net.config.RequireConfig
import com.baidu.lbs.net.error.EmptyError
import com.baidu.lbs.net.get
import com.baidu.lbs.net.post
import com.baidu.lbs.net.pullFile
import com.baidu.lbs.net.pushFile
import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.ClassResponseType
import com.baidu.lbs.net.type.GenericResponseType
import com.baidu.lbs.net.type.IResponseType
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.exception.TipError
import okhttp3.Response
import java.io.File

fun <R, T : BaseResponse<R>> doGet(
    responseType: IResponseType<T>,
    path: String,
    param: Map<String, Any?>? = null
): Result<R> {
    // A successful envelope with null data comes back as Success(null) and is turned into
    // EmptyError just below.
    val result = doNullableGet<R, T>(responseType, path, param)
    return if (result.isSuccess && result.successData == null) {
        Result.Error(EmptyError())
    } else {
        result
    }
}

/**
 * Use this instead of doGet when a null payload is a valid answer.
 */
fun <R, T : BaseResponse<R>> doNullableGet(
    responseType: IResponseType<T>,
    path: String,
    param: Map<String, Any?>? = null
): Result<R> {
    // toSortedMap orders the parameters by key, so {b=1, a=2} is sent as {a=2, b=1}.
    return transformData(get(responseType, path, param?.toSortedMap()))
}

fun <R, T : BaseResponse<R>> doPost(
    responseType: IResponseType<T>,
    routeUrl: String,
    params: Map<String, Any?>? = null
): Result<R> {
    // Same null-to-EmptyError rule as doGet, applied after the nullable post.
    val result = doPostNullableData<R, T>(responseType, routeUrl, params)
    return if (result.isSuccess && result.successData == null) {
        Result.Error(EmptyError())
    } else {
        result
    }
}

/**
 * The same call under the other argument names the API classes use: type or response for
 * responseType, path or httpUrl for routeUrl, paramMap for params.
 */
fun <R, T : BaseResponse<R>> doPost(
    type: IResponseType<T>? = null,
    path: String? = null,
    params: Map<String, Any?>? = null,
    httpUrl: String? = path,
    response: IResponseType<T>? = type,
    paramMap: Map<String, Any?>? = params
): Result<R> = doPost(response!!, httpUrl!!, paramMap)

/**
 * doPost<BaseResponse<X>>(path, params): the caller's declared Result<X> names the data type.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("doPostTyped")
inline fun <reified T : BaseResponse<*>> doPost(
    path: String,
    params: Map<String, Any?>? = null
): Result<Nothing> = doPost(object : GenericResponseType<T>() {} as IResponseType<BaseResponse<Nothing>>, path, params)

fun doPost(
    path: String,
    param: Map<String, Any?>? = null
): Result<Response> {
    // Parameters are sent unsorted, and the okhttp Response is returned without envelope
    // unwrapping.
    return post(object : ClassResponseType<Response>(Response::class.java) {}, path, param)
}

/**
 * only use this function, you can get null value
 */
fun <R, T : BaseResponse<R>> doPostNullableData(
    responseType: IResponseType<T>,
    path: String,
    param: Map<String, Any?>? = null
): Result<R> {
    return transformData(post(responseType, path, param?.toSortedMap()))
}

fun <R, T : BaseResponse<R>> pushFile(
    responseType: IResponseType<T>,
    path: String,
    key: String,
    name: String,
    file: File,
    param: Map<String, Any?>? = null,
    isUseDomainName: Boolean = true,
    progress: ((current: Long, total: Long) -> Unit)? = null
): Result<R> {
    // An uploaded file whose envelope reports success with no data becomes EmptyError here.
    val result = pushFileNullableData(responseType, path, key, name, file, param, isUseDomainName, progress)
    return if (result.isSuccess && result.successData == null) {
        Result.Error(EmptyError())
    } else {
        result
    }
}

fun <R, T : BaseResponse<R>> pushFileNullableData(
    responseType: IResponseType<T>,
    path: String,
    key: String,
    name: String,
    file: File,
    param: Map<String, Any?>? = null,
    isUseDomainName: Boolean = true,
    progress: ((current: Long, total: Long) -> Unit)? = null
): Result<R> {
    // isUseDomainName is passed in a different position from this function's own signature, in the
    // order the library call takes.
    return transformData(pushFile(responseType, path, isUseDomainName,
        key, name, file, param?.toSortedMap(), progress))
}

fun pullFile(
    path: String,
    isUseDomain: Boolean = true,
    saveFilePath: String,
    param: Map<String, Any?>? = null,
    progress: ((current: Long, total: Long) -> Unit)? = null
): Result<File> {
    // Downloads with a GET request into saveFilePath; the result is the saved File, with no
    // envelope unwrapping.
    return pullFile(path, isUseDomain, RequireConfig.RequestType.GET(), saveFilePath, param?.toSortedMap(), progress = progress)
}

fun postPullFile(
    path: String,
    isUseDomain: Boolean = true,
    saveFilePath: String,
    param: Map<String, Any?>? = null,
    progress: ((current: Long, total: Long) -> Unit)? = null
): Result<File> {
    // Same as pullFile, except the request is sent as a POST.
    return pullFile(path, isUseDomain, RequireConfig.RequestType.POST(), saveFilePath, param?.toSortedMap(), progress = progress)
}

/**
 * Transform-Data
 */
private fun <R, T : BaseResponse<R>> transformData(result: Result<T>): Result<R> {
    // Non-success results are returned through this cast unchanged, since they carry no payload.
    @Suppress("UNCHECKED_CAST")
    var transformed: Result<R> = result as Result<R>
    if (result.isSuccess) {
        val successData = result.successData
        transformed = if (successData == null) {
            Result.Error(EmptyError())
        } else {
            // The envelope's own status, separate from the transport success checked above.
            if (successData.isSuccess()) {
                val data = successData.data
                // Only an empty List counts as empty: data = emptyList() gives EmptyError, while
                // an empty string or map is still returned as Success.
                if (data is List<*> && data.isEmpty()) {
                    Result.Error(EmptyError())
                } else Result.Success(data)
            } else {
                // The server's message and code are kept, so callers can show the message.
                Result.Error(TipError(successData.msg, successData.code))
            }
        }
    }
    return transformed
}
