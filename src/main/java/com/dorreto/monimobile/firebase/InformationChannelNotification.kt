/*
 * Settings for the general information notification channel, with light, lock-screen display and
 * vibration on and no custom sound.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class InformationChannelNotification(context: Context) :
    BaseChannelNotification(context) {
    /**
     * Changing this key adds a new channel instead of updating the existing one.
     */
    override var channelId: String = "Info"
    override var channelName: String = context.getString(R.string.channel_info_name)
    override var channelDescription: String = context.getString(R.string.channel_info_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    /**
     * With 0, the base class sets no sound URI.
     */
    override var soundResourceId: Int? = 0
}
