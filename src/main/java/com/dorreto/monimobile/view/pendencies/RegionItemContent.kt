/*
 * Renders one city entry of the region filter list, taking display names from the pendencies and
 * the city's region ids from filteredRegions. Each region becomes a filter row whose change
 * handler is a RegionToggle bound to that city and region.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Pendency

/**
 * One city of the region filter: the city title followed by a toggle for each of its regions.
 * Every city and region shown must belong to at least one pendency, otherwise [first] throws.
 */
class RegionItemContent(
    private val items: List<Int>,
    private val pendencies: List<Pendency>,
    private val filteredRegions: State<Map<Int, List<Int>?>>,
    private val listFilter: UIPendenciesListFilter,
    private val selectedRegions: State<Map<Int, List<Int>?>?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        item: Int,
    ) {
        // item is a position in items, whose values are city ids.
        val city = items[item]
        // Falls back to an empty title when the matching pendency has no description.
        val cityDesc = pendencies.first { it.cityRegion?.city == city }
            .cityRegion?.description
            ?: ""
        Text(
            cityDesc,
            modifier = Modifier.padding(start = 14.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
        // A city missing from the map, or mapped to null, counts as having no regions.
        val regionFilter = filteredRegions.value[city] ?: emptyList()
        // With no regions, an error-coloured message indented to 28dp replaces the toggles.
        if (regionFilter.isEmpty()) {
            Text(
                stringResource(R.string.ph_pendencies_no_regions_filter),
                modifier = Modifier.padding(start = 28.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            // Each region row is unchecked when selectedRegions is null or lacks the city or the
            // region.
            regionFilter.forEach { r ->
                val checked = selectedRegions.value?.get(city)?.contains(r) == true
                // Takes the first pendency matching both city and region, so the label depends on
                // pendency order when descriptions differ.
                val desc: String =
                    pendencies.first { it.cityRegion?.city == city && it.cityRegion?.regions?.region == r }.cityRegion?.regions?.description
                        ?: ""
                listFilter.FilterItem(
                    desc,
                    checked,
                    RegionFilterRegionToggle(listFilter, city, r),
                    Modifier.padding(start = 14.dp)
                )
            }
        }
    }
}
