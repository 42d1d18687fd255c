package com.zallerel.common_base.weight

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/**
 * The button that requests a verification code. goTime() disables it and counts down from 60 s,
 * showing "60s", "59s", … "1s", one step per second; after 60 s it shows its original text again
 * and is enabled. While counting it is disabled, so a click listener cannot fire a second request.
 */
class TimeButton : AppCompatButton {

    companion object {
        private const val TOTAL_SECONDS = 60
        private const val TICK_MILLIS = 1000L
    }

    private val countdownHandler = Handler(Looper.getMainLooper())

    private var remaining = 0

    /**
     * The text shown before the countdown started; it comes back when the countdown ends.
     */
    private var originalText: CharSequence? = null

    private val tick = object : Runnable {
        override fun run() {
            remaining--
            if (remaining > 0) {
                text = "${remaining}s"
                countdownHandler.postDelayed(this, TICK_MILLIS)
            } else {
                finishCountdown()
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Starts the 60 s countdown.
     */
    fun goTime() {
        originalText = text
        remaining = TOTAL_SECONDS
        isEnabled = false
        text = "${remaining}s"
        countdownHandler.postDelayed(tick, TICK_MILLIS)
    }

    private fun finishCountdown() {
        countdownHandler.removeCallbacks(tick)
        remaining = 0
        text = originalText
        isEnabled = true
    }
}
