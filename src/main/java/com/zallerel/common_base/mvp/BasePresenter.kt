/*
 * Keeps the attached view in mView, which is null before attachView and after detachView.
 */
package com.zallerel.common_base.mvp

abstract class BasePresenter<V : BaseView> : IPresenter<V> {
    protected var mView: V? = null


    override fun attachView(view: V) {
        this.mView = view
    }

    override fun detachView() {
        this.mView = null
    }
}
