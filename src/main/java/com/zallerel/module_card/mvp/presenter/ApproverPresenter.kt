/*
 * On request key "shenpi", the presenter calls ApiManager.getSellAudit with parameters taken from
 * the view and passes the returned BaseBean to postApproverFinish. Both ApiManager and the view
 * are constructor-injected. The onStart and onComplete callbacks do nothing, so only results
 * delivered through onNext reach the view.
 */
package com.zallerel.module_card.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_card.mvp.contract.ApproverContract

import javax.inject.Inject

class ApproverPresenter @Inject constructor(private var apiManager: ApiManager, private var view: ApproverContract.View) : BasePresenter<BaseView>() {
    /**
     * Keys other than "shenpi" match no branch and are ignored; getParams is read when postData
     * runs, before getSellAudit is invoked.
     */
    override fun postData(type: String) {
        when (type) {
            "shenpi" -> apiManager.getSellAudit(object : BaseCallback<BaseBean>() {
                override fun onStart() {
                }

                override fun onComplete(code: Int) {
                }

                override fun onNext(t: BaseBean) {
                    view.postApproverFinish(t)
                }
            }, view.getParams("shenpi"))
        }
    }
}
