/*
 * Captures T once at construction from the subclass's direct generic superclass; constructing it
 * without a concrete type argument fails the ParameterizedType cast.
 */
package com.baidu.lbs.net.type

import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 描述：根据匿名子类的泛型参数解析对应内容，例如 object : GenericResponseType<BaseResponse<X>>() {}
 */
abstract class GenericResponseType<T> : IResponseType<T> {

    private val mTypeToken = TypeToken.get((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])

    override fun getResponseType(): Type = mTypeToken.type

    override fun getResponseClass(): Class<*> = mTypeToken.rawType
}
