/*
 * GroupClassDetailPresenter calls getParams with "detail" or "cardList" and answers through
 * postDataFinish or postCardFinish, one callback for each request type.
 */
package com.zallerel.module_group.mvp.contract

import com.zallerel.common_base.bean.group.CardListBean
import com.zallerel.common_base.bean.login.GroupClassDetailBean
import com.zallerel.common_base.mvp.BaseView

import java.util.HashMap

interface GroupClassDetailContract {
    interface View : BaseView{
        fun getParams(type: String):HashMap<String,String>
        fun postDataFinish(bean:GroupClassDetailBean)
        fun postCardFinish(bean:CardListBean)
    }
}
