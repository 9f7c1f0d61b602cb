/*
 * Checks one runtime permission and, only if it is not yet granted, asks the system to request it
 * from the user for the given activity.
 */
package com.dorreto.monimobile.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

public class RequestPermission {
    companion object{
        fun hasPermission(context: Context, _permission: String): Boolean = ContextCompat.checkSelfPermission(
            context, _permission) == PackageManager.PERMISSION_GRANTED

        fun getPermission(activity: Activity, context: Context, _permission: String) {

            // The request code 1 comes back to the activity's onRequestPermissionsResult, where
            // the user's answer must be handled.
            if (!hasPermission(context,_permission)) {
                // Permission is not yet granted so requesting it
                ActivityCompat.requestPermissions(activity,
                    arrayOf(_permission),
                    1)
            }
        }
    }
}
