/*
 * Builds and registers an Android notification channel from the fields a subclass overrides.
 * Subclasses only assign values; a caller constructs one and calls createNotificationChannel,
 * which reads those values. On API levels below O the method does nothing, because channels do not
 * exist there. Once a channel id is registered, Android keeps the user's settings for it, so later
 * changes to lights, vibration or sound here do not reach existing installs unless the id changes.
 */
package com.dorreto.monimobile.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

// Abstract class to centralize all the logic to construct the channels
abstract class BaseChannelNotification(var context: Context) {
    /**
     * Defaults used when a subclass does not override. Subclass values are set in their
     * constructors and are read only when createNotificationChannel runs.
     */
    protected open var channelId = ""
    protected open var channelName = ""
    protected open var channelDescription = ""
    protected open var enableLed: Boolean? = false
    protected open var showLockScreen: Boolean? = false
    protected open var enableVibration: Boolean? = false
    protected open var soundResourceId: Int? = 0

    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets notifications on this channel appear as heads-up alerts.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, channelName, importance)
            channel.description = channelDescription
            if (enableLed!!) {
                channel.enableLights(true)
                channel.lightColor = Color.WHITE
            }
            if (showLockScreen!!) {
                // Public visibility shows the full notification content on the lock screen.
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            if (enableVibration!!) {
                channel.enableVibration(true)
                // Alternates off and on times in milliseconds: wait 500, vibrate 500, wait 500,
                // vibrate 500.
                channel.vibrationPattern = longArrayOf(500, 500, 500, 500)
            }
            // Every subclass here sets 0, so no custom sound is attached and the channel keeps its
            // default sound.
            if (soundResourceId != null && soundResourceId!! != 0) {
                val resId = soundResourceId!!
                // Builds an android.resource URI from the resource's package, type and entry
                // names, the form NotificationChannel.setSound accepts for raw resources.
                val soundUri = Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(context.resources.getResourcePackageName(resId))
                    .appendPath(context.resources.getResourceTypeName(resId))
                    .appendPath(context.resources.getResourceEntryName(resId))
                    .build()
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
                channel.setSound(soundUri, audioAttributes)
            }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Registers the channel with the system. Repeating the call with the same id only
            // updates its name and description.
            notificationManager.createNotificationChannel(channel)
        }
    }
}
