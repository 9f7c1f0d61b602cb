/*
 * Builds the navigation actions from the providences list to its viewer and editor screens. Both
 * carry no arguments, and the private constructor leaves only the companion functions in use.
 */
package com.dorreto.monimobile.view.register.customerprovidence

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

class UICustomerProvidencesDirections private constructor() {
    companion object {
        fun actionUICustomerProvidencesToUICustomerProvidenceViewer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UICustomerProvidences_to_UICustomerProvidenceViewer)

        fun actionUICustomerProvidencesToUICustomerProvidenceEditor(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UICustomerProvidences_to_UICustomerProvidenceEditor)
    }
}
