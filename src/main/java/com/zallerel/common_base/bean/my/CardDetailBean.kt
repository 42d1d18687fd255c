/*
 * Describes one card's state inside a BaseBean subclass, with data and its nested timeLimit both
 * created up front so neither starts null.
 */
package com.zallerel.common_base.bean.my

import com.zallerel.common_base.bean.BaseBean

class CardDetailBean:BaseBean(){

    var data:DataBean=DataBean()

    class DataBean{
        var createAt=""
        var cardNumber=""
        var status=""
        var activeTime=""
        var invalidTime=""
        var cardName=""
        var amountMoney=0 //金额卡余额
        var duration=""
        var member_id=""
        var days=""
        var leaveTimes=""
        var cardCategoryId=""
        var venue_id=""
        var venueName=""
        var balance=0
        var leaveRecordDay=0
        var lastTime=0
        var surplus=0
        var pic=""

        // totalDay is a String here but an Int in BuyCardDetailBean, so a value cannot be copied
        // across without conversion.
        var totalDay=""
        var timeDescribe=""
        var moneyDescribe=""
        var timeLimit=TimeLimitBean()
        class TimeLimitBean{
            var date=""
        }
    }

}
