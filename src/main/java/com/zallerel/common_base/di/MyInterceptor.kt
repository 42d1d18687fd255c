package com.zallerel.common_base.di

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks every request as one that expects the server's JSON answer.
 */
class MyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build()
        return chain.proceed(request)
    }
}
