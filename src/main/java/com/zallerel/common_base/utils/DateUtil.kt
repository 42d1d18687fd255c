/*
 * Date helpers working on yyyy-MM-dd strings and second-based timestamps, using the device's
 * default time zone and returning false or an empty string when parsing fails.
 */
package com.zallerel.common_base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DateUtil {

     fun compare_date(DATE1:String, DATE2:String):Boolean {

        val df = SimpleDateFormat("yyyy-MM-dd")

        try {
            val dt1 = df.parse(DATE1)
            val dt2 = df.parse(DATE2)
            // Strictly before: equal dates, a later DATE1 or an unparsable input all give false; a
            // DATE1 one day earlier gives true.
            if (dt1.before(dt2)) {
                return true
            } else {
                return false
            }
        } catch (exception:ParseException) {
            exception.printStackTrace()
        }
        return false
    }


    //    开始时间，到期时间，人数确认时间，计算出人数确认日期
   fun getDateAfter(DATE1:String, DATE2:String, DATE3:String):String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            var start = dateFormat.parse(DATE1)
            var end = dateFormat.parse(DATE2)
            val true_date = dateFormat.parse(DATE3)
            // Shifts DATE3 by the span from DATE1 to DATE2: a 30-day span yields DATE3 plus 30
            // days.
            var interval = end.time - start.time + true_date.time
            return dateFormat.format(Date(interval))
        } catch (exception:ParseException) {
            exception.printStackTrace()
        }

        return ""
    }

    fun long2Data(DATE1:String,FORMAT:String):String {//将时间戳转为字符串

        var dateFormat:SimpleDateFormat = SimpleDateFormat(FORMAT)

        try {
            // Appending three zeros turns seconds into milliseconds, so "1" becomes 1000 ms;
            // non-numeric input returns an empty string.
            return dateFormat.format(Date(java.lang.Long.parseLong(DATE1 + "000")))
        } catch (e:Exception ) {
            e.printStackTrace()
            return ""
        }

    }
}
