/*
 * Flips one city's selection in the filter's view model, ignoring the Boolean passed in.
 */
package com.dorreto.monimobile.view.pendencies

internal class CitiesFilterCityToggle(private val filter: UIPendenciesListFilter, private val city: Int) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        filter.viewModel.toggleSelectedCities(city)
    }
}
