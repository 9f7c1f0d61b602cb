/*
 * Draws the pending section title from the current pending list, so four pendencies put 4 into the
 * resource string, and toggles the section's expanded flag on tap.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Pendency

internal class PendingHeader(
    private val list: UIPendenciesList,
    private val isExpandedPendant: MutableState<Boolean>,
    private val pendingPendencies: State<List<Pendency>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = pendingPendencies.value.let { items ->
        list.ListTitle(
            title = stringResource(
                R.string.ph_pendencies_pending,
                items.size
            ),
            isExpanded = isExpandedPendant.value
        ) {
            // Flipping the shared MutableState recomposes whatever reads isExpandedPendant, so
            // one tap opens or closes the section.
            isExpandedPendant.value = !isExpandedPendant.value
        }
    }
}
