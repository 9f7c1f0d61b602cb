/*
 * Builds the argument-free NavDirections for the action from the pendencies list to the pendency
 * viewer.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

/**
 * The private constructor means callers use only the companion factory.
 */
class UIPendenciesListDirections private constructor() {

    companion object {
        fun actionUIPendenciesListToUIPendencyViewer(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_UIPendenciesList_to_UIPendencyViewer)
        }
    }
}
