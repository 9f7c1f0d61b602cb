/*
 * Supplies the navigation action from the service-order message screen to the service-order
 * screen; the private constructor leaves the companion factory as the only way to get it.
 */
package com.dorreto.monimobile.view.messages.base

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

class UIMessageBaseDirections private constructor() {
    companion object {
        fun actionUIMessageServiceOrderToUIServiceOrder(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UIMessageServiceOrder_to_UIServiceOrder)
    }
}
