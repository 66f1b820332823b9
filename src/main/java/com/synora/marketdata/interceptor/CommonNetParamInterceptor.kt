/*
 * Adds an Access-Token header to every outgoing request, using the user token, else a temporary
 * token set through the companion, else an empty string. The temporary token is shared by all
 * instances and read on each request.
 */
package com.synora.marketdata.interceptor

import com.synora.marketdata.user.getToken
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CommonNetParamInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        val token = getToken() ?: tmpToken ?: ""
        builder.addHeader(KEY_HEAD_TOKEN, token)

        return chain.proceed(builder.build())
    }

    companion object {
        private const val KEY_HEAD_TOKEN = "Access-Token"


        private var tmpToken: String? = null

        fun setTmpToken(token: String?) {
            tmpToken = token
        }

    }

}
