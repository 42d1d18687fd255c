/*
 * Loads the rules data for its view. postData("detail") fetches a GuiZheBean through ApiManager,
 * using the view's parameter map, and passes the result back to the view. Any other type value
 * makes no request.
 */
package com.zallerel.module_group.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.group.GuiZheBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_group.mvp.contract.AppointmentRulesContract

import javax.inject.Inject

class AppointmentRulesPresenter @Inject constructor(private var apiManager: ApiManager, private var view: AppointmentRulesContract.View) : BasePresenter<BaseView>(){

    override fun postData(type: String) {
        if("detail" == type){
            apiManager.getGuiZhe(object : BaseCallback<GuiZheBean>() {
                override fun onStart() {

                }
                // This body is empty, so completion changes nothing on the view whatever its
                // errorCode is; the view is reached only from onNext.
                override fun onComplete(errorCode: Int) {

                }
                override fun onNext(bean: GuiZheBean) {
                    view.getGuiZe(bean)
                }
            },view.getParams("detail"))
        }
    }
}
