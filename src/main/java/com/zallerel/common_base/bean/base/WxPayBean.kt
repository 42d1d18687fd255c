package com.zallerel.common_base.bean.base

import com.google.gson.annotations.SerializedName

class WxPayBean {
    /**
     * status : 200
     * data : {"timestamp":"string","noncestr":"string","appid":"string","sign":"string","package":"string","prepayid":"string","partnerid":"string"}
     */

    var orderId: Int = 0
    var price: String = ""
    var status = ""
    /**
     * data starts as an empty DataBean, so it is not null unless the JSON sets it to null.
     */
    var data = DataBean()

    class DataBean {
        /**
         * timestamp : string
         * noncestr : string
         * appid : string
         * sign : string
         * package : string
         * prepayid : string
         * partnerid : string
         */

        var timestamp = 0
        var appid = ""
        var partnerid = ""
        var prepayid = ""
        var noncestr = ""

        // package is a Kotlin keyword, so the JSON key package maps to packageX.
        @SerializedName("package")
        var packageX = ""
        var sign = ""
    }
}
