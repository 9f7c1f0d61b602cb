/*
 * Holds the single pending 5000 ms countdown for the alarm widget; AlarmWidgetReceiver stops it,
 * sets its listener and starts it again, so each new message resets the delay. The callback runs
 * once on the Timer thread, a later startTimer or stopTimer cancels an unfinished one, and the
 * instance is created lazily under a lock.
 */
package com.dorreto.monimobile.widget.alarm

import java.util.Timer
import java.util.TimerTask

class AlarmWidgetTimerSingleton private constructor() {

    private var timer: Timer? = null
    private var onTimerFinish: (() -> Unit)? = null

    companion object {
        private const val MESSAGE_DISPLAY_INTERVAL = 5000L

        @Volatile
        private var instance: AlarmWidgetTimerSingleton? = null
        fun getInstance(): AlarmWidgetTimerSingleton {
            return instance ?: synchronized(this) {
                instance ?: AlarmWidgetTimerSingleton().also { instance = it }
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
