/*
 * Handles two requests for seat selection. "seatList" fetches the seat data and delivers it to
 * postSeatFinish, while every other type value calls apiManager.yuYue and reports the BaseBean to
 * yuYueFinish. Each call reads its request map from the view at the moment postData runs.
 */
package com.zallerel.module_group.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.BaseBean
import com.zallerel.common_base.bean.group.SelectSeatBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_group.mvp.contract.SelectSeatContract

import javax.inject.Inject

class SelectSeatPresenter @Inject constructor(private var apiManager: ApiManager, private var view: SelectSeatContract.View) : BasePresenter<BaseView>(){

    override fun postData(type: String) {
        if("seatList" == type){
            apiManager.getSeatList(object : BaseCallback<SelectSeatBean>() {
                override fun onStart() {

                }
                override fun onComplete(errorCode: Int) {

                }
                override fun onNext(bean: SelectSeatBean) {
                    view.postSeatFinish(bean)
                }
            },view.getParams("seatList"))
        }else{
            apiManager.yuYue(object : BaseCallback<BaseBean>() {
                override fun onStart() {

                }
                override fun onComplete(errorCode: Int) {

                }
                override fun onNext(bean: BaseBean) {
                    view.yuYueFinish(bean)
                }
            },view.getParams("yuyue"))
        }
    }
}
