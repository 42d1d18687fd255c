/*
 * Callback contract driven by ExceptionSubscriber: onStart, then onNext per item, then onComplete
 * with 1 or 0.
 */
package com.zallerel.common_base.remote

abstract class BaseCallback<out T> {

    abstract fun onStart()

    abstract fun onNext(t: @UnsafeVariance T)

    abstract fun onComplete(result: Int)
}
