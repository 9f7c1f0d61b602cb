/*
 * Renders one row of the status filter, labelled with the status name in upper case and checked
 * when selectedStatus contains it.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Pendency

import java.util.Locale

/** One status toggle of the status filter; unknown status ordinals get a generic label. */
class StatusItemContent(
    private val items: List<Int>,
    private val listFilter: UIPendenciesListFilter,
    private val selectedStatus: State<List<Int>?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        item: Int,
    ) {
        // Statuses are Pendency.Status ordinals; getOrNull makes a negative or too-large one fall
        // back to the unknown label instead of throwing.
        val status = items[item]
        val desc =
            Pendency.Status.values().getOrNull(status)?.description() ?: R.string.ph_pendencies_status_unknown
        val statusDesc = stringResource(desc)
        // Uses the device's default locale, so casing rules such as the Turkish dotted i follow
        // the user's settings.
        val statusDescUpper: String =
            statusDesc.uppercase(Locale.getDefault())
        listFilter.FilterItem(
            statusDescUpper,
            selectedStatus.value?.contains(status) == true,
            StatusToggle(listFilter, status)
        )
    }
}
