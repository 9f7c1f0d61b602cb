/*
 * Starts the location foreground service and checks whether a given service class is currently
 * running. Both use the Context passed in at construction.
 */
package com.dorreto.monimobile.services

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import com.dorreto.monimobile.location.LocationUpdatesService

class ServiceManager(private val context: Context) {

    //  function to start the location foreground service with intent
    fun startMyForegroundService() {
        // ContextCompat picks startForegroundService or startService depending on the API level,
        // and a service started as foreground must then call startForeground promptly.
        ContextCompat.startForegroundService(
            context, Intent(context, LocationUpdatesService::class.java)
        )
    }

    //  function to return the status of foreground service
    //  Pass Service Class and return status
    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        manager?.let {
            val runningServices = it.getRunningServices(Integer.MAX_VALUE)
            Log.d(TAG, "Services: $runningServices")
            for (runningServiceInfo in runningServices) {
                // Matches by fully qualified class name; a null service entry simply fails the
                // comparison.
                if (serviceClass.name == runningServiceInfo.service?.className) {
                    Log.d(TAG, "Returned TRUE")
                    return true
                }
            }
        }

        Log.d(TAG, "Returned FALSE")
        return false
    }

    companion object {
        private val TAG = ServiceManager::class.java.simpleName
    }
}
