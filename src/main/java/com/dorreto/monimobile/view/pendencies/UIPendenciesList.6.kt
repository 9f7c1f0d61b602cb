/*
 * Draws the filter header of a pendency list: a title row with a tappable add-filter link, then a
 * horizontally scrolling row of filter chips. Region, pendency and filter-status values come from
 * the view model's LiveData, observed as Compose state, so the header recomposes when those values
 * change. The caller supplies the navigate callback for the add-filter link, and the clean-all
 * chip calls viewModel.cleanFilters().
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Pendency
import com.dorreto.monimobile.view.cadastre.UICadastreWithViewer
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencies
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

/**
 * The viewModel used below is not declared here and comes from UICadastreWithViewer, typed by
 * VMPendencies.
 */
class UIPendenciesList : UICadastreWithViewer<Pendency, VMPendencies, VMPendencyViewer>() {

    /**
     * Draws the filter title row, with its add-filter link, and the horizontal list of filter chips
     */
    @Composable
    fun FilterTitle(navigate: () -> Unit) {

        // Until the LiveData emits, the empty map means no region chips are added to the row
        // below.
        val selectedRegions by viewModel.selectedRegions.observeAsState(emptyMap())
        val pendencies by viewModel.pendencies.observeAsState(emptyList())
        // isAnyFilterApplied() is called again on every recomposition, and its result is observed
        // with its own initial value.
        val isFiltered by viewModel.isAnyFilterApplied().observeAsState(mutableStateOf(false))

        Column(
            modifier = Modifier.padding(5.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            )
            {
                // Only an exact Boolean true shows the title; any other value, including the
                // initial one before the LiveData emits, takes the spacer branch.
                if (isFiltered == true) {
                    Text(
                        text = stringResource(R.string.wd_filters),
                        color = colorResource(R.color.onSurfaceVariantColor)
                    )

                } else {
                    // The weighted spacer takes the free width, so the add-filter link stays at
                    // the right edge even when there is no title.
                    Spacer(Modifier.weight(1f))
                }
                // The icon and the text share one tap target, so tapping either one calls
                // navigate.
                Row(
                    modifier = Modifier
                        .clickable { navigate() },
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start

                ) {

                    // The empty content description leaves the icon to the text beside it.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_filter),
                        contentDescription = "",
                        tint = colorResource(R.color.onSurfaceVariantColor)
                    )
                    Text(
                        text = stringResource(R.string.ph_pendencies_add_filter),
                        color = colorResource(R.color.onSurfaceVariantColor)
                    )
                }
            }
            // Chips appear in a fixed order: clean-all, entity, all, rental, one chip per region,
            // risk level, then due date.
            LazyRow(
                modifier = Modifier.padding(horizontal = 5.dp, vertical = 0.dp)
            ) {

                // This item is always added; when show is false the chip emits nothing, so the row
                // starts directly with the entity chip.
                item { ChipCleanAllFilters(show = isFiltered == true) }                // Clean All Pendencies Filters button

                item { ChipFilterEntity(pendencies) }                 // Main Entity button filter

                item { ChipAll(pendencies) }                          // 'All' button filter

                item { ChipsFilterIsRental(pendencies) }              // Is Rental button filter

                // One item is added per region key, in map iteration order, and each chip also
                // gets the whole map and the pendency list.
                selectedRegions.keys.forEach { region ->
                    item { ChipsFilterRegions(region, selectedRegions, pendencies) }
                } //Regions button filter

                item { ChipFilterRiskLevel() }              // Risk level filter

                item { ChipFilterDueDate() }                // Due date filter

            }
        }
    }

    /**
     * Shows an InputChip view embedding cancel icon
     */
    @Composable
    internal fun ChipCleanAllFilters(show: Boolean) {
        // When show is false nothing is drawn, so the chip takes no space in the row.
        if (show) {
            // Error colours and a zero-width border set this chip apart from the filter chips, and
            // its label is only the close icon.
            InputChip(
                modifier = Modifier.padding(horizontal = 4.dp),
                shape = MaterialTheme.shapes.large,
                border = InputChipDefaults.inputChipBorder(
                    borderWidth = 0.dp,
                    enabled = false,
                    selected = false
                ),
                colors = InputChipDefaults.inputChipColors(
                    containerColor = MaterialTheme.colorScheme.error,
                    labelColor = MaterialTheme.colorScheme.onError,
                ),
                label = { Icon(Icons.Default.Close, contentDescription = "") },
                selected = false,
                onClick = {
                    viewModel.cleanFilters()
                }
            )
        }
    }
}
