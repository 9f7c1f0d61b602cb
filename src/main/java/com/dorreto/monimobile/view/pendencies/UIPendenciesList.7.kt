/*
 * Shows one removable chip per active pendency filter. Each chip observes a selection on the view
 * model as Compose state, builds a title and description, and passes them to FilterChip. Clicking
 * a chip calls the view model method that clears that filter. With a single selection, the
 * readable name comes from the first pendency in the given list whose code matches. With several,
 * a count string is shown instead, and no chip appears while the selection is empty.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Pendency
import com.dorreto.monimobile.ui.composable.RemoveRippleEffect
import com.dorreto.monimobile.view.cadastre.UICadastreWithViewer
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencies
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

class UIPendenciesList :
    UICadastreWithViewer<Pendency, VMPendencies, VMPendencyViewer>() {

    @Composable
    //region filter - customer filter
    private fun ChipClientFilter(list: List<Pendency>) {
        // The empty-list default keeps the chip hidden until the LiveData emits a non-empty
        // selection.
        val companies = viewModel.selectedCustomers.observeAsState(listOf())
        if (companies.value.isNotEmpty()) {
            // The title is set only inside the single-selection branch, so a chip showing a count
            // has no header.
            var title = ""
            var description = if (companies.value.size == 1) {
                title = stringResource(R.string.wd_pendencies_customer_title)
                // If no pendency in the list has the selected customer code, this is null and the
                // chip shows an empty description.
                list.firstOrNull { it.customerCode == companies.value.firstOrNull() }?.customer
            } else
                stringResource(
                    R.string.wd_pendencies_customers_filter_title,
                    companies.value.size
                )
            FilterChip(description = description?:"", title= title) {
                viewModel.cleanCustomersFilters()
            }
        }
    }

    @Composable
//region filter - company filter
    private fun ChipCompanyFilter(list: List<Pendency>) {
        val companies = viewModel.selectedCompanies.observeAsState(listOf())
        if (companies.value.isNotEmpty()) {
            var title = ""
            var description = if (companies.value.size == 1) {
                title = stringResource(R.string.wd_pendencies_company_title)
                // The match is on the company code, but the text shown is companyName from the
                // first matching pendency.
                list.firstOrNull { it.company == companies.value.firstOrNull() }?.companyName
            } else
                stringResource(
                    R.string.wd_pendencies_companies_filter_title,
                    companies.value.size
                )
            FilterChip(description = description?:"", title= title) {
                viewModel.cleanCompaniesFilters()
            }
        }
    }

    @Composable
    //region filter - city filter
    private fun ChipCityFilter(list: List<Pendency>) {
        val companies = viewModel.selectedCities.observeAsState(listOf())
        if (companies.value.isNotEmpty()) {
            var title = ""
            var description = if (companies.value.size == 1) {
                title = stringResource(R.string.wd_pendencies_city_title)
                // Pendencies without a cityRegion never match, so a city with no loaded pendency
                // shows an empty description.
                list.firstOrNull { it.cityRegion?.city == companies.value.firstOrNull() }?.cityRegion?.description
            } else
                stringResource(
                    R.string.wd_pendencies_cities_filter_title,
                    companies.value.size
                )
            FilterChip(description = description?:"", title= title) {
                viewModel.cleanCitiesFilters()
            }
        }
    }

    @Composable
    //region filter - region filter
    // The title holds the city's description, the description the selected region or the count of regions.
    private fun ChipRegionFilter(
        map: Map<Int, List<Int>>,
        city: Int,
        list: List<Pendency>
    ) {
        // The map goes from a city code to its selected region codes, and the chip appears
        // whenever this city has an entry.
        val regions = map[city]
        if (regions != null) {
            var title = ""
            var description = if (regions.size == 1) {
                // The city title is taken from list data, not from a string resource.
                title = list.firstOrNull { it.cityRegion?.city == city }?.cityRegion?.description?:""
                list.firstOrNull {
                    // A match needs both the city and the region code, since region codes are
                    // compared only within this city.
                    it.cityRegion?.city == city && it.cityRegion?.regions?.region == regions.firstOrNull()
                }?.cityRegion?.regions?.description ?: ""
            } else
                stringResource(
                    R.string.wd_pendencies_regions_filter_title,
                    regions.size
                )

            FilterChip(description = description?:"", title= title) {
                // Only this city's region selection is cleared, and the other cities' chips stay.
                viewModel.cleanRegionFilters(city)
            }
        }
    }


    //region filter - status filter
    @Composable
    private fun ChipStatusFilter() {
        val status = viewModel.selectedStatus.observeAsState(listOf())
        if (status.value.isNotEmpty()) {
            var title = ""
            var description = if (status.value.size == 1) {
                title = stringResource(R.string.wd_pendencies_status_title)
                val descriptions = Pendency.Status.values()
                val index = status.value.first()
                // The selected value is used as an index into Pendency.Status values. An
                // out-of-range value, such as -1 or one equal to the number of statuses, falls
                // back to Unknown.
                val value = if (index >= 0 && index < descriptions.size)
                    descriptions[status.value.first()]
                else
                    Pendency.Status.Unknown
                stringResource(value.description())
            } else
                stringResource(R.string.wd_pendencies_status_filter_title, status.value.size)
            FilterChip(description = description, title= title) {
                viewModel.cleanStatusFilters()
            }
        }
    }

    //region filter - priority filter
    @Composable
    private fun ChipPriorityFilter() {
        // The bounds are held as strings, so empty or non-numeric input parses to 0 in the lines
        // below.
        val from = viewModel.filterFrom.observeAsState("0")
        val to = viewModel.filterTo.observeAsState("0")

        val intFrom = from.value.toIntOrNull() ?: 0
        val intTo = to.value.toIntOrNull() ?: 0
        // The filter counts as active when either bound is positive. For example, from "5" with to
        // "" is active, while "0" with "abc" is not, and negative bounds count as unused.
        val inUse = intFrom > 0 || intTo > 0

        if (inUse) {
            // The chip shows a fixed label with no title and not the range numbers.
            FilterChip(description = stringResource(R.string.wd_pendencies_priority_title), onClick = {
                viewModel.cleanPriorityFilters()
            })
        }
    }


    @Composable
    private fun FilterChip(title: String = "", description: String = "", onClick: () -> Unit) {
        // Every chip is drawn inside RemoveRippleEffect. FilterChipContent receives the texts and
        // the clear action unchanged.
        RemoveRippleEffect {
           FilterChipContent(description = description, title = title, onClick = onClick)
        }
    }



}
