/*
 * Wraps a list of card summaries in a BaseBean subclass; data starts as an empty list, not null.
 */
package com.zallerel.common_base.bean.my

import com.zallerel.common_base.bean.BaseBean

import java.util.ArrayList

class BuyCardListBean:BaseBean(){

    var data:ArrayList<DataBean> = ArrayList()
    /**
     * Unlike the detail bean's DataBean, this one is not Serializable.
     */
    class DataBean{
        var id=""
        var pic=""
        var card_name=""
        var status=""
        var price=""
        var max_price=""
        var original_price=""
        var app_sell_price=""
        var type_name=""
        var create_at=""
        var validPeriod=0
    }

}
