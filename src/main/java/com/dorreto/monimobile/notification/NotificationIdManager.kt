/*
 * Keeps one process-wide counter behind a lazily created singleton, and both getInstance and
 * getNewNotificationId lock, so concurrent callers get distinct IDs.
 */
package com.dorreto.monimobile.notification

/**
 * Hands out increasing IDs for notifications.
 */
class NotificationIdManager {

    private var notificationId : Int = 0

    companion object {
        private var instance : NotificationIdManager? = null
        fun getInstance() : NotificationIdManager {
            synchronized(this) {
                if (instance == null) {
                    instance = NotificationIdManager()
                }
                return instance!!
            }
        }
    }

    fun getNewNotificationId() : Int {
        synchronized(this) {
            // The increment happens before the return, so the first ID handed out is 1, never 0.
            notificationId++
            return notificationId
        }
    }
}
