/*
 * Builds the NavDirections for leaving the UISettings screen to four destinations. Three actions
 * carry no arguments and wrap only their action id. The backend-address action also carries an
 * optional configuration string in a Bundle. The private constructor leaves the companion
 * factories as the only entry points.
 */
package com.dorreto.monimobile.view.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

class UISettingsDirections private constructor() {
    public companion object {
        public fun actionUISettingsToUIBackendAddress(configuration: String? = null): NavDirections =
                ActionUISettingsToUIBackendAddress(configuration)

        public fun actionUISettingsToUISettingsMessages(): NavDirections =
                ActionOnlyNavDirections(R.id.action_UISettings_to_UISettingsMessages)

        public fun actionUISettingsToUISettingsCentralPickerColor(): NavDirections =
                ActionOnlyNavDirections(R.id.action_UISettings_to_UISettingsCentralPickerColor)

        public fun actionUISettingsToUISettingsSendCoordinates(): NavDirections =
                ActionOnlyNavDirections(R.id.action_UISettings_to_UISettingsSendCoordinates)
    }

    /**
     * Being a data class, two actions with equal configuration values compare equal.
     */
    private data class ActionUISettingsToUIBackendAddress(
        public val configuration: String? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_UISettings_to_UIBackendAddress

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key must match the argument name declared for the destination. A null
                // configuration is still written as a null entry, and each read builds a new
                // Bundle.
                result.putString("configuration", this.configuration)
                return result
            }
    }
}
