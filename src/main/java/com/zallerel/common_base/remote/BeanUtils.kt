/*
 * Shared Gson instance that reads and writes Joda DateTime fields through DateTimeTypeAdapter.
 */
package com.zallerel.common_base.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import org.joda.time.DateTime

object BeanUtils {

    val gson: Gson =
        GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create()


}
