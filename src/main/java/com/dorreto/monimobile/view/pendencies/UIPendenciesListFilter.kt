/*
 * Shows a slide-in filter drawer for the pendencies list and keeps every selection in the
 * activity-scoped VMPendencies. The fragment builds a ComposeView in onCreateView and gives it
 * content in onViewCreated, so those two callbacks must run in that order. Each filter section
 * observes one "filtered" candidate list and one "selected" list from the view model and renders a
 * checkbox row per candidate. A tap calls a toggle method on the view model, which republishes its
 * LiveData and triggers recomposition. The priority range works the same way, but with two text
 * fields bound to string LiveData.
 */
package com.dorreto.monimobile.view.pendencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Pendency
import com.dorreto.monimobile.ui.composable.CloseButton
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencies

/**
 * Dialog fragment styled with R.style.DrawerFilterWindow whose whole UI is Compose; it holds no
 * filter state of its own and only forwards user actions to the view model.
 */
class UIPendenciesListFilter : UICustomDialogBase(style = R.style.DrawerFilterWindow) {
    /**
     * Scoped to the activity, so this dialog shares the same VMPendencies instance as anything
     * else in the activity that uses it, and selections made here outlive the dialog. It is lazy
     * because requireActivity() throws until the fragment is attached; the first access happens
     * during composition, after attachment.
     */
    internal val viewModel: VMPendencies by lazy {
        ViewModelProvider(requireActivity())[VMPendencies::class.java]
    }

    /**
     * Holds the view only between onCreateView and onDestroyView so that onViewCreated can call
     * setContent on it.
     */
    private var composeView: ComposeView? = null

    /**
     * Returns a bare ComposeView with no XML inflation; its content is set later in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()
        return ComposeView(context).also {
            composeView = it
        }
    }

    /**
     * Composition starts here, after the view exists, and wraps the filter sections in the app
     * theme and the drawer layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips setContent if composeView is null, which does not happen while the
        // view lifecycle runs in its usual order.
        composeView?.setContent {
            DefaultTheme {
                FirstScreen { Main() }
            }
        }
    }

    /**
     * Drops the reference before the superclass tears down the view, so the fragment does not hold
     * on to a destroyed view.
     */
    override fun onDestroyView() {
        composeView = null
        super.onDestroyView()
    }

    /**
     * Lays out the drawer: the left 20% of the width is an empty strip that dismisses the dialog
     * when tapped, and the remaining width holds the content column on the surfaceContainerColor
     * background.
     */
    @Composable
    fun FirstScreen(content: @Composable () -> Unit) {
        Row (
            Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){
            // fillMaxWidth(0.2f) measures against the full Row width, so on a 400dp-wide screen
            // this strip is 80dp and the panel gets the other 320dp.
            Box (
                Modifier.fillMaxWidth(0.2f)
                    .fillMaxHeight()
                    .clickable {
                        dismiss()
                    }
            ){}

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // fillMaxSize here fills only what the outer Row leaves after the 20% strip, not
                // the whole screen.
                Column (
                    Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.surfaceContainerColor)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ){
                    content()
                }
            }
        }
    }

    /**
     * Builds the panel body: a fixed title, then the six filter sections in a single vertically
     * scrolling column separated by dividers. The whole list of pendencies is observed once here
     * and passed down, so each section can look up display names without observing it again.
     */
    @Composable
    fun Main(){
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current

        // Starts as an empty list until the LiveData emits, so every name lookup below yields an
        // empty string until real data arrives.
        val pendencies = viewModel.pendencies.observeAsState(listOf())
        val interactionSource = remember { MutableInteractionSource() }

        // A tap on blank panel space hides the soft keyboard and force-clears focus, which closes
        // the priority fields' input. The null indication stops this background tap from showing a
        // ripple. Clickable children such as the rows and fields consume their own taps first.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = interactionSource, indication = null,
                    onClick = {
                        keyboardController?.hide()
                        focusManager.clearFocus(true)
                    }
                )
        )
        {
            Column (
                Modifier
                    .fillMaxSize()
                    .padding(5.dp),
            ){
                Title()
                // Only this inner column scrolls, so the title stays pinned while the sections
                // move. The LazyColumns inside are height-bounded, which nested scrolling inside
                // verticalScroll requires, because a lazy list cannot be measured with unbounded
                // height.
                Column (
                    modifier = Modifier.verticalScroll(rememberScrollState())
                ){
                    CustomerFilter(pendencies.value)
                    HorizontalDivider(modifier = Modifier.padding(5.dp))
                    CompanyFilter(pendencies.value)
                    HorizontalDivider(modifier = Modifier.padding(5.dp))
                    CitiesFilter(pendencies.value)
                    HorizontalDivider(modifier = Modifier.padding(5.dp))
                    RegionFilter(pendencies.value)
                    HorizontalDivider(modifier = Modifier.padding(5.dp))
                    StatusFilter()
                    HorizontalDivider(modifier = Modifier.padding(5.dp))
                    PriorityFilter()
                }
            }
        }
    }

    /**
     * Header row with a close button, which dismisses the dialog the same way the left strip does,
     * followed by the filters caption.
     */
    @Composable
    fun Title(){
        Row(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.medium_all_spacing))
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.horz_spacing), Alignment.Start)
        ){
            CloseButton {
                dismiss()
            }

            Text(
                text = stringResource(R.string.wd_filters),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
        }
    }

    /**
     * One checkbox row. Both the Checkbox and the row click go to the same callback, so callers
     * whose callback ignores the Boolean argument get a toggle either way. A null callback makes
     * the Checkbox read-only, while the row still shows a click ripple.
     */
    @Composable
    fun FilterItem(text:String, checked:Boolean, onCheckedChange:((Boolean) -> Unit)?, modifier: Modifier = Modifier){
        Row(
            modifier = modifier
                .fillMaxWidth()
                // Clicking the row reports the current checked state to the callback
                .clickable { onCheckedChange?.invoke(checked) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    /**
     * The candidate list holds customer IDs, and each label comes from the first pendency that has
     * that ID. An ID with no matching pendency shows an empty label but can still be toggled.
     */
    @Composable
    fun CustomerFilter(pendencies: List<Pendency>){
        val customers = viewModel.filteredCustomers.observeAsState(listOf())
        // Observed with a non-null empty default, so contains() can be called directly. The other
        // sections instead observe a nullable value and compare with == true.
        val selectedCustomers = viewModel.selectedCustomers.observeAsState(listOf())

        Column(
            modifier = Modifier.padding(5.dp),
        ){
            Text(
                text = stringResource(R.string.wd_pendencies_customers_filter_title, customers.value.size),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )

            LazyColumn(
                modifier = Modifier
                    .heightIn(min = 0.dp, max = 150.dp)
            ){
                // Each row's checked state is recomputed from the selected list on every emission,
                // so the view model's selection is the only source of truth.
                items(customers.value) { customerId ->
                    FilterItem(
                        text = pendencies.firstOrNull { it.customerCode == customerId }?.customer.orEmpty(),
                        checked = selectedCustomers.value.contains(customerId),
                        onCheckedChange = { viewModel.toggleSelectedCustomers(customerId) }
                    )
                }
            }
        }
    }

    /**
     * Same pattern as the customer section, keyed by companyId and labelled with companyName.
     */
    @Composable
    fun CompanyFilter(pendencies: List<Pendency>){
        val companies = viewModel.filteredCompanies.observeAsState(listOf())
        // No initial value, so this is null until the LiveData has a value; "?.contains(...) ==
        // true" then renders every row unchecked.
        val selectedCompanies = viewModel.selectedCompanies.observeAsState()

        Column(
            modifier = Modifier.padding(5.dp),
        ){
            Text(
                text = stringResource(R.string.wd_pendencies_companies_filter_title, companies.value.size),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )

            LazyColumn(
                modifier = Modifier
                    .heightIn(min = 0.dp, max = 150.dp)
            ){
                items(companies.value) { companyId ->
                    FilterItem(
                        text = pendencies.firstOrNull { it.company == companyId }?.companyName.orEmpty(),
                        checked = selectedCompanies.value?.contains(companyId) == true,
                        onCheckedChange = { viewModel.toggleSelectedCompanies(companyId) }
                    )
                }
            }
        }
    }

    /**
     * Same pattern again, keyed by cityId and labelled with cityName. Its selection also decides
     * whether the region section lists anything.
     */
    @Composable
    fun CitiesFilter(pendencies: List<Pendency>){
        val cities = viewModel.filteredCities.observeAsState(listOf())
        val selectedCities = viewModel.selectedCities.observeAsState()

        Column(
            modifier = Modifier.padding(5.dp),
        ){
            Text(
                text = stringResource(R.string.wd_pendencies_cities_filter_title, cities.value.size),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )

            LazyColumn(
                modifier = Modifier
                    .heightIn(min = 0.dp, max = 150.dp)
            ){
                items(cities.value) { cityId ->
                    FilterItem(
                        text = pendencies.firstOrNull { it.cityRegion?.city == cityId }?.cityRegion?.description.orEmpty(),
                        checked = selectedCities.value?.contains(cityId) == true,
                        onCheckedChange = { viewModel.toggleSelectedCities(cityId) }
                    )
                }
            }
        }
    }

    /**
     * Returns the number of keys in the map through saveable state updated in a LaunchedEffect.
     * The new count is written only after the composition that sees the new map, so the title
     * shows the previous count (0 on first display, or the saved value after recreation) for one
     * frame. It then recomposes with the current size, for example going from 0 to 3 when a map
     * with three regions arrives.
     */
    @Composable
    fun getTotalRegions(filteredRegions: Map<Int, List<Int>>): Int {
        val totalRegions = rememberSaveable { mutableStateOf(0) }

        // Keyed on the map, so the effect restarts, and the count is rewritten, only when the
        // emitted map differs from the last one.
        LaunchedEffect(filteredRegions) {
            totalRegions.value = filteredRegions.size
        }

        return totalRegions.value
    }

    /**
     * Lists region IDs, which are the keys of a map from region ID to a list of ints, but only
     * while at least one city is selected; otherwise a single placeholder text is shown. Toggling
     * a region passes its mapped list along to the view model.
     */
    @Composable
    fun RegionFilter(pendencies: List<Pendency>){
        // Defaults to an empty map, so before the first emission there are no keys and the title
        // count ends at 0.
        val regions = viewModel.filteredRegions.observeAsState(emptyMap())
        val selectedRegions = viewModel.selectedRegions.observeAsState()
        val selectedCities = viewModel.selectedCities.observeAsState()

        Column(
            modifier = Modifier.padding(5.dp),
        ){
            Text(
                text = stringResource(R.string.wd_pendencies_regions_filter_title, getTotalRegions(regions.value)),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )

            LazyColumn(
                modifier = Modifier
                    .heightIn(min = 0.dp, max = 150.dp)
            ){
                // Regions are listed only once at least one city is selected
                if ((selectedCities.value?.size ?: 0) > 0) {
                    // Map key order is not relied on: keys are sorted ascending, so regions {7, 2,
                    // 5} appear as 2, 5, 7 on every recomposition.
                    val filteredKeys = regions.value.keys.sorted()
                    // The list for a region is read when the row is tapped, not when it is
                    // composed, so the latest map is used. A key that has since disappeared passes
                    // an empty list.
                    items(filteredKeys.size) {
                        RegionItemContent(filteredKeys, pendencies, regions, this@UIPendenciesListFilter, selectedRegions)(this, it)
                    }
                } else {
                    // Shown as a single lazy item, so the bounded-height LazyColumn keeps the same
                    // structure in both branches.
                    item {
                        Text(
                            text = stringResource(R.string.wd_pendencies_regions_empty),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike the other sections, this one receives no pendencies, and each label is simply the
     * status value converted to a string.
     */
    @Composable
    fun StatusFilter(){
        val status = viewModel.filteredStatus.observeAsState(listOf())
        val selectedStatus = viewModel.selectedStatus.observeAsState()

        Column(
            modifier = Modifier.padding(5.dp),
        ){
            Text(
                text = stringResource(R.string.wd_pendencies_status_filter_title, status.value.size),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )

            LazyColumn(
                modifier = Modifier
                    .heightIn(min = 0.dp, max = 150.dp)
            ){
                // Status values act both as item data and as the membership key in the selected
                // list.
                items(status.value.size) {
                    StatusItemContent(status.value, this@UIPendenciesListFilter, selectedStatus)(this, it)
                }
            }
        }
    }

    /**
     * Two numeric fields for a from/to priority range, stored in the view model as strings rather
     * than numbers.
     */
    @Composable
    fun PriorityFilter(){
        // Both fields show "0" until the view model emits, and they are controlled by LiveData, so
        // what is displayed is always what the view model last accepted.
        val filterTo = viewModel.filterTo.observeAsState("0")
        val filterFrom = viewModel.filterFrom.observeAsState("0")
        // Matches one or more ASCII-range digits from start to end, so "12" passes while "-1",
        // "1.5" and "3a" fail. It is remembered so the pattern is compiled once per composition
        // lifetime.
        val numberRegex = remember { Regex("^\\d+$") }

        Column(
            modifier = Modifier.padding(5.dp),
        ){
            Text(
                text = stringResource(R.string.wd_pendencies_priorities_filter_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )

            Column (
                modifier = Modifier
                    .heightIn(min = 0.dp, max = 150.dp)
            ){
                Row(
                    modifier = Modifier.padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ){
                    // An edit that fails the check is never forwarded, so the field keeps its
                    // previous value. An empty string is let through so the user can clear the
                    // field, and the placeholder "0" then shows.
                    OutlinedTextField(
                        value = filterFrom.value,
                        onValueChange = {
                            if (it.isEmpty() || numberRegex.matches(it)) {
                                viewModel.setFilterFrom(it)
                            }
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        placeholder = { Text("0") },
                        modifier = Modifier.width(100.dp)
                    )

                    Text(
                        text = stringResource(R.string.wd_pendencies_to),
                        modifier = Modifier.padding(horizontal = 14.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge
                    )

                    // Same rule as the "from" field. Nothing here checks that "to" is at least
                    // "from", so an inverted range such as 9 to 3 reaches the view model
                    // unchanged.
                    OutlinedTextField(
                        value = filterTo.value,
                        onValueChange = {
                            if (it.isEmpty() || numberRegex.matches(it)) {
                                viewModel.setFilterTo(it)
                            }
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        placeholder = { Text("0") },
                        modifier = Modifier.width(100.dp)
                    )
                }
            }
        }
    }
}
