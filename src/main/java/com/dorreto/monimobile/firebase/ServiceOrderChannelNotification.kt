/*
 * Sets up the service-order notification channel. It overrides the base class's channel settings
 * with a constant id, a localized name and description read from the given context, and LED,
 * lock-screen and vibration flags all set to true.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class ServiceOrderChannelNotification(context: Context) : BaseChannelNotification(context) {

    override var channelId: String = "ServiceOrder"
    override var channelName: String = context.getString(R.string.channel_service_order_name)
    override var channelDescription: String = context.getString(R.string.channel_service_order_description)

    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    override var soundResourceId: Int? = 0
}
