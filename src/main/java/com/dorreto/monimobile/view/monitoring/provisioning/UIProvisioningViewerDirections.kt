/*
 * Exposes the single navigation action from the provisioning viewer to the provisioning editor as
 * NavDirections that carry no arguments.
 */
package com.dorreto.monimobile.view.monitoring.provisioning

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorreto.monimobile.R

class UIProvisioningViewerDirections private constructor() {
    companion object {
        fun actionUIProvisioningViewerToUIProvisioningEditor(): NavDirections = ActionOnlyNavDirections(R.id.action_UIProvisioningViewer_to_UIProvisioningEditor)
    }
}
