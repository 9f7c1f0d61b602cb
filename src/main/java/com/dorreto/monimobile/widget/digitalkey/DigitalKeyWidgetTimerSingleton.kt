/*
 * Keeps one process-wide timer that runs the registered callback once, five seconds after the most
 * recent start, on the timer's own background thread. startTimer cancels any pending run first, so
 * calling it again restarts the countdown, and stopTimer cancels the timer without running the
 * callback.
 */
package com.dorreto.monimobile.widget.digitalkey

import java.util.Timer
import java.util.TimerTask

class DigitalKeyWidgetTimerSingleton private constructor() {

    private var timer: Timer? = null
    private var onTimerFinish: (() -> Unit)? = null

    companion object {
        private const val MESSAGE_DISPLAY_INTERVAL: Long = 5000

        @Volatile
        private var instance: DigitalKeyWidgetTimerSingleton? = null

        /**
         * The volatile field lets the unlocked read skip locking once the instance exists, and the
         * second check inside the lock stops two threads from both constructing one.
         */
        fun getInstance(): DigitalKeyWidgetTimerSingleton {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = DigitalKeyWidgetTimerSingleton()
                    }
                }
            }

            return instance!!
        }
    }


    fun startTimer() {
        timer?.cancel()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    onTimerFinish?.invoke()
                }
            }, MESSAGE_DISPLAY_INTERVAL)
        }
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /** Optional callback when timer finishes */
    fun setOnTimerFinishListener(listener: () -> Unit) {
        onTimerFinish = listener
    }

}
