/*
 * Approver view contract: supplies request parameters for a key and receives the parsed BaseBean
 * result.
 */
package com.zallerel.module_card.mvp.contract

import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

interface ApproverContract {
    interface View : BaseView {
        fun getParams(type: String): HashMap<String, String>
        fun postApproverFinish(t: BaseBean)
    }
}
