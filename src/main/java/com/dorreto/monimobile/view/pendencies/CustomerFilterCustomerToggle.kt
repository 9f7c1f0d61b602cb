/*
 * Flips one customer's selection in the filter's view model, ignoring the Boolean passed in.
 */
package com.dorreto.monimobile.view.pendencies

internal class CustomerFilterCustomerToggle(private val filter: UIPendenciesListFilter, private val customer: Int) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        filter.viewModel.toggleSelectedCustomers(customer)
    }
}
