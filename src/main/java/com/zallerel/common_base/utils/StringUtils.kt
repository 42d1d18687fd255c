/*
 * Maps status codes 1 to 6 to fixed labels; any other value gives an empty string.
 */
package com.zallerel.common_base.utils

object StringUtils {

   fun int2Str_card(status:Int):String{
        when(status){
            1-> return "正常"
            2-> return "异常"
            3-> return "冻结"
            4-> return "未激活"
             5-> return "挂起"
             6-> return "已过期"
        }
        return ""
    }

}
