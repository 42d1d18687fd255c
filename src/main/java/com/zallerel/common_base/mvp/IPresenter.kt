/*
 * Presenters attach and detach a view, and postData starts a request chosen by its type string.
 */
package com.zallerel.common_base.mvp

interface IPresenter<in V : BaseView> {
    fun attachView(view: V)
    fun detachView()
    fun postData(type: String)
}
