/*
 * Describes the target that a response is parsed into, as a reflective Type and as a raw Class.
 */
package com.baidu.lbs.net.type

import java.lang.reflect.Type

/**
 * 描述：返回的实现类。
 */
interface IResponseType<T> {

    fun getResponseType(): Type

    fun getResponseClass(): Class<*>
}
