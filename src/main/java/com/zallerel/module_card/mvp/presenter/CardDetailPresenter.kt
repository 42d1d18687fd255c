/*
 * Calling postData("detail") requests getCardDetail with the view's "detail" parameters and hands
 * the CardDetailBean to postCardDetailFinish. Apart from its two injected collaborators, the
 * presenter holds no state between calls.
 */
package com.zallerel.module_card.mvp.presenter

import com.zallerel.common_base.ApiManager
import com.zallerel.common_base.bean.my.CardDetailBean
import com.zallerel.common_base.mvp.BasePresenter
import com.zallerel.common_base.mvp.BaseView
import com.zallerel.common_base.remote.BaseCallback
import com.zallerel.module_card.mvp.contract.CardDetailContract

import javax.inject.Inject

class CardDetailPresenter @Inject constructor(private var apiManager: ApiManager, private var view: CardDetailContract.View) : BasePresenter<BaseView>() {
    override fun postData(type: String) {
        // Only "detail" triggers a request; other keys are ignored. The onStart and onComplete
        // callbacks are empty, so nothing here reacts to a request starting or finishing.
        when (type) {
            "detail" -> apiManager.getCardDetail(object : BaseCallback<CardDetailBean>() {
                override fun onNext(t: CardDetailBean) {
                    view.postCardDetailFinish(t)
                }

                override fun onStart() {
                }

                override fun onComplete(code: Int) {
                }
            }, view.getParams("detail"))
        }
    }
}
