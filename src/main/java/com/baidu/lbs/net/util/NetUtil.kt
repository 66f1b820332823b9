/*
 * Turns a KV parameter map into a request string. A GET request always gets URL-encoded form
 * pairs. A POST request gets a JSON object via Gson when its content type mentions json, and form
 * pairs otherwise.
 */
package com.baidu.lbs.net.util

import com.baidu.lbs.net.config.RequireConfig
import com.google.gson.Gson
import java.net.URLEncoder

/**
 * 结构化kv格式请求参数
 */
fun structureKvFormParam(kvParam: RequireConfig.RequestParam.KVParam): String {
    var params = ""
    for ((key, value) in kvParam.params) {
        // Values are URL-encoded; {a=1, b=2} ends as "a=1&b=2" once the trailing & is cut.
        params += "${key}=${URLEncoder.encode("$value", "UTF-8")}&"
    }
    //去除最后一个&
    val lastIndex = params.length - 1
    // With an empty map, params stays empty and lastIndex is -1, so nothing is cut.
    if (lastIndex >= 0) {
        params = params.substring(0, lastIndex)
    }
    return params
}

/**
 * 结构化Json格式的请求参数
 */
fun structureJsonParam(kvParam: RequireConfig.RequestParam.KVParam): String {
    val gson = Gson()
    return gson.toJson(kvParam.params)
}

/**
 * 解析kv请求参数成字符串
 */
fun analysisKvParam(
    requestType: RequireConfig.RequestType,
    kvParam: RequireConfig.RequestParam.KVParam
): String {
    return when(requestType) {
        is RequireConfig.RequestType.GET ->{
            structureKvFormParam(kvParam)
        }
        is RequireConfig.RequestType.POST ->{
            val contentType = requestType.contentType
            // Only the all-lowercase and all-uppercase spellings match here, so "application/json"
            // selects JSON.
            if (contentType.contains("json") || contentType.contains("JSON")) {
                structureJsonParam(kvParam)
            } else {
                structureKvFormParam(kvParam)
            }
        }
    }
}
