/*
 * Describes the survey notification channel. The id is a literal, the label and description are
 * resolved from resources when the object is built, and LED, lock-screen visibility and vibration
 * are all enabled.
 */
package com.dorreto.monimobile.firebase

import android.content.Context
import com.dorreto.monimobile.R

class SurveyChannelNotification(context: Context) : BaseChannelNotification(context) {

    override var channelId: String = "Survey"
    override var channelName: String = context.getString(R.string.channel_survey_name)
    override var channelDescription: String = context.getString(R.string.channel_survey_description)

    override var enableLed: Boolean? = true
    override var showLockScreen: Boolean? = true
    override var enableVibration: Boolean? = true
    override var soundResourceId: Int? = 0
}
