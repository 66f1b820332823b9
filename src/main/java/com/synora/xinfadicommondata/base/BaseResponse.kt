/*
 * Wraps an API reply. Code 0 means success, and codes 5, 3 and 10002 mark an invalid token.
 */
package com.synora.xinfadicommondata.base

/**
 * API返回统一类
 */

data class BaseResponse<Data>(
    val code: Int,
    val msg: String,
    val data: Data
) {
    fun isSuccess() = code == 0
    val isTokenInvalid get() = code == 5 || code == 3 || code == 10002
}
