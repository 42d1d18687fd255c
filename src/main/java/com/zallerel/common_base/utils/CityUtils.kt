/*
 * Loads the bundled province JSON text and turns it into a list of JsonBean entries, one per array
 * element.
 */
package com.zallerel.common_base.utils

import android.content.Context

import com.google.gson.Gson
import com.zallerel.common_base.bean.base.JsonBean

import org.json.JSONArray

object CityUtils {
    fun getJson(context: Context): String {
        // Reads the file named province.json through GetJsonDataUtil.
        return GetJsonDataUtil().getJson(context, "province.json")
    }

    fun parseData(result: String): ArrayList<JsonBean> { //Gson 解析
        val options1Items =
            ArrayList<JsonBean>()
        // Any failure, including text that is not a JSON array, is printed and ends the loop,
        // returning the entries parsed so far or an empty list.
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: JsonBean =
                    gson.fromJson(
                        data.optJSONObject(i).toString(),
                        JsonBean::class.java
                    )
                options1Items.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return options1Items
    }
}
