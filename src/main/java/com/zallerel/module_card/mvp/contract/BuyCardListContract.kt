/*
 * View contract backing BuyCardListPresenter: it builds request parameters for a given key and
 * receives the BuyCardListBean result.
 */
package com.zallerel.module_card.mvp.contract

import com.zallerel.common_base.bean.my.BuyCardListBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

interface BuyCardListContract {
    interface View : BaseView {
        fun getParams(type: String): HashMap<String, String>
        fun postBuyCardFinish(t: BuyCardListBean)
    }
}
