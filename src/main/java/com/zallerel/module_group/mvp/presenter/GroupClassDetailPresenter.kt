/*
 * Serves two independent requests, chosen by the type string. "detail" loads class information and
 * "cardList" loads card list data, and each uses its own parameter map from the view and its own
 * finish callback. A type that matches neither branch sends no request. The two branches share no
 * state, so they can be issued in any order.
 */
package com.zallerel.module_group.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.group.CardListBean
import com.zallerel.common_base.bean.login.GroupClassDetailBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_group.mvp.contract.GroupClassDetailContract

import javax.inject.Inject

class GroupClassDetailPresenter @Inject constructor(private var apiManager: ApiManager, private var view: GroupClassDetailContract.View) : BasePresenter<BaseView>(){
    override fun postData(type: String) {
        if("detail" == type){
            apiManager.getClassInfo(object : BaseCallback<GroupClassDetailBean>() {
                override fun onStart() {

                }
                override fun onComplete(errorCode: Int) {
                }

                override fun onNext(bean: GroupClassDetailBean) {
                    view.postDataFinish(bean)
                }
            },view.getParams("detail"))
        }else if("cardList" == type){
            apiManager.getCardList(object : BaseCallback<CardListBean>() {
                override fun onStart() {

                }
                override fun onComplete(errorCode: Int) {
                }

                override fun onNext(bean: CardListBean) {
                    view.postCardFinish(bean)
                }
            },view.getParams("cardList"))
        }
    }
}
