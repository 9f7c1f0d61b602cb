/*
 * Handles incoming FCM messages and token refreshes for the app. For a message with a notification
 * payload, onMessageReceived checks whether the app's own process is in the foreground, then
 * either sends a package-scoped "push_received" broadcast with title and body or posts a
 * high-priority system notification. onNewToken relays the token as a local "token_changed"
 * broadcast, the action FirebaseTokenGetter listens for. broadcastManager is assigned only in
 * onCreate, which runs before these callbacks. The open methods let subclasses replace the
 * display, event and foreground-check steps.
 */
package com.dorreto.monimobile.firebase

import android.app.ActivityManager
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dorreto.monimobile.R
import com.dorreto.monimobile.notification.NotificationIdManager

open class MoniFirebaseService : FirebaseMessagingService() {
    protected lateinit var broadcastManager: LocalBroadcastManager

    protected open fun showMessage(title: String, content: String) {
        // On Android 8 and later the notification only appears if a channel with this id exists.
        val notifChannelId = "Miscellaneous"
        val builder = NotificationCompat.Builder(this, notifChannelId)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        with(NotificationManagerCompat.from(this)) {
            // notify replaces a visible notification with the same id, so the id returned here
            // decides whether earlier pushes stay on screen.
            val notifId = NotificationIdManager.getInstance().getNewNotificationId()
            notify(notifId, builder.build())
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val inForeground = appInForeground(this);

        Log.d(TAG, "From: ${remoteMessage.from!!}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // Data-only messages are just logged; nothing is shown or broadcast for them.
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            // A notification without a body or title is handled with empty text in its place.
            val body = it.body ?: ""
            val title = it.title ?: ""
            Log.d(TAG, "Message Notification Body: ${body}")
            if (inForeground) {
                // the app is on the front, so just send an event
                sendPushReceived(title, body)
            } else {
                // app in background or killed, then, show a push message
                showMessage(title, body)
            }
        }
    }

    protected open fun sendPushReceived(title: String, body: String) {
        val intent = Intent("push_received")
        // This uses the system broadcast rather than broadcastManager, so only receivers
        // registered on a Context get it; setPackage keeps it inside this app.
        intent.setPackage(packageName)
        intent.putExtra("title", title)
        intent.putExtra("body", body)
        sendBroadcast(intent)
    }

    override fun onCreate() {
        super.onCreate()
        broadcastManager = LocalBroadcastManager.getInstance(this)
    }

    protected open fun appInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        for (runningAppProcess in runningAppProcesses ?: return false) {
            // A null process list means background; only IMPORTANCE_FOREGROUND counts, so a merely
            // visible app gets a system notification.
            if (runningAppProcess.processName == context.packageName &&
                runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        // put the token inside a broadcaster
        val intent = Intent("token_changed")
        intent.putExtra("token", token)
        broadcastManager.sendBroadcast(intent)
    }

}
