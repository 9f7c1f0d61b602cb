/*
 * Provides one argument-free navigation action, from the survey conclusion screen to the survey
 * photos screen. The private constructor leaves the companion factory as the only entry point.
 */
package com.dorreto.monimobile.view.survey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class UISurveyConclusionDirections private constructor() {
    companion object {
        fun actionUISurveyConclusionToUISurveyPhotos(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UISurveyConclusion_to_UISurveyPhotos)

    }
}
