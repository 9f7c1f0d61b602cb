/*
 * Builds the argument-free navigation action from the profile screen to the settings screen for
 * UIMyProfile's settings button.
 */
package com.dorreto.monimobile.view.myprofile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorreto.monimobile.R

/**
 * The private constructor leaves only the companion factory usable.
 */
class UIMyProfileDirections private constructor() {

    companion object {

        fun actionUIMyProfileToUISettings(): NavDirections = ActionOnlyNavDirections(R.id.action_UIMyProfile_to_UISettings)
    }
}
