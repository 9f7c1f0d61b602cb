/*
 * Holds the navigation actions out of the disarmed periods viewer. Each factory wraps one action
 * id in an ActionOnlyNavDirections, which carries no arguments. The private constructor means
 * callers can only use the companion functions.
 */
package com.dorreto.monimobile.view.monitoring.customerdisarmedperiods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorreto.monimobile.R

class UICustomerDisarmedPeriodsViewerDirections private constructor() {
    companion object {
        fun actionUICustomerDisarmedPeriodsViewerToUICustomerDisarmedPeriodsEditor(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UICustomerDisarmedPeriodsViewer_to_UICustomerDisarmedPeriodsEditor)

        fun actionUICustomerDisarmedPeriodsViewerToUICustomerDisarmedPeriodsCopyToUsers(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UICustomerDisarmedPeriodsViewer_to_UICustomerDisarmedPeriodsCopyToUsers)
    }
}
