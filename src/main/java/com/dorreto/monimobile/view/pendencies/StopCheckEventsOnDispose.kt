/*
 * Disposal result that stops the view model's event checking when its effect is disposed.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.runtime.DisposableEffectResult

class StopCheckEventsOnDispose(private val owner: UIPendenciesList) : DisposableEffectResult {
  override fun dispose() {
    owner.viewModel.stopCheckEvents()
  }
}
