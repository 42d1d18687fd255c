/*
 * View contract backing BuyCardDetailPresenter: it builds parameters per request key and takes
 * detail and deal results through two separate callbacks.
 */
package com.zallerel.module_card.mvp.contract

import com.zallerel.common_base.bean.my.BuyCardDetailBean
import com.zallerel.common_base.bean.my.DealBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

interface BuyCardDetailContract {
    interface View : BaseView {
        fun getParams(type: String): HashMap<String, String>
        fun postBuyCardDetailFinish(t: BuyCardDetailBean)
        fun postCardDeal(t: DealBean)
    }
}
