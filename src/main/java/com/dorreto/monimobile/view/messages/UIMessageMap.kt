/*
 * Shows the map link of a message. On view creation it loads the view model with the message and
 * shows either the URL or a not-found text. The button turns that URL into a Google Maps query and
 * opens it through an app chooser.
 */
package com.dorreto.monimobile.view.messages

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewmodel.messages.VMMessageMap

class UIMessageMap : UIMessage<VMMessageMap>() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_uimessage_map, container, false)
    }


    override fun getVMClass() = VMMessageMap::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before map_url is read below.
        viewModel.load(message)

        if (viewModel.map_url.isBlank()) {
            requireView().findViewById<TextView>(R.id.tvMapURL).text = resources.getText(R.string.ph_message_detail_maps_not_found)
            // INVISIBLE keeps the button's layout space; its click listener is still set, but
            // openMapView ignores a blank URL.
            requireView().findViewById<Button>(R.id.btOpenGoogleMaps).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvMapURL).text = viewModel.map_url
        }

        requireView().findViewById<Button>(R.id.btOpenGoogleMaps).setOnClickListener {
            openMapView(
                viewModel.map_url
            )
        }

    }

    private fun openMapView(url: String) {
        if (url.isBlank()) return
        // For "…?q=-23.5,-46.6" this yields "-23.5,-46.6"; without "?q=" the whole URL is kept,
        // because substringAfter returns the input when the delimiter is missing.
        val coordinates = url.substringAfter("?q=")
        val mapsUrl = "https://www.google.com.br/maps?q=${coordinates}"
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(mapsUrl))
        // When no app can handle the intent, the exception is only logged and the user sees
        // nothing.
        try {
            startActivity(
                Intent.createChooser(
                    i,
                    resources.getString(R.string.ph_message_detail_maps_choose)
                )
            )
        } catch (e: ActivityNotFoundException) {
            Log.d("LOG", e.message ?: "")
        }

    }
}
