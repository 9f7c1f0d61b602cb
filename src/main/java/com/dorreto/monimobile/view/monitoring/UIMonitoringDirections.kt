/*
 * Builds the navigation requests that leave the monitoring screen for per-customer screens, each
 * pairing a fixed navigation action id with the values its target screen needs. Callers use only
 * the companion factory functions, which return the NavDirections interface while the concrete
 * classes stay private. A navigation controller reads actionId to choose the route and reads
 * arguments to fill the destination's argument Bundle. Nothing is shared between requests; each
 * one holds its own immutable values.
 */
package com.dorreto.monimobile.view.monitoring

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

/**
 * The private constructor means the type serves only as a namespace for its companion factories.
 */
class UIMonitoringDirections private constructor() {
    /**
     * As a data class, two requests built from the same customer values compare equal and share a
     * hash code.
     */
    private data class ActionUIMonitoringToUICustomerUsers(
        val customerCode: Int,
        val customerDescription: String,
        val isTechnical: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_UIMonitoring_to_UICustomerUsers

        override val arguments: Bundle
            get() = Bundle().apply {
                // The receiving screen looks values up by these exact key strings, so a key
                // renamed here must also be renamed where it is read.
                putInt("customerCode", customerCode)
                putString("customerDescription", customerDescription)
                // The flag is always stored as its own entry, so a false value is present in the
                // Bundle rather than left out.
                putBoolean("isTechnical", isTechnical)
            }
    }

    private data class ActionUIMonitoringToUICustomerSectors(
        val customerCode: Int,
        val customerDescription: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_UIMonitoring_to_UICustomerSectors

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("customerCode", customerCode)
                putString("customerDescription", customerDescription)
            }
    }

    private data class ActionUIMonitoringToUICustomerProvidences(
        val customerCode: Int,
        val customerDescription: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_UIMonitoring_to_UICustomerProvidences

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("customerCode", customerCode)
                putString("customerDescription", customerDescription)
            }
    }

    private data class ActionUIMonitoringToUICustomerKeywordViewer(
        val customerCode: Int,
        val customerDescription: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_UIMonitoring_to_UICustomerKeywordViewer

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("customerCode", customerCode)
                putString("customerDescription", customerDescription)
            }
    }

    private data class ActionUIMonitoringToUICustomerDisarmedPeriods(
        val customerCode: Int,
        val customerDescription: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_UIMonitoring_to_UICustomerDisarmedPeriods

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("customerCode", customerCode)
                putString("customerDescription", customerDescription)
            }
    }

    /**
     * Unlike the other requests, this one carries two more String fields and a second Int code
     * besides the customer code and description.
     */
    private data class ActionUIMonitoringToUIProvisioningViewer(
        val customerCode: Int,
        val customerDescription: String,
        val customerSecondCode: String,
        val customerPartition: String,
        val customerCompanyCode: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_UIMonitoring_to_UIProvisioningViewer

        override val arguments: Bundle
            get() = Bundle().apply {
                // All five values go into one Bundle; the String fields are non-null by type, so
                // every key is always present.
                putInt("customerCode", customerCode)
                putString("customerDescription", customerDescription)
                putString("customerSecondCode", customerSecondCode)
                putString("customerPartition", customerPartition)
                putInt("customerCompanyCode", customerCompanyCode)
            }
    }

    companion object {
        /**
         * Each factory only wraps its arguments in a new request, with no checks or conversion, so
         * an empty description is passed on unchanged.
         */
        fun actionUIMonitoringToUICustomerUsers(
            customerCode: Int,
            customerDescription: String,
            isTechnical: Boolean
        ): NavDirections = ActionUIMonitoringToUICustomerUsers(customerCode, customerDescription, isTechnical)

        fun actionUIMonitoringToUICustomerSectors(
            customerCode: Int,
            customerDescription: String
        ): NavDirections = ActionUIMonitoringToUICustomerSectors(customerCode, customerDescription)

        fun actionUIMonitoringToUICustomerProvidences(
            customerCode: Int,
            customerDescription: String
        ): NavDirections = ActionUIMonitoringToUICustomerProvidences(customerCode, customerDescription)

        fun actionUIMonitoringToUICustomerKeywordViewer(
            customerCode: Int,
            customerDescription: String
        ): NavDirections = ActionUIMonitoringToUICustomerKeywordViewer(customerCode, customerDescription)

        fun actionUIMonitoringToUICustomerDisarmedPeriods(
            customerCode: Int,
            customerDescription: String
        ): NavDirections = ActionUIMonitoringToUICustomerDisarmedPeriods(customerCode, customerDescription)

        /**
         * Arguments are handed to the constructor in the same positional order; the three String
         * parameters sit side by side, so swapping two of them would still compile.
         */
        fun actionUIMonitoringToUIProvisioningViewer(
            customerCode: Int,
            customerDescription: String,
            customerSecondCode: String,
            customerPartition: String,
            customerCompanyCode: Int
        ): NavDirections = ActionUIMonitoringToUIProvisioningViewer(customerCode, customerDescription, customerSecondCode, customerPartition, customerCompanyCode)
    }
}
