/*
 * View contract backing CardListPresenter: it builds request parameters for a given key and
 * receives the CardListBean result.
 */
package com.zallerel.module_card.mvp.contract

import com.zallerel.common_base.bean.group.CardListBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

interface CardListContract {
    interface View : BaseView {
        fun getParams(type: String): HashMap<String, String>
        fun postCardFinish(t: CardListBean)
    }
}
