/*
 * Implements IResponseType by returning the single given Class as both the reflective type and the
 * class.
 */
package com.baidu.lbs.net.type

import java.lang.reflect.Type

/**
 * 描述：根据class解析对应内容
 */
open class ClassResponseType<T>(private val clazz: Class<*>) : IResponseType<T> {

    override fun getResponseType(): Type = clazz

    override fun getResponseClass(): Class<*> = clazz
}
