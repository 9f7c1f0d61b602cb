/*
 * Keeps one process-wide java.util.Timer that runs the registered callback once, 5000 ms after
 * startTimer, on the timer's own background thread. getInstance uses double-checked locking on a
 * volatile field; startTimer cancels any pending run, so only the latest schedule fires, and
 * setOnTimerFinishListener replaces the callback rather than adding one.
 */
package com.dorreto.monimobile.widget.activation

import java.util.Timer
import java.util.TimerTask

class ActivationWidgetTimerSingleton private constructor() {

    private var timer: Timer? = null
    private var onTimerFinish: (() -> Unit)? = null

    companion object {
        private const val MESSAGE_DISPLAY_INTERVAL = 5000L

        @Volatile
        private var instance: ActivationWidgetTimerSingleton? = null
        fun getInstance(): ActivationWidgetTimerSingleton {
            return instance ?: synchronized(this) {
                instance ?: ActivationWidgetTimerSingleton().also { instance = it }
            }
        }
    }

    fun startTimer() {
        timer?.cancel()  // Cancel any existing timer
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                onTimerFinish?.invoke()
            }
        }, MESSAGE_DISPLAY_INTERVAL)
    }

    fun setOnTimerFinishListener(listener: () -> Unit) {
        onTimerFinish = listener
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }
}
