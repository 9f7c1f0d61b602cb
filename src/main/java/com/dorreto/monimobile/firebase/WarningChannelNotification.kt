/*
 * Supplies the warning channel's configuration to the base notification class: a literal id, a
 * name and description taken from the context's strings, and LED, lock-screen and vibration all
 * turned on.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class WarningChannelNotification(context: Context) : BaseChannelNotification(context) {

    override var channelId: String = "Warning"
    override var channelName: String = context.getString(R.string.channel_warning_name)
    override var channelDescription: String = context.getString(R.string.channel_warning_description)

    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    override var soundResourceId: Int? = 0
}
