/*
 * Holds a list of card entries plus a memberType string; every property is mutable and has a
 * default, so only leaveRecordIos can be null on a fresh instance.
 */
package com.zallerel.common_base.bean.group

import com.zallerel.common_base.bean.BaseBean

import java.io.Serializable
import java.util.ArrayList

class CardListBean : BaseBean()  {
    var data = ArrayList<DataBean>()
    var memberType = ""

  /**
   * Entries implement java.io.Serializable, so each one can be passed through Java serialization
   * without its container.
   */
  class DataBean:Serializable{
        /**
         * Element type is unchecked, so readers must null-check this list and cast its elements.
         */
        var leaveRecordIos:List<*> ?= null
        /**
         * An Int defaulting to 0, unlike cardStatus, which is a String.
         */
        var leaveRecordStatus = 0
        var id = ""
        var memberId =""
        var memberCardId = ""
        var venue_name = ""
        var cardNumber = ""
        var pic_id = ""
        var cardName = ""
        var active_time = ""
        var invalid_time = ""
        var cardStatus = ""
        var venue_id = ""
        var absent_times = ""
        var recent_freeze_reason = ""
        var freeze_way = ""
        var miss_about_times = ""
        var punish_money = ""
        var surplusTimes = ""
        var last_freeze_time = ""
        var surplusDay = ""
        var pic = ""
    }


}
