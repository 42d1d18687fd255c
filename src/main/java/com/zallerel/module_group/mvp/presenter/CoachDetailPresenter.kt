/*
 * Fetches one coach's details. postData("detail") reads the request map from the view, calls
 * ApiManager.getCoachDetail and forwards the parsed PrivateCoachDetailBean to
 * postCoachDetailFinish. Other type values do nothing.
 */
package com.zallerel.module_group.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.group.PrivateCoachDetailBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_group.mvp.contract.CoachDetailContract

import javax.inject.Inject

class CoachDetailPresenter @Inject constructor(private var apiManager: ApiManager,private var view: CoachDetailContract.View) : BasePresenter<BaseView>(){

    override fun postData(type: String) {
        if("detail" == type){
            apiManager.getCoachDetail(object : BaseCallback<PrivateCoachDetailBean>() {
                override fun onStart() {

                }
                override fun onComplete(errorCode: Int) {

                }
                override fun onNext(bean: PrivateCoachDetailBean) {
                    view.postCoachDetailFinish(bean)
                }
            },view.getParams("detail"))
        }
    }
}
