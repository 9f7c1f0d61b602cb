/*
 * Builds the test-mode notification channel settings. A constant channel id goes with a
 * resource-based name and description, and the nullable LED, lock-screen and vibration overrides
 * are all set to true, not left null.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class TestModeChannelNotification(context: Context) : BaseChannelNotification(context) {

    override var channelId: String = "TestMode"
    override var channelName: String = context.getString(R.string.channel_test_mode_name)
    override var channelDescription: String = context.getString(R.string.channel_test_mode_description)

    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    override var soundResourceId: Int? = 0
}
