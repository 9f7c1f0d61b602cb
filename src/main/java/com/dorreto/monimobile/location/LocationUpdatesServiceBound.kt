/*
 * Manages binding to LocationUpdatesService through a Context fetched on demand, with flags that
 * the ServiceConnection callbacks update. bound() only starts an asynchronous bind. The suspend
 * listener methods hold a mutex, call bound() and wait on a conflated channel until
 * onServiceConnected signals, then work on the connected service. Adding a listener also starts
 * the service if it isn't started; removing one unbinds when the service isn't started and every
 * remaining listener is stopping, or none remain.
 */
package com.dorreto.monimobile.location

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LocationUpdatesServiceBound(val getterActivity: () -> Context) {

    private var _service: LocationUpdatesService? = null
        private set

    val service: LocationUpdatesService?
        get() = this._service

    private var _bounded = false
    /**
     * True from a bind or unbind request until it completes, so a repeated bound() call while a
     * bind is pending starts no second bind.
     */
    private var _boundedChanging = false
    /**
     * Set only by a bound() call that actually starts a bind, so a callback passed while a bind is
     * pending or already bound is dropped.
     */
    private var _onBound:  ((LocationUpdatesService) -> Unit)? = null
    private val channelBounded = Channel<Boolean>(Channel.CONFLATED)

    private val mutex = Mutex()

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, binder: IBinder?) {
            // The cast throws ClassCastException if the service returns any other binder type.
            val mbinder = binder as LocationUpdatesService.LocalBinder
            val service = mbinder.service
            Log.d("TESTE", "onServiceConnected")
            _boundedChanging = false
            _bounded = true
            _service = service
            // trySend never blocks the main thread; with no receiver waiting (a plain bound()
            // call) the latest value is kept for the next receive.
            channelBounded.trySend(true)
            _onBound?.invoke(service)

        }

        override fun onServiceDisconnected(className: ComponentName?) {
            // Called when the connection with the service disconnects unexpectedly
            Log.d("TESTE", "onServiceDisconnected")
            _service = null
            // Clearing both flags lets the next bound() call bind again.
            _bounded = false
            _boundedChanging = false
        }
    }

    fun bound(onBound: ((LocationUpdatesService) -> Unit)? = null) {
        if(!_boundedChanging && !_bounded) {
            _boundedChanging = true
            _onBound = onBound
            val activity = getterActivity()
            activity.bindService(
                Intent(activity, LocationUpdatesService::class.java), connection,
                Context.BIND_AUTO_CREATE)
        }
    }

    fun unbound() {
        // Does nothing while a bind is still pending.
        if(!_boundedChanging && _bounded) {
            _boundedChanging = true
            getterActivity().unbindService(connection)
            _boundedChanging = false
            _bounded = false
        }
    }

    suspend fun addLocationUpdatesListener(listener: LocationUpdatesListener): LocationUpdatesListener {
        val service = mutex.withLock {
            // The loop rechecks _bounded, because a signal left in the channel by an earlier bind
            // can end receive() early.
            while(!_bounded) {
                bound()
                // Suspends until onServiceConnected sends on the conflated channel; the mutex
                // keeps a second caller from waiting on the same single signal.
                channelBounded.receive()
            }
            _service
        } ?: return listener
        val listenerAdded =  service.addLocationUpdateServiceListener(listener)

        if(!service.isServiceStarted) {
            val activity = getterActivity()
            val serviceIntent = Intent(activity, LocationUpdatesService::class.java)
            // Android O and later require startForegroundService for a service started from the
            // background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(serviceIntent)
            } else {
                activity.startService(serviceIntent)
            }
        }
        // Prefers the listener the service returned and falls back to the argument when that is
        // null.
        return listenerAdded ?: listener
    }
    suspend fun removeLocationUpdatesListener(listener: LocationUpdatesListener) {
        val service = mutex.withLock {
            while(!_bounded) {
                bound()
                channelBounded.receive()
            }
            _service
        } ?: return
        service.removeLocationUpdateServiceListener(listener)
        service.safeCheckListeners  {
            if(!service.isServiceStarted) {
                if (it.isEmpty() || it.all { it.stopping }) {
                    unbound()
                }
            }
        }

    }

    fun stopService() {
       // Only stops a started service; the binding stays as it is.
       service?.let {
           if(it.isServiceStarted) {
               it.stopService()
           }
       }
    }

}
