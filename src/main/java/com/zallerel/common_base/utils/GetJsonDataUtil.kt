package com.zallerel.common_base.utils

import android.content.Context

import java.io.IOException

class GetJsonDataUtil {

    /**
     * The whole asset as UTF-8 text. A missing or unreadable asset gives "", which
     * CityUtils.parseData turns into an empty list.
     */
    fun getJson(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}
