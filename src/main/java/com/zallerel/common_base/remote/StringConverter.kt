/*
 * Retrofit converter returning the whole response body as one String; string() reads it all into
 * memory and closes it.
 */
package com.zallerel.common_base.remote

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Converter

class StringConverter : retrofit2.Converter<ResponseBody, String> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): String {
        return value.string()
    }
}
