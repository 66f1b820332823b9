/*
 * Models a request outcome as a sealed choice of success data, an error exception, or data marked
 * as intercepted. Flag properties and nullable accessors let callers test or unwrap a case without
 * a when expression, and successData is null for InterceptResult too.
 */
package com.baidu.lbs.net.result

/**
 * 描述：响应结果
 */
sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Exception) : Result<Nothing>()

    data class InterceptResult<out T>(val data: T) : Result<T>()

    val isSuccess: Boolean
        get() = this is Success<*>

    /**
     * The isSuccess property getter already compiles to a JVM method named isSuccess(), so this
     * function needs a different JVM name to avoid a clash.
     */
    @JvmName("isSuccessCall")
    fun isSuccess() = isSuccess

    val isError: Boolean
        get() = this is Error

    val isInterceptResult: Boolean
        get() = this is InterceptResult<*>

    val successData: R?
        get() = if (isSuccess)  (this as Success).data else null

    val errorException: Exception?
        get() = if (isError) (this as Error).exception else null

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "success: data = $data"
            is Error -> "error: exception = ${exception.message}"
            is InterceptResult<*> -> "intercept result = $data"
        }
    }
}
