/*
 * Holds the list of stores a user can log into, each usable as a picker entry.
 */
package com.zallerel.common_base.bean.login

import com.bigkoo.pickerview.model.IPickerViewData
import com.zallerel.common_base.bean.BaseBean

/**
 * Description :用户可登录门店bean
 */

class LoginVenueBean: BaseBean() {


    var data = ArrayList<DataBean>()

    class DataBean: IPickerViewData {

        var org_id = ""
        var org_name = ""

        // Pickers display org_name, so an empty name shows as a blank row.
        override fun getPickerViewText(): String {
            return org_name
        }
    }

}
