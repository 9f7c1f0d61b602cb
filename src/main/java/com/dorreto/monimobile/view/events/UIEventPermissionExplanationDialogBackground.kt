package com.dorreto.monimobile.view.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorreto.monimobile.R

/**
 * Page of the event permission explanation shown while location in the background is missing and the coordinates are sent after an event.
 */
class UIEventPermissionExplanationDialogBackground : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.event_permission_explanation_location_background, container, false)
    }
}
