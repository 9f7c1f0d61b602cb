/*
 * Flips one company's selection in the filter's view model, ignoring the Boolean passed in.
 */
package com.dorreto.monimobile.view.pendencies

internal class CompanyFilterCompanyToggle(private val filter: UIPendenciesListFilter, private val company: Int) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        filter.viewModel.toggleSelectedCompanies(company)
    }
}
