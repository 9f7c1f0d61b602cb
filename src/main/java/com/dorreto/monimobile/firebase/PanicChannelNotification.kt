/*
 * Sets up the panic notification channel: its id is fixed, its name and description come from
 * string resources, and LED, lock-screen display and vibration are all switched on.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class PanicChannelNotification(context: Context) : BaseChannelNotification(context) {

    /**
     * A fixed string, unlike the name and description, which depend on the context's locale.
     */
    override var channelId: String = "Panic"
    override var channelName: String = context.getString(R.string.channel_panic_name)
    override var channelDescription: String = context.getString(R.string.channel_panic_description)

    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    override var soundResourceId: Int? = 0
}
