/*
 * Renders one company row in the filter: the indexed item is a company code, shown with its name
 * and checked if currently selected.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dorreto.monimobile.model.pendencies.Pendency

class CompanyItemContent(
    private val items: List<Any>,
    private val filter: UIPendenciesListFilter,
    private val pendencies: List<Pendency>,
    private val selectedCompaniesDelegate: State<*>
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(lazyListItemScope: LazyItemScope, source: Int) {
        // Items must be Int company codes; anything else throws ClassCastException.
        val company = items[source] as Int
        // The label is taken from the first pendency of this company
        val name = pendencies.first { it.company == company }.companyName ?: ""
        // A null selection set counts as unchecked, because only a true result from contains
        // checks the row.
        filter.FilterItem(name, UIPendenciesListFilter.selectedCompanies(selectedCompaniesDelegate)?.contains(company) == true, CompanyFilterCompanyToggle(filter, company))
    }
}
