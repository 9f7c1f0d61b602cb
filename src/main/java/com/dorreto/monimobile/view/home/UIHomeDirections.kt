/*
 * Supplies the NavDirections for each navigation action that leaves the home screen, so callers
 * hand the result to a NavController instead of raw action ids. Every factory wraps one fixed
 * action id in ActionOnlyNavDirections, which carries no arguments.
 */
package com.dorreto.monimobile.view.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorreto.monimobile.R

/**
 * The private constructor blocks instances, so callers reach the factories only through the
 * companion object.
 */
class UIHomeDirections private constructor() {
    companion object {
        /**
         * Each call builds a new directions object. The action id must exist in the current
         * navigation graph, or navigating with it fails.
         */
        fun actionUIHomeToUIMessages(): NavDirections = ActionOnlyNavDirections(R.id.action_UIHome_to_UIMessages)

        fun actionUIHomeToUIMyProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_UIHome_to_UIMyProfile)

        fun actionUIHomeToUIAlarms(): NavDirections = ActionOnlyNavDirections(R.id.action_UIHome_to_UIAlarms)

        fun actionUIHomeToUIAbout(): NavDirections = ActionOnlyNavDirections(R.id.action_UIHome_to_UIAbout)

        fun actionUIHomeToUIBankSlips(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UIHome_to_UIBankSlips)

        fun actionUIHomeToUIRealty(): NavDirections = ActionOnlyNavDirections(R.id.action_UIHome_to_UIRealty)

        fun actionUIHomeToUIServiceOrders(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UIHome_to_UIServiceOrders)

        fun actionUIHomeToUIActivations(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UIHome_to_UIActivations)

        fun actionUIHomeToUICameras(): NavDirections = ActionOnlyNavDirections(R.id.action_UIHome_to_UICameras)

        fun actionUIHomeToUIDigitalKeys(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UIHome_to_UIDigitalKeys)

        fun actionUIHomeToUISurveys(): NavDirections = ActionOnlyNavDirections(R.id.action_UIHome_to_UISurveys)
    }
}
