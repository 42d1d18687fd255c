/*
 * Wraps one deal record in a BaseBean subclass; its ids mix types, for example id is Int while
 * deal_type_id is String.
 */
package com.zallerel.common_base.bean.my

import com.zallerel.common_base.bean.BaseBean

class DealBean : BaseBean() {
     var data = DataBean()
    class DataBean {
        var id:Int= 0
        var name = ""
        var deal_type_id = ""
        var company_id= 0
        var venue_id: Int=0
        var type: Int=0
        var create_id = ""
        var create_at = ""
        var intro = ""
        var deal_number=""

    }
}
