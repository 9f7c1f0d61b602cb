package com.dorreto.monimobile.view.sendcoordinates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorreto.monimobile.R

/**
 * First page of the send-coordinates permission explanation: why the app asks for location.
 */
class UISendCoordinatesPermissionExplanationDialogPresentation : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.send_coordinates_permission_explanation_presentation, container, false)
    }
}
