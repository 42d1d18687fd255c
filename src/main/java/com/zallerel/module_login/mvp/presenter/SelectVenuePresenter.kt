/*
 * Loads venue lists for the select-venue view through two keys. "list" calls getVenueList and
 * reports to selectFinish, while "login_list" calls getLoginVenueList and reports to
 * selectLoginFinish. Both branches build their parameters with view.getVenueParams using the same
 * key, and only onNext reaches the view.
 */
package com.zallerel.module_login.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.login.LoginVenueBean
import com.zallerel.common_base.bean.login.SelectVenueBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_login.mvp.contract.SelectVenueContract
import javax.inject.Inject

class SelectVenuePresenter @Inject constructor(
    private val apiManager: ApiManager,
    private var view: SelectVenueContract.View
) : BasePresenter<BaseView>() {
    /**
     * The two keys lead to different endpoints and different result types, SelectVenueBean and
     * LoginVenueBean, so the view must implement both callbacks. Any other key sends nothing.
     */
    override fun postData(type: String) {
        when (type) {
            "list" -> {
                apiManager.getVenueList(object : BaseCallback<SelectVenueBean>() {
                    override fun onNext(t: SelectVenueBean) {
                        view.selectFinish(t)
                    }

                    override fun onStart() {
                    }

                    override fun onComplete(i: Int) {
                    }

                }, view.getVenueParams("list"))
            }

            "login_list" -> {
                // The parameters are requested with "login_list" rather than "list", so the view
                // can supply different fields for this endpoint.
                apiManager.getLoginVenueList(object : BaseCallback<LoginVenueBean>(){
                    override fun onNext(t: LoginVenueBean) {
                        view.selectLoginFinish(t)
                    }

                    override fun onStart() {

                    }

                    override fun onComplete(i: Int) {

                    }

                },view.getVenueParams("login_list"))
            }
        }
    }
}
