/*
 * Supplies the argument-free navigation action from the customer providence viewer to its editor;
 * the private constructor leaves the companion factory as the only entry point.
 */
package com.dorreto.monimobile.view.register.customerprovidence

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorreto.monimobile.R

class UICustomerProvidenceViewerDirections private constructor() {
    companion object {
        fun actionUICustomerProvidenceViewerToUICustomerProvidenceEditor(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UICustomerProvidenceViewer_to_UICustomerProvidenceEditor)
    }
}
