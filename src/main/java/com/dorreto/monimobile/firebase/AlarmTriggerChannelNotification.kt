/*
 * Settings for the alarm trigger notification channel: high importance with white light,
 * lock-screen content and vibration, and no custom sound.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class AlarmTriggerChannelNotification(context: Context) :
    BaseChannelNotification(context) {
    /**
     * Notifications are posted to this id. Changing it creates a separate channel rather than
     * renaming this one.
     */
    override var channelId: String = "AlarmTrigger"
    override var channelName: String =
        context.getString(R.string.channel_alarm_trigger_name)
    override var channelDescription: String =
        context.getString(R.string.channel_alarm_trigger_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    /**
     * A value of 0 makes createNotificationChannel skip the custom sound block.
     */
    override var soundResourceId: Int? = 0

}
