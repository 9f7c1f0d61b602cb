/*
 * Renders one customer row in the filter: the indexed item is a customer code, shown with its
 * formatted label and checked if currently selected.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dorreto.monimobile.model.pendencies.Pendency

class CustomerItemContent(
    private val items: List<Any>,
    private val filter: UIPendenciesListFilter,
    private val pendencies: List<Pendency>,
    private val selectedCustomerDelegate: State<*>
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(lazyListItemScope: LazyItemScope, source: Int) {
        // Items must be Int customer codes; anything else throws ClassCastException.
        val customer = items[source] as Int
        // The label is taken from the first pendency of this customer
        val name = pendencies.first { it.customerCode == customer }.formattedCustomer
        // Unlike the city and company rows, the selection here is used directly, with no null
        // fallback.
        filter.FilterItem(name, UIPendenciesListFilter.selectedCustomers(selectedCustomerDelegate).contains(customer), CustomerFilterCustomerToggle(filter, customer))
    }
}
