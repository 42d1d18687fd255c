/*
 * Adapts an RxJava 1 Subscriber to a BaseCallback: start and each item pass straight through, and
 * termination becomes onComplete with 1 for normal completion or 0 for any error. On a timeout or
 * connection failure it also shows a network toast through the application context.
 */
package com.zallerel.common_base.remote

import android.widget.Toast

import com.zallerel.common_base.BaseAppliction

import java.net.ConnectException
import java.net.SocketTimeoutException

import rx.Subscriber

class ExceptionSubscriber<T>(
    private val baseCallback: BaseCallback<T>
) : Subscriber<T>() {

    override fun onStart() {
        super.onStart()
        baseCallback.onStart()
    }

    override fun onCompleted() {
        baseCallback.onComplete(1)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        // Only these two exception types produce a toast; any other error is just printed before
        // onComplete(0).
        when (e) {
            is SocketTimeoutException -> Toast.makeText(
                BaseAppliction.context,
                "网络中断，请检查您的网络状态",
                Toast.LENGTH_SHORT
            ).show()
            is ConnectException -> Toast.makeText(
                BaseAppliction.context,
                "网络中断，请检查您的网络状态",
                Toast.LENGTH_SHORT
            ).show()
        }
        baseCallback.onComplete(0)
    }

    override fun onNext(t: T) {
        baseCallback.onNext(t)
    }
}
