/*
 * Retrofit factory that supplies StringConverter only for String return types.
 */
package com.zallerel.common_base.remote

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class StringConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<Annotation>?,
        retrofit: Retrofit?
    ): Converter<ResponseBody, *>? {
        // The identity check matches only the raw String class; returning null tells Retrofit to
        // try the next registered factory.
        return if (type === String::class.java) {
            StringConverter()
        } else null
    }

    companion object {

        fun create(): StringConverterFactory {
            return StringConverterFactory()
        }
    }

}
