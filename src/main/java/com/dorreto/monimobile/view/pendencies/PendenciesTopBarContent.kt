/*
 * Draws the titled top bar with the pendencies body inside it. It then calls owner's OnDisappear
 * in the same composition.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.runtime.Composable
import com.dorreto.monimobile.R
import com.dorreto.monimobile.ui.composable.TopBar

internal class PendenciesTopBarContent(private val owner: UIPendenciesList) : @Composable
  () -> Unit {
  @Composable
  override operator fun invoke() {
    TopBar(titleRes = R.string.wd_pendencies) { PendenciesBodyContent(owner).invoke() }

    owner.OnDisappear()
  }
}
