/*
 * Reports device identity: an identifier picked by API level and a brand-plus-model description,
 * read from Build fields or secure settings.
 */
package com.dorreto.monimobile.utils

import android.content.Context
import android.os.Build
import android.provider.Settings

class DeviceUtils {
    companion object {
        private fun getAndroidId(context: Context): String {
            return Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ANDROID_ID
            )
        }

        /**
         * Below Android O it returns Build.SERIAL; from O on it returns the Settings.Secure
         * ANDROID_ID instead.
         */
        fun getSerial(context: Context): String {
            return if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                android.os.Build.SERIAL
            } else {
                getAndroidId(context)
            }
        }


        fun getDescription(): String {
            return android.os.Build.BRAND + " " + android.os.Build.MODEL
        }
    }

}
