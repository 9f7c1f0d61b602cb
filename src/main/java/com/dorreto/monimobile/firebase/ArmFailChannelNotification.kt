/*
 * Settings for the arm-failure notification channel: light, lock-screen display and vibration on,
 * with no custom sound.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class ArmFailChannelNotification(context: Context) :
    BaseChannelNotification(context) {
    /**
     * Changing this id registers a new channel; the old one stays on the device.
     */
    override var channelId: String = "ArmFail"
    override var channelName: String = context.getString(R.string.channel_arm_fail_name)
    override var channelDescription: String = context.getString(R.string.channel_arm_fail_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    /**
     * 0 means the base class attaches no custom sound URI.
     */
    override var soundResourceId: Int? = 0
}
