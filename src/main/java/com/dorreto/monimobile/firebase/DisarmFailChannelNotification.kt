/*
 * Settings for the disarm-failure notification channel: high-importance alerts with light,
 * lock-screen content and vibration, and no custom sound.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class DisarmFailChannelNotification(context: Context) :
    BaseChannelNotification(context) {
    /**
     * This id is the channel key. Editing it leaves the old channel registered and adds a new one.
     */
    override var channelId: String = "DisarmFail"
    override var channelName: String = context.getString(R.string.channel_disarm_fail_name)
    override var channelDescription: String =
        context.getString(R.string.channel_disarm_fail_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    /**
     * 0 skips the base class's custom sound step.
     */
    override var soundResourceId: Int? = 0
}
