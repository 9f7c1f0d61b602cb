/*
 * Logs the activity's locationListener, then removes it from locationBound's updates unless it is
 * null.
 */
package com.dorreto.monimobile.view.main

import android.util.Log

class RemoveLocationListenerJob(private val activity: MainActivity) {
	suspend operator fun invoke() {
		Log.d("TESTE", "locationListener: ${activity.locationListener}")
		activity.locationListener?.let {
			activity.locationBound.removeLocationUpdatesListener(it)
		}
	}
}
