/*
 * View contract backing CardDetailPresenter: it builds request parameters for a given key and
 * receives the CardDetailBean result.
 */
package com.zallerel.module_card.mvp.contract

import com.zallerel.common_base.bean.my.CardDetailBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

interface CardDetailContract {
    interface View : BaseView {
        fun getParams(type: String): HashMap<String, String>
        fun postCardDetailFinish(t: CardDetailBean)
    }
}
