package com.dorreto.monimobile.view.sendcoordinates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorreto.monimobile.R

/**
 * Page of the send-coordinates permission explanation shown while the location permission is missing.
 */
class UISendCoordinatesPermissionExplanationDialogLocation : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.send_coordinates_permission_explanation_location, container, false)
    }
}
