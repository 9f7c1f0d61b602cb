/*
 * Supplies the NavDirections for actions that leave the login screen. Only the backend-address
 * action carries an argument, which it packs into a Bundle.
 */
package com.dorreto.monimobile.view.login

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorreto.monimobile.R

class UILoginDirections private constructor() {
    /**
     * Private so that callers go through the companion factory. As a data class, two instances
     * with equal configuration compare equal.
     */
    private data class ActionUILoginToUIBackendAddress(val configuration: String? = null) :
        NavDirections {
        override val actionId: Int = R.id.action_UILogin_to_UIBackendAddress

        /**
         * Builds a new Bundle on each read. A null configuration is still stored under the key as
         * a null String.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("configuration", configuration)
                return bundle
            }
    }

    companion object {
        /**
         * Omitting configuration passes null.
         */
        fun actionUILoginToUIBackendAddress(configuration: String? = null): NavDirections =
            ActionUILoginToUIBackendAddress(configuration)

        fun actionUILoginToUIHome(): NavDirections = ActionOnlyNavDirections(R.id.action_UILogin_to_UIHome)

        fun actionUILoginToUIMigration(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UILogin_to_UIMigration)
    }
}
