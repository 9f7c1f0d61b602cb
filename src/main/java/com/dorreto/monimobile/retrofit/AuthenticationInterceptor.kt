/*
 * Adds a fixed Authorization value to every outgoing request; header replaces any Authorization
 * header already present rather than adding a second one.
 */
package com.dorreto.monimobile.retrofit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthenticationInterceptor(private val authToken: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val builder: Request.Builder = original.newBuilder()
            .header("Authorization", authToken)
        val request: Request = builder.build()
        return chain.proceed(request)
    }

}
