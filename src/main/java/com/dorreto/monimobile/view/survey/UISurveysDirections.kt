/*
 * Gives UISurveys a navigation action with no arguments that leads to the survey viewer.
 */
package com.dorreto.monimobile.view.survey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

class UISurveysDirections private constructor() {
    companion object {
        fun actionUISurveysToUISurveysViewer(): NavDirections = ActionOnlyNavDirections(R.id.action_UISurveys_to_UISurveysViewer)
    }
}
