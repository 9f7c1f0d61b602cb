/*
 * Runs a foreground service that keeps fetching a high-accuracy location and passes it to
 * registered listeners. Each listener is wrapped in an execution that throttles calls to that
 * listener's own interval. Bound clients add and remove listeners through the binder, and the
 * first add with no stopping listener starts the loop, which holds a partial wake lock and shows a
 * notification. Each pass broadcasts the location locally, runs every execution, drops those whose
 * listener is stopping, and sleeps for the smallest remaining interval. The shared executions list
 * is read and changed only while the mutex is held, and the service stops itself once the list is
 * empty.
 */
package com.dorreto.monimobile.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.dorreto.monimobile.R
import com.dorreto.monimobile.notification.NotificationIdManager
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.view.main.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

/**
 * This is designed like a Foreground Service.
 */
class LocationUpdatesService : Service() {
    companion object {
        private val TAG = LocationUpdatesService::class.simpleName!!
        private const val CHANNEL_ID = "location_service"

        /**
         * The action strings are prefixed with the qualified class name; ACTION_BROADCAST carries
         * EXTRA_LOCATION, while ACTION_REMOVE and ACTION_STOP carry EXTRA_LISTENER_IDENTITY.
         */
        val ACTION_BROADCAST = "${LocationUpdatesService::class.qualifiedName}.broadcast"
        val ACTION_REMOVE = "${LocationUpdatesService::class.qualifiedName}.remove"
        val ACTION_STOP = "${LocationUpdatesService::class.qualifiedName}.stop"

        val EXTRA_LOCATION = "${LocationUpdatesService::class.qualifiedName}.location"
        val EXTRA_LISTENER_IDENTITY = "${LocationUpdatesService::class.qualifiedName}.identity"
    }

    /**
     * Ensures the notification channel is registered at most once per service instance.
     */
    private var channelCreated = false
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Kept and reused for every notification, so each build must reset whatever the previous
     * listener set.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    private val notificationId = NotificationIdManager.getInstance().getNewNotificationId()
    /**
     * Every location request in the loop passes this one token.
     */
    private val cancellationTokenSource = CancellationTokenSource()
    private val binder = LocalBinder()
    private val mutex = Mutex()
    private var scope = CoroutineScope(Dispatchers.Default)
    private val executions = mutableListOf<LocationUpdatesExecutions>()
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Run flag of the location loop: set in startService, cleared by stopService or by an
     * exception inside the loop.
     */
    private var _isServiceStarted = false
    val isServiceStarted get() = _isServiceStarted
    /**
     * True means the generic notification must be posted again the next time there is not exactly
     * one active listener.
     */
    private var globalChanged = true

    override fun onBind(intent: Intent): IBinder {
        Log.d(TAG, "Some component want to bind with the service")
        return binder
    }

    /**
     * A stop intent with a missing or empty identity stops the whole service; with an identity,
     * only that listener's execution is removed, asynchronously because removal takes the mutex.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand executed with startId: $startId")
        if (intent != null) {
            val action = intent.action
            Log.d(TAG, "using an intent with action $action")
            when (action) {
                ACTION_STOP -> {
                    val identity = intent.getStringExtra(EXTRA_LISTENER_IDENTITY)
                    if (identity == null || identity == "")
                        stopService()
                    else
                        scope.launch { removeExecution(identity) }
                }

                else -> Log.d(TAG, "This should never happen. No action in the received intent")
            }
        } else
            Log.d(
                TAG,
                "with a null intent. It has been probably restarted by the system."
            )
        // Tells the system not to recreate the service if it is killed, so a null intent is only
        // logged.
        return START_NOT_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "The service has been created")
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "The service has been destroyed")
    }

    /**
     * Looks up the first execution with a matching identity; if there is none, nothing is
     * broadcast and the service keeps running. Otherwise the removal is broadcast and, if that was
     * the last one, the service is stopped while the lock is still held.
     */
    private suspend fun removeExecution(identity: String) {
        mutex.withLock {
            executions.firstOrNull { e -> e.listener.identity == identity }?.let {
                executions.remove(it)
                val intent = Intent(ACTION_REMOVE)
                intent.putExtra(EXTRA_LISTENER_IDENTITY, identity)
                LocalBroadcastManager.getInstance(applicationContext)
                    .sendBroadcast(intent)
                if (executions.isEmpty()) stopService()
            }
        }
    }

    /**
     * A duplicate identity returns the already registered listener, and the new one is neither
     * stored nor started. The loop starts only if no listener is stopping, so adding to a list
     * that holds a stopping listener leaves startService false.
     */
    suspend fun addLocationUpdateServiceListener(listener: LocationUpdatesListener): LocationUpdatesListener {
        var startService = false
        var existingListener: LocationUpdatesListener? = null
        mutex.withLock {
            existingListener = executions.firstOrNull { e -> e.listener.identity == listener.identity }?.listener
            if (existingListener == null) {
                executions.add(LocationUpdatesExecutions(listener))
                listener.start()
            }
            startService = executions.isNotEmpty() && executions.none { e -> e.listener.stopping }
        }
        // Launched outside the lock so the caller does not wait; startService returns at once if
        // the flag is already set.
        scope.launch { if (startService) startService() }
        return existingListener ?: listener
    }

    suspend fun removeLocationUpdateServiceListener(listener: LocationUpdatesListener) {
        removeExecution(listener.identity)
    }

    /**
     * The checker runs while the lock is held, so it must not call methods that take the same
     * non-reentrant Mutex, or it would deadlock.
     */
    suspend fun safeCheckListeners(checker: (List<LocationUpdatesListener>) -> Unit) {
        mutex.withLock {
            checker(executions.map { e -> e.listener })
        }
    }

    /**
     * Synchronized so two concurrent calls cannot both pass the flag check and acquire two wake
     * locks or launch two loops.
     */
    @Synchronized
    private fun startService() {
        if (_isServiceStarted) return
        Log.d(TAG, "Starting the foreground service task")
        _isServiceStarted = true

        // keeps the CPU running while the service works
        wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager).run {
            // Acquired without a timeout; it is released only in stopService.
            newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "EndlessService::lock").apply {
                acquire()
            }
        }

        scope.launch {
            try {
                // Checked again because stopService may have cleared the flag before this
                // coroutine ran.
                if (isServiceStarted) {
                    startForeground(notificationId, createNotification())
                    globalChanged = false
                }
                while (isServiceStarted) {
                    try {
                        // The fused provider may return null here, which is why executions accept
                        // a nullable location.
                        val location = fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token).await()
                        Log.d(TAG, "Obtained Location: $location")
                        val intent = Intent(ACTION_BROADCAST)
                        intent.putExtra(EXTRA_LOCATION, location)
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(intent)

                        // Becomes the smallest interval among the kept listeners, e.g. 5000 and
                        // 30000 give a 5000 ms delay; with none kept the 10 s default applies.
                        var interval : Long? = null
                        mutex.withLock {
                            var i = 0
                            // Index loop because executions are removed in place; i advances only
                            // when the current one is kept.
                            while (i < executions.size) {
                                if (!executions[i].execute(location)) {
                                    val identity = executions[i].listener.identity
                                    executions.removeAt(i)
                                    val intentRemove = Intent(ACTION_REMOVE)
                                    intentRemove.putExtra(
                                        EXTRA_LISTENER_IDENTITY,
                                        identity
                                    )
                                    LocalBroadcastManager.getInstance(applicationContext)
                                        .sendBroadcast(intentRemove)
                                } else {
                                    executions[i].listener.let { e ->
                                        if (interval == null || interval!! > e.getUpdateInterval())
                                            interval = e.getUpdateInterval()
                                    }
                                    ++i
                                }
                            }
                            // Stopping the service here clears the flag, ends the loop after this
                            // pass and skips the delay; the wake lock is released on this path.
                            if (executions.isEmpty()) stopService()
                            else updateNotification()
                        }
                        if (isServiceStarted)
                            delay(interval ?: 10 * 1000)
                    } catch (e: Exception) {
                        Log.d(TAG, "Exception occurred: $e")
                        _isServiceStarted = false
                        break
                    }
                }
                // Takes the service out of the foreground and removes its notification once the
                // loop ends.
                stopForeground(true)
            } catch (e: SecurityException) {
                Log.d(TAG, "Without permission")
            }
            Log.d(TAG, "End of the loop for the service")
        }
    }

    /**
     * Public so clients can force a stop: releases the wake lock if held, leaves the foreground
     * and calls stopSelf. The flag is cleared even if these fail, so a running loop exits after
     * its current pass.
     */
    fun stopService() {
        Log.d(TAG, "Stopping the foreground service")
        try {
            wakeLock?.let {
                if (it.isHeld) {
                    it.release()
                }
            }
            stopForeground(true)
            stopSelf()
        } catch (e: Exception) {
            Log.d(TAG, "Service stopped without being started: ${e.message}")
        }
        _isServiceStarted = false
    }

    /**
     * Gives bound clients a direct reference to the service instance, which only works for clients
     * in the same process.
     */
    inner class LocalBinder : Binder() {
        val service: LocationUpdatesService
            get() = this@LocationUpdatesService
    }

    private inner class LocationUpdatesExecutions(val listener: LocationUpdatesListener) {
        /**
         * Time of this listener's last delivered update.
         */
        private var lastExecution: Long = 0
        suspend fun execute(location: Location?) : Boolean {
            // A non-positive interval counts as a stop request, so this pass returns false and the
            // loop removes the execution.
            if (listener.getUpdateInterval() <= 0) listener.stop()
            // The listener is called only when it is not stopping and DateTimeUtils reports the
            // interval, converted to Int, as elapsed since lastExecution.
            if (!listener.stopping && DateTimeUtils.timeIsUpMilliSeconds(lastExecution, listener.getUpdateInterval().toInt())) {
                // A null location is skipped, but lastExecution is still advanced, so the listener
                // waits a full interval again.
                location?.let { listener.onUpdateLocation(it) }
                lastExecution = DateTimeUtils.currentTimeMilliSeconds()
            }
            // Read after the callback, so a listener that starts stopping inside onUpdateLocation
            // is removed in this same pass.
            return !listener.stopping
        }
    }

    /**
     * With exactly one active listener, its own notification is posted only when it reports
     * changes, and globalChanged is set so the generic one returns later. Otherwise the generic
     * notification is posted once. Example: two listeners post the generic once and clear the
     * flag; when one stops, the remaining one gets its own notification and the flag is set again.
     */
    private fun updateNotification() {
        val list = executions.filter { e -> !e.listener.stopping }
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (list.isNotEmpty() && list.size <= 1) {
            list.first().let {
                if (it.listener.hasChanges) {
                    notificationManager.notify(
                        notificationId,
                        createNotification(it.listener)
                    )
                    it.listener.updated()
                }
            }
            globalChanged = true
        } else {
            if (globalChanged) {
                notificationManager.notify(
                    notificationId,
                    createNotification()
                )
                globalChanged = false
            }
        }
    }

    /**
     * With a null listener, the title and text come from resources and no actions are added; this
     * generic form is used by startForeground and by updateNotification.
     */
    private fun createNotification(listener: LocationUpdatesListener? = null): Notification {
        // depending on the Android API that we're dealing with we will have
        // to use a specific method to create the notification
        if (!channelCreated) {
            // Set before the version check, so on versions before O the whole block is also
            // skipped on every later call.
            channelCreated = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                val channelName = resources.getString(R.string.ph_location_notification_channel_name)
                val channelDescription = resources.getString(R.string.ph_location_notification_channel_description)
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(CHANNEL_ID, channelName, importance).apply {
                    description = channelDescription
                    enableVibration(false)
                }
                // Register the channel with the system. You can't change the importance
                // or other notification behaviors after this.
                notificationManager.createNotificationChannel(channel)
            }
        }

        val notificationIntent = Intent(this, MainActivity::class.java)
        // From Android 12 on, a PendingIntent must declare its mutability, which FLAG_IMMUTABLE
        // does.
        val pendingIntent = PendingIntent.getActivity(this,
            0, notificationIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0)
        if (notificationBuilder == null) notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)

        return notificationBuilder!!.run {
            // Clears actions left by an earlier listener, since the builder is shared.
            clearActions()
            listener?.getNotificationActions()?.let { actions -> for (action in actions) addAction(action) }
            setSmallIcon(R.drawable.ic_stat_notification)
            setContentTitle(listener?.getNotificationTitle() ?: resources.getString(R.string.ph_location_notification_title))
            setContentText(listener?.getNotificationText() ?: resources.getString(R.string.ph_location_notification_text))
            setContentIntent(pendingIntent)
            priority = NotificationCompat.PRIORITY_HIGH
            build()
        }
    }
}
