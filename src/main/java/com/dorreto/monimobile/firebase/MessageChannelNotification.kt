/*
 * Settings for the message notification channel, with light, public lock-screen content and
 * vibration enabled and no custom sound.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class MessageChannelNotification(context: Context) :
    BaseChannelNotification(context) {
    /**
     * Changing this id creates another channel alongside the old one.
     */
    override var channelId: String = "Message"
    override var channelName: String = context.getString(R.string.channel_message_name)
    override var channelDescription: String = context.getString(R.string.channel_message_description)
    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    /**
     * 0 leaves the channel without a custom sound.
     */
    override var soundResourceId: Int? = 0
}
