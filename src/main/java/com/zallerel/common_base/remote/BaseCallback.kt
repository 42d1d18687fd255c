package com.zallerel.common_base.remote

/**
 * Receives the lifecycle of one request; ExceptionSubscriber is the caller shown here.
 */
interface BaseCallback<T> {

    fun onStart()

    fun onNext(t: T)

    /**
     * Called exactly once per request: 1 after success, 0 after any error.
     */
    fun onComplete(result: Int)
}
