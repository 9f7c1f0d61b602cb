/*
 * Builds the one navigation action from the keyword viewer to its editor; it passes no arguments,
 * so the editor takes its data from the shared view model.
 */
package com.dorreto.monimobile.view.monitoring.customerkeyword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

class UICustomerKeywordViewerDirections private constructor() {
  companion object {
    fun actionUICustomerKeywordViewerToUICustomerKeywordEditor(): NavDirections =
        ActionOnlyNavDirections(R.id.action_UICustomerKeywordViewer_to_UICustomerKeywordEditor)
  }
}
