/*
 * Click listener that drops clicks arriving within 1000 ms of the last accepted one and passes the
 * rest to onMultiClick.
 */
package com.zallerel.common_base.utils

import android.view.View

abstract class OnMultiClickListener : View.OnClickListener {
    companion object {
        /**
         * Companion state is shared by every instance, so one accepted click throttles all these
         * listeners.
         */
        private var lastClickTime: Long = 0
        private var MIN_CLICK_DELAY_TIME = 1000
    }

   override fun onClick(v:View ) {
        var nowTime : Long = System.currentTimeMillis();
        if (nowTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = nowTime;
            onMultiClick(v);
        }
    }
    abstract fun onMultiClick(v: View)
}
