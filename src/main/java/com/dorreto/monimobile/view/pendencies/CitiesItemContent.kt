/*
 * Renders one city row in the filter: the indexed item is a city code, shown with its name and
 * checked if currently selected.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dorreto.monimobile.model.pendencies.Pendency

class CitiesItemContent(
    private val items: List<Any>,
    private val filter: UIPendenciesListFilter,
    private val pendencies: List<Pendency>,
    private val selectedCitiesDelegate: State<*>
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(lazyListItemScope: LazyItemScope, source: Int) {
        // Items must be Int city codes; anything else throws ClassCastException.
        val city = items[source] as Int
        // The label is taken from the first pendency located in this city
        val name = pendencies.first { it.cityRegion?.city == city }.cityRegion?.description ?: ""
        // A null selection set counts as unchecked, because only a true result from contains
        // checks the row.
        filter.FilterItem(name, UIPendenciesListFilter.selectedCities(selectedCitiesDelegate)?.contains(city) == true, CitiesFilterCityToggle(filter, city))
    }
}
