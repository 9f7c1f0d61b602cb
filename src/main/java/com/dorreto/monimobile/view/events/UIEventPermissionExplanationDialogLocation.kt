package com.dorreto.monimobile.view.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorreto.monimobile.R

/**
 * Page of the event permission explanation shown while the location permission is missing.
 */
class UIEventPermissionExplanationDialogLocation : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.event_permission_explanation_location, container, false)
    }
}
