/*
 * Wraps one card's details in a BaseBean subclass; data starts as an empty DataBean, each field an
 * empty string or zero.
 */
package com.zallerel.common_base.bean.my

import com.zallerel.common_base.bean.BaseBean

import java.io.Serializable

class BuyCardDetailBean :BaseBean(){

    var data: DataBean = DataBean()

    /**
     * Only this inner class implements Serializable; the outer bean does not.
     */
    class DataBean : Serializable{
        var id = ""
        var pic = ""
        var card_name = ""
        var price = ""
        var attributes = ""//卡本身属性
        var max_price = ""//划线价（原价）
        var totalDay=0
        var leastDay=""
        var validPeriod=0
        var app_sell_price = ""//APP售价
        var original_price = ""//现价
        var transfer_number=0//转让次数
         var transfer_price=""//转让总费用
         var type_name=""
         var deal_id=""//交易id
         var deal_name=""//交易人
        var shopVenue=""//门店

    }

}
