/*
 * Binds one status ordinal to a Boolean callback that forwards to the view model held by the list
 * filter.
 */
package com.dorreto.monimobile.view.pendencies

/** Toggles the given status in the view model's selection, whatever the checked value is. */
internal class StatusToggle(
    private val listFilter: UIPendenciesListFilter,
    private val status: Int
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        listFilter.viewModel.toggleSelectedStatus(status)
    }
}
