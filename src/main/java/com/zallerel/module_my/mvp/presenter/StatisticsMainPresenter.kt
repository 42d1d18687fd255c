/*
 * Loads the statistics screen's data by type. postData maps "title" to the tab request and "t1" to
 * "t4" to four separate requests. Each request takes its parameters from view.getParams(type) and
 * forwards only a successful onNext result to the view. The four typed results share postT1Finish,
 * which receives the type string so the view can tell them apart. Any other type string triggers
 * no request.
 */
package com.zallerel.module_my.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.my.StatisticsBean
import com.zallerel.common_base.bean.my.StatisticsTabBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_my.mvp.contract.StatisticsMainContract

import javax.inject.Inject

class StatisticsMainPresenter @Inject constructor(private var apiManager: ApiManager, private var view: StatisticsMainContract.View) : BasePresenter<BaseView>() {

    override fun postData(type: String) {

        if (type == "title") {
            apiManager.getStatisticsAll(object : BaseCallback<StatisticsTabBean>() {

                // The start and completion hooks are left empty, so this presenter does not touch
                // loading state.
                override fun onStart() {

                }

                override fun onComplete(code: Int) {

                }

                override fun onNext(t: StatisticsTabBean) {
                    view.postTitleFinish(t)
                }

            }, view.getParams(type))
        }
        if (type == "t1") {


            apiManager.getStatisticsT1(object : BaseCallback<StatisticsBean>() {

                override fun onStart() {

                }

                override fun onComplete(code: Int) {

                }

                override fun onNext(t: StatisticsBean) {
                    // The type is passed as a literal that matches the branch condition, so "t1"
                    // data always arrives tagged "t1".
                    view.postT1Finish("t1", t)
                }

            }, view.getParams(type))
        }
        if (type == "t2") {


            apiManager.getStatisticsT2(object : BaseCallback<StatisticsBean>() {

                override fun onStart() {

                }

                override fun onComplete(code: Int) {

                }

                override fun onNext(t: StatisticsBean) {
                    view.postT1Finish("t2", t)
                }

            }, view.getParams(type))
        }
        if (type == "t3") {


            apiManager.getStatisticsT3(object : BaseCallback<StatisticsBean>() {

                override fun onStart() {

                }

                override fun onComplete(code: Int) {

                }

                override fun onNext(t: StatisticsBean) {
                    view.postT1Finish("t3", t)
                }

            }, view.getParams(type))
        }
        if (type == "t4") {


            apiManager.getStatisticsT4(object : BaseCallback<StatisticsBean>() {

                override fun onStart() {

                }

                override fun onComplete(code: Int) {

                }

                override fun onNext(t: StatisticsBean) {
                    view.postT1Finish("t4", t)
                }

            }, view.getParams(type))
        }
    }
}
