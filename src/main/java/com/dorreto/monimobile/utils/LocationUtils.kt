/*
 * Checks location permissions and provider state, then asks the fused location provider for either
 * the last known fix or a fresh high-accuracy fix. A single instance is shared across the app.
 * Both public suspend functions go through getLocation, which holds a mutex so only one request
 * runs at a time. It reports PermissionDenied or LocationDisabled before it creates the client. A
 * null result means the provider returned no location.
 */
package com.dorreto.monimobile.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

class LocationUtils private constructor() {

    companion object {
        /**
         * Created lazily on the first getInstance call.
         */
        private var instance: LocationUtils? = null

        @Synchronized
        fun getInstance(): LocationUtils {
            if (instance == null) {
                instance = LocationUtils()
            }
            return instance!!
        }
    }

    /**
     * One token source is shared by every Current request made through this instance.
     */
    private val cancellationTokenSource = CancellationTokenSource()
    private val mutex = Mutex()

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // Either provider being on is enough. If the service is not a LocationManager, both checks
        // are null and the result is false.
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true ||
                locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
    }

    sealed class LocationResult {
        class Success(val latitude: Double, val longitude: Double) : LocationResult()
        class Error(val type: LocationError) : LocationResult()
    }

    enum class LocationError {
        PermissionDenied, LocationDisabled
    }

    enum class LocationType { Last, Current }

    private suspend fun getLocation(activity: Context, type: LocationType): LocationResult? {
        mutex.withLock {
            val permissions = mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            // Walking the indices backwards keeps removeAt from shifting entries not yet checked.
            // Afterwards the list holds only ungranted permissions, so both are required: with
            // only FINE granted, [COARSE] remains and the call returns PermissionDenied.
            permissions.indices.reversed().forEach {
                if (ActivityCompat.checkSelfPermission(activity, permissions[it]) == PackageManager.PERMISSION_GRANTED) {
                    permissions.removeAt(it)
                }
            }

            if (permissions.isNotEmpty()) {
                return LocationResult.Error(LocationError.PermissionDenied)
            }

            if (!isLocationEnabled(activity.applicationContext)) {
                return LocationResult.Error(LocationError.LocationDisabled)
            }

            val client = LocationServices.getFusedLocationProviderClient(activity)
            // Both branches suspend on the Play Services Task through await on the IO dispatcher.
            val location = withContext(Dispatchers.IO) {
                if (type == LocationType.Current) {
                    client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token).await()
                } else {
                    client.lastLocation.await()
                }
            }
            // A null location, such as no cached fix for Last, gives null rather than an Error.
            return location?.let { LocationResult.Success(it.latitude, it.longitude) }
        }
    }

    suspend fun getLastLocationAsync(activity: Context): LocationResult? {
        return getLocation(activity, LocationType.Last)
    }

    suspend fun getCurrentLocationAsync(activity: Context): LocationResult? {
        return getLocation(activity, LocationType.Current)
    }

}
