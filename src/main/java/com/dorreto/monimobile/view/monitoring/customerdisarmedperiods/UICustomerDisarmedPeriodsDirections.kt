/*
 * Navigation actions out of the disarmed-periods list screen. Each one is an
 * ActionOnlyNavDirections that carries only an action id and no arguments.
 */
package com.dorreto.monimobile.view.monitoring.customerdisarmedperiods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class UICustomerDisarmedPeriodsDirections private constructor() {
    companion object {
        fun actionUICustomerDisarmedPeriodsToUICustomerDisarmedPeriodsViewer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UICustomerDisarmedPeriods_to_UICustomerDisarmedPeriodsViewer)

        fun actionUICustomerDisarmedPeriodsToUICustomerDisarmedPeriodsEditor(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UICustomerDisarmedPeriods_to_UICustomerDisarmedPeriodsEditor)
    }
}
