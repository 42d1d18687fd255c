/*
 * Loads the group class list. postData("list") passes the view's parameter map to
 * ApiManager.getClassList and hands the resulting GroupClassListBean to postDataFinish. The type
 * check is an exact, case-sensitive match, so "List" sends no request.
 */
package com.zallerel.module_group.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.login.GroupClassListBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_group.mvp.contract.GroupFragmentContract

import javax.inject.Inject

class GroupFragmentPresenter @Inject constructor(private var apiManager: ApiManager, private var view: GroupFragmentContract.View) : BasePresenter<BaseView>(){
    override fun postData(type: String) {
        if("list" == type){
            apiManager.getClassList(object : BaseCallback<GroupClassListBean>() {
                override fun onStart() {

                }
                // This body is left empty, so the view is called only from onNext below.
                override fun onComplete(errorCode: Int) {
                }

                override fun onNext(bean: GroupClassListBean) {
                    view.postDataFinish(bean)
                }
            },view.getParams("list"))
        }
    }
}
