/*
 * Opens a Google Maps view from a fragment, showing the query taken from a URL and labelled with a
 * place name. The intent is pinned to the Maps app and wrapped in a chooser.
 */
package com.dorreto.monimobile.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment

class MapsUtils {

    companion object {

        fun openMapView(fragment: Fragment, url: String, locationName: String) {
            if (url.isBlank()) {
                return
            }

            // The text after the first "?q=" becomes the query, or the whole url if that marker is
            // absent. For example, "...?q=-23.5,-46.6" with name "Home" gives "maps?q=-23.5,-46.6
            // (Home)".
            val location = url.substringAfter("?q=")
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://www.google.com" + ".br/maps?q=${location} ($locationName)")
            )
            intent.setPackage("com.google.android.apps.maps")
            try {
                fragment.startActivity(
                    Intent.createChooser(intent, TITLE_MAPS)
                )
            } catch (activityException: ActivityNotFoundException) {
                // If no activity can handle the intent, the failure is only logged.
                Log.d("LOG", activityException.message ?: "")
            }
        }

    }

}
