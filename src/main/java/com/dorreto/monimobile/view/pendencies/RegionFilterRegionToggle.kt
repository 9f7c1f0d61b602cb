/*
 * Toggles a region, identified by city and region code together; the Boolean argument is unused.
 */
package com.dorreto.monimobile.view.pendencies

internal class RegionFilterRegionToggle(private val filter: UIPendenciesListFilter, private val city: Int, private val region: Int) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        filter.viewModel.toggleSelectedRegion(city, region)
    }
}
