/*
 * Supplies the navigation action from the surveys viewer to the survey conclusion screen, and the
 * private constructor leaves only the companion factory usable.
 */
package com.dorreto.monimobile.view.survey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

class UISurveysViewerDirections private constructor() {
    companion object {
        fun actionUISurveysViewerToUISurveyConclusion(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UISurveysViewer_to_UISurveyConclusion)
    }
}
