/*
 * Shows the pendency list inside a ComposeView whose content is set in onConfigure. The view model
 * reloads on every resume, except when the pause before it came from a configuration change. The
 * shared operation stream drives the screen. A Viewing operation loads the chosen pendency into
 * the viewer model and navigates to the viewer screen. A FailCommand operation opens a warning
 * dialog. The viewer's postpone-error flag shows a toast.
 */
package com.dorreto.monimobile.view.pendencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Pendency
import com.dorreto.monimobile.ui.composable.CircularProgressIndicatorDefaultBox
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.ui.composable.InnerHintCard
import com.dorreto.monimobile.ui.composable.InnerHintCardType
import com.dorreto.monimobile.ui.composable.RemoveRippleEffect
import com.dorreto.monimobile.ui.composable.StatusIndicator
import com.dorreto.monimobile.ui.composable.StatusIndicatorSize
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.safeNavigate
import com.dorreto.monimobile.view.cadastre.UICadastreWithViewer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencies
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

class UIPendenciesList : UICadastreWithViewer<Pendency, VMPendencies, VMPendencyViewer>() {
    override fun getVMClass(): Class<VMPendencies> = VMPendencies::class.java
    override fun getVMVClass(): Class<VMPendencyViewer> = VMPendencyViewer::class.java

    /**
     * Non-null only between onCreateView and onDestroyView; onConfigure uses a safe call, so it
     * does nothing when the view is gone.
     */
    private var composeView: ComposeView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        composeView = ComposeView(requireContext())
        return composeView!!
    }

    override fun onResume() {
        super.onResume()
        // After a rotation the recreated fragment keeps the view model's data instead of loading
        // it again.
        if (!viewModel.isChangingUIConfigurations)
            viewModel.load()
    }

    override fun onPause() {
        // Recorded at pause so the next onResume can tell a configuration change from an ordinary
        // return.
        this.viewModel.isChangingUIConfigurations =
            this.activity?.isChangingConfigurations == true
        super.onPause()
    }

    override fun onConfigure() {
        super.onConfigure()
        this.composeView?.setContent { DefaultTheme { PendenciesTopBarContent(this)() } }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            if (operation is VMCadastre.CadastreOperation.View.Viewing<*>) {
                // The viewer model receives the selected pendency before navigation starts.
                viewModelViewer.load(operation.model as Pendency)
                findNavController().safeNavigate(
                    UIPendenciesListDirections.actionUIPendenciesListToUIPendencyViewer()
                )
            } else if (operation is VMPendencies.VMPendenciesOperations.Error.FailCommand) {
                AlertDialog.Builder(requireContext()).setTitle(R.string.warning)
                    .setMessage(operation.message)
                    .setNeutralButton(R.string.gotit) { _, _ -> viewModel.clearValues(false) }
                    .show()
            }
        }

        viewModelViewer.postponeError.observe(viewLifecycleOwner) {
            if (it) {
                MoniToast.show(
                    requireContext(), R.string.ph_pendencies_postpone_error_message,
                    Toast.LENGTH_LONG
                )
                // Resetting the flag stops the toast from showing again when a new observer
                // receives the latest value.
                viewModelViewer.clearPostponeError()
            }
        }
    }

    override fun onDestroyView() {
        // Releasing the reference avoids holding the destroyed view while the fragment instance
        // lives on.
        composeView = null
        super.onDestroyView()
    }

    @Composable
    fun OnDisappear() {
        // The Unit key starts the effect once per composition entry; OnDisappearDispose runs when
        // it leaves composition.
        DisposableEffect(Unit) {
            onDispose { OnDisappearDispose() }
        }
    }

    private fun OnDisappearDispose() = StopCheckEventsOnDispose(this).dispose()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun FirstScreen(navigate: () -> Unit, itemNavigate: (Pendency?) -> Unit) {
        // The three isExpanded flags survive configuration changes and process recreation through
        // rememberSaveable. Each starts true and is passed to pendencyItems next to the awaiting,
        // pending and in-attendance lists in that order.
        val isExpandedAwaitingAttendance = rememberSaveable {
            mutableStateOf(true)
        }
        val isExpandedPendant = rememberSaveable {
            mutableStateOf(true)
        }
        val isExpandedInAttendance = rememberSaveable {
            mutableStateOf(true)
        }
        // serviceCalls is the unfiltered list and decides between the empty and error indicators
        // and the list. It reads as an empty list until the LiveData first emits.
        val serviceCalls by viewModel.pendencies.observeAsState(
            emptyList()
        )
        val filteredPendencies by viewModel.filteredPendencies.observeAsState(
            emptyList()
        )
        val awaitingPendencies by
            (viewModel.awaitingPendencies.observeAsState(
                emptyList()
            ))
        val pendingPendencies by
            (viewModel.pendingPendencies.observeAsState(
                emptyList()
            ))
        val inAttendancePendencies by
            viewModel.inAttendancePendencies.observeAsState(
                emptyList()
            )

        // Until each LiveData emits, these flags hold a MutableState object rather than a Boolean.
        // The == true and != true checks below therefore read that object as false: not loading,
        // not refreshing, no warning.
        val isLoading by viewModel.isLoading.observeAsState(mutableStateOf(false))
        val refreshing by viewModel.isRefreshing.observeAsState(mutableStateOf(false))
        val showAttendanceServiceOffline by viewModel.showAttendanceServiceOffline.observeAsState(mutableStateOf(false))
        val showErrorStatus by viewModel.showErrorStatus.observeAsState(mutableStateOf(false))
        val showConnectionLostStatus by
            viewModel.showConnectionLostStatus.observeAsState(mutableStateOf(false))
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize()
        ) {
            if (isLoading != true) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The offline card and the filter header need at least one pendency, so an
                    // empty result shows only an indicator with no filter entry point.
                    if (serviceCalls.isNotEmpty()) {
                        if (showAttendanceServiceOffline == true) {
                            Box(
                                modifier = Modifier.padding(10.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                InnerHintCard(
                                    hintType = InnerHintCardType.Danger,
                                    imageResource = R.drawable.ic_warning,
                                    textRes = R.string.ph_pendencies_attendance_service_error
                                )
                            }
                        }
                        FilterTitle(navigate)
                    }

                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        // The pull state is remembered per composition of this Box, so it resets
                        // if the Box leaves composition while isLoading is true.
                        val pullRefreshState = rememberPullToRefreshState()
                        // With the Unit key, refresh() runs once each time this branch enters
                        // composition. It runs again only after endRefresh clears isRefreshing and
                        // a new pull sets it.
                        if (pullRefreshState.isRefreshing) {
                            LaunchedEffect(Unit) {
                                viewModel.refresh()
                            }
                        }
                        // The effect runs on entry, which includes the first composition. Because
                        // of the Unit key it runs again only after refreshing has been true and
                        // turned back, as in this sequence: pull, refresh(), view model sets true,
                        // branch leaves, view model sets false, branch re-enters, endRefresh().
                        if (refreshing != true) {
                            LaunchedEffect(Unit) {
                                pullRefreshState.endRefresh()
                            }
                        }
                        // nestedScroll lets overscroll at the top of the LazyColumn feed the pull
                        // gesture, which moves verticalOffset and can trigger isRefreshing.
                        Box(
                            modifier = Modifier.nestedScroll(pullRefreshState.nestedScrollConnection),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // selectedStatus holds Pendency.Status ordinals and is null until the
                            // view model emits.
                            val selectedStatus by viewModel.selectedStatus.observeAsState()
                            // A section is shown when its status is selected or no status filter is set
                            val hasSelectedAwaiting =
                                selectedStatus?.contains(
                                    Pendency.Status.Awaiting.ordinal
                                ) == true || selectedStatus?.contains(
                                    Pendency.Status.PendentNewEvent.ordinal
                                ) == true || selectedStatus?.isNotEmpty() != true
                            // With selectedStatus = [Pendent.ordinal], only hasSelectedPending is
                            // true. With null or an empty list, all three are true. Awaiting is
                            // also chosen by PendentNewEvent.
                            val hasSelectedPending =
                                selectedStatus?.contains(
                                    Pendency.Status.Pendent.ordinal
                                ) == true || selectedStatus?.isNotEmpty() != true
                            val hasSelectedInAttendance =
                                selectedStatus?.contains(
                                    Pendency.Status.InAttendance.ordinal
                                ) == true || selectedStatus?.isNotEmpty() != true
                            // The list needs both the full and the filtered list to be non-empty.
                            // Each case where one is empty falls to the indicators below.
                            if (serviceCalls.isNotEmpty() && filteredPendencies.isNotEmpty()
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                    modifier = Modifier
                                ) {
                                    val listState = rememberLazyListState()
                                    LazyColumn(
                                        state = listState,
                                        modifier = Modifier.fillMaxSize()
                                    ) {

                                       // pendencyItems runs with the LazyListScope as receiver and
                                       // is also given this screen, the Column scope and the
                                       // LazyColumn scope explicitly. Each section's selection
                                       // flag, saveable boolean and list go in the order awaiting,
                                       // pending, in attendance.
                                       this.pendencyItems(
                                           hasSelectedAwaiting,
                                           hasSelectedPending,
                                           hasSelectedInAttendance,
                                           this@UIPendenciesList,
                                           isExpandedAwaitingAttendance,
                                           awaitingPendencies,
                                           this@Column,
                                           itemNavigate,
                                           isExpandedPendant,
                                           pendingPendencies,
                                           isExpandedInAttendance,
                                           inAttendancePendencies,
                                           this@LazyColumn
                                       )
                                    }
                                }
                            }
                            // The indicator is drawn only while the content is pulled down. It is
                            // aligned to the top centre of the scroll box.
                            if (pullRefreshState.verticalOffset > 0) {
                                PullToRefreshContainer(
                                    modifier = Modifier.align(Alignment.TopCenter),
                                    state = pullRefreshState
                                )
                            }
                        }
                        if (isLoading != true) {
                            // Priority runs from connection lost, to load error, to plain empty
                            // list, and each of these retries through viewModel.load(). All three
                            // need serviceCalls to be empty, so an existing list stays visible
                            // even when a flag is raised.
                            if (serviceCalls.isEmpty() && showConnectionLostStatus == true) {
                                showStatusIndicator(
                                    stringResource(id = R.string.ph_error_connection_lost),
                                    R.drawable.ic_cloud_off, {
                                               viewModel.load()
                                    }
                                )
                            } else if (serviceCalls.isEmpty() && showErrorStatus == true) {
                                showStatusIndicator(
                                    stringResource(id = R.string.ph_pendencies_error_load_pendencies),
                                    R.drawable.ic_warning, {
                                            viewModel.load()
                                    }
                                )
                            } else if (serviceCalls.isEmpty()) {
                                showStatusIndicator(
                                    stringResource(id = R.string.ph_pendencies_empty_list),
                                    R.drawable.ic_list_square, {
                                            viewModel.load()
                                    }
                                )
                            } else if (filteredPendencies.isEmpty()) {
                                // This case means pendencies exist but none match the current
                                // filter. Its action is empty, so tapping it does nothing.
                                showStatusIndicator(
                                    stringResource(id = R.string.ph_pendencies_without_filtered_pendencies),
                                    R.drawable.ic_list_square,
                                    {

                                    }
                                )
                            }
                        }
                    }

                }
            } else {
                // The spinner replaces all content, including the pull area, so the pull state and
                // the list scroll position are rebuilt once loading ends.
                CircularProgressIndicatorDefaultBox()
            }
        }
    }

    // Medium status indicator centered on the whole screen
    @Composable
    fun showStatusIndicator(text: String, status: Int, onClick: () -> Unit) {
        // Filling the whole size with centered arrangement and alignment places the indicator in
        // the middle of the screen, whatever the parent's size.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The trailing lambda wraps onClick, so each tap on the indicator calls the caller's
            // callback once.
            StatusIndicator(text, status, StatusIndicatorSize.MEDIUM) { onClick() }
        }
    }

    // Card for one pendency: badge, customer, elapsed time, event, sector, status and indicator icons.
    @Composable
    fun PendencyItem(
        pendency: Pendency?,
        itemNavigate: (Pendency?) -> Unit
    ) {
        // The height is fixed at 150.dp, so content never grows the card. Text rows are held to
        // one line, or two for the duty officer's name, so that they fit.
        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 5.dp)
            .height(150.dp)
            .clickable {
                // The pendency is passed back unchanged, including when it is null, so the
                // caller's callback decides what a tap on an empty card means.
                itemNavigate(pendency)
            },
            shape = MaterialTheme.shapes.extraSmall,
            colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.surfaceContainerColor),
                contentColor = colorResource(id = R.color.onSurfaceVariantColor)),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        )
        {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // ColorBadge and CardInfo both receive the same nullable pendency that the card
                // was given.
                ColorBadge(pendency)
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CardInfo(pendency)
                    // weight(1f) gives this column whatever height is left after CardInfo inside
                    // the 150.dp card. That bounded height is what lets the Spacer below push the
                    // footer down.
                    Column(
                        modifier = Modifier
                            .padding(5.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) lets the customer name take only the width the
                            // elapsed-time text leaves free. A long name is cut with an ellipsis,
                            // so the time on the right always stays visible.
                            Text(text = pendency?.formattedCustomer ?: "",
                                modifier = Modifier.weight(1f),
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleMedium)
                            // The elapsed time is not weighted, so it is measured at its natural
                            // width first. The customer text then shares whatever width remains.
                            Text(text = pendency?.formattedTimeElapsed() ?: "",
                                style = MaterialTheme.typography.titleMedium)
                        }

                        // maxLines = 1 with softWrap = true still limits the event to a single
                        // line. No overflow is set here, so extra text is cut off rather than
                        // ended with an ellipsis.
                        Text(
                            text = pendency?.formattedEvent() ?: "",
                            softWrap = true,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // This icon is drawn at a fixed 25.dp and sits before the sector text
                            // on the same line.
                            Icon(
                                painter = painterResource(R.drawable.ic_home),
                                contentDescription = "",
                                modifier = Modifier.size(25.dp),
                                tint = colorResource(R.color.informativeColor)
                            )
                            Text(
                                text = pendency?.formattedSector() ?: "",
                                softWrap = true,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The status text appears only when the status is PendentNewEvent. Any
                            // other status, or a null pendency, gives an empty string, but the Row
                            // is still composed.
                            Text(
                                text = if (pendency?.status == Pendency.Status.PendentNewEvent) stringResource(
                                    id = R.string.ph_pendencies_status_pending_new_event
                                ) else "",
                                softWrap = true,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        // The weighted Spacer takes up all vertical space left in the column. This
                        // keeps the footer row at the bottom whether the rows above are filled or
                        // empty.
                        Spacer(modifier = Modifier.weight(1f))
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_list_square),
                                    contentDescription = "",
                                    tint = colorResource(R.color.informativeColor)
                                )
                                // When repeated is null, or the pendency itself is null, the
                                // string "0" is shown. Otherwise the value's own toString is used,
                                // so a repeated of 3 displays as "3".
                                Text(
                                    text = (pendency?.repeated ?: "0").toString(),
                                    modifier = Modifier.padding(horizontal = 8.dp),
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                            // weight(1f) lets this middle group fill the width between the repeat
                            // count and the date, and Arrangement.Center keeps the indicator icons
                            // centred in that space.
                            Row(
                                modifier = Modifier.weight(1f),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A null vehicle counts as 0, so the car icon appears only for a
                                // positive value. For example, 2 shows the icon, while 0 or null
                                // hides it.
                                if ((pendency?.vehicle ?: 0) > 0) {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_car),
                                        contentDescription = "",
                                        modifier = Modifier.size(20.dp),
                                        tint = colorResource(R.color.informativeColor)
                                    )
                                }
                                // attendance is compared with == true, so both null and false hide
                                // the shield icon.
                                if (pendency?.attendance == true) {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_checked_shield),
                                        contentDescription = "",
                                        modifier = Modifier.size(20.dp),
                                        tint = colorResource(R.color.informativeColor)
                                    )
                                }

                                // The officer icon and name appear together only when
                                // onCallDutyOfficer is positive, with null treated as 0.
                                if ((pendency?.onCallDutyOfficer ?: 0) > 0) {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_person_speak),
                                        contentDescription = "",
                                        modifier = Modifier.size(20.dp),
                                        tint = colorResource(R.color.informativeColor)
                                    )
                                    // This name may use two lines and is ended with an ellipsis,
                                    // unlike the other footer texts. It shares the weighted middle
                                    // width with any icons shown before it.
                                    Text(
                                        text = pendency?.nameOfThePersonOnDutyAttending ?: "",
                                        modifier = Modifier.padding(horizontal = 2.dp),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            }
                            Row(
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The formatted date and time sit at the right end of the footer.
                                // They take their natural width before the weighted middle group
                                // is sized, and show an empty string when the pendency is null.
                                Text(
                                    text = pendency?.formattedDateTime() ?: "",
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = true,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Vertical color strip; theft pendencies use the fixed dark color, no pendency gives white.
    @Composable
    fun ColorBadge(pendency: Pendency?) {
        // Null is checked first, so isTheft is never called on a missing pendency, and the theft
        // test wins over the pendency's own corToColor value.
        val color = if (pendency == null) Color.White else if (pendency.isTheft) colorResource(R.color.fixedDarkColor) else pendency.corToColor()
        // Width is fixed at 10 dp, while the height asks for Dp.Infinity and then fillMaxHeight,
        // so the strip stretches to whatever height its parent allows.
        Spacer(
            modifier = Modifier
                .background(color)
                .size(10.dp, Dp.Infinity)
                .fillMaxHeight()
        )
    }

    // Clickable header row; the chevron points down when expanded.
    @Composable
    fun ListTitle(title: String = "", isExpanded: Boolean, onToggle: () -> Unit){
        // The whole row, both icon and text, is the tap target and only reports the tap.
        Row(modifier = Modifier
            .clickable(onClick = { onToggle() }),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start) {
            Icon(
                painter = painterResource(if (isExpanded) R.drawable.ic_chevron_down else R.drawable.ic_chevron_right),
                contentDescription = ""
            )
            Text(
                title,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Draws the filter title row, with its add-filter link, and the horizontal list of filter chips
     */
    @Composable
    fun FilterTitle(navigate: () -> Unit) {

        // Until the LiveData emits, the empty map means no region chips are added to the row
        // below.
        val selectedRegions by viewModel.selectedRegions.observeAsState(emptyMap())
        val pendencies by viewModel.pendencies.observeAsState(emptyList())
        // isAnyFilterApplied() is called again on every recomposition, and its result is observed
        // with its own initial value.
        val isFiltered by viewModel.isAnyFilterApplied.observeAsState(mutableStateOf(false))

        Column(
            modifier = Modifier.padding(5.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            )
            {
                // Only an exact Boolean true shows the title; any other value, including the
                // initial one before the LiveData emits, takes the spacer branch.
                if (isFiltered == true) {
                    Text(
                        text = stringResource(R.string.wd_filters),
                        color = colorResource(R.color.onSurfaceVariantColor)
                    )

                } else {
                    // The weighted spacer takes the free width, so the add-filter link stays at
                    // the right edge even when there is no title.
                    Spacer(Modifier.weight(1f))
                }
                // The icon and the text share one tap target, so tapping either one calls
                // navigate.
                Row(
                    modifier = Modifier
                        .clickable { navigate() },
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start

                ) {

                    // The empty content description leaves the icon to the text beside it.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_filter),
                        contentDescription = "",
                        tint = colorResource(R.color.onSurfaceVariantColor)
                    )
                    Text(
                        text = stringResource(R.string.ph_pendencies_add_filter),
                        color = colorResource(R.color.onSurfaceVariantColor)
                    )
                }
            }
            // Chips appear in a fixed order: clean-all, entity, all, rental, one chip per region,
            // risk level, then due date.
            LazyRow(
                modifier = Modifier.padding(horizontal = 5.dp, vertical = 0.dp)
            ) {

                // This item is always added; when show is false the chip emits nothing, so the row
                // starts directly with the entity chip.
                item { ChipCleanAllFilters(show = isFiltered == true) }                // Clean All Pendencies Filters button

                item { ChipClientFilter(pendencies) }                 // Main Entity button filter

                item { ChipCompanyFilter(pendencies) }                          // 'All' button filter

                item { ChipCityFilter(pendencies) }              // Is Rental button filter

                // One item is added per region key, in map iteration order, and each chip also
                // gets the whole map and the pendency list.
                selectedRegions.keys.forEach { region ->
                    item { ChipRegionFilter(selectedRegions, region, pendencies) }
                } //Regions button filter

                item { ChipStatusFilter() }              // Risk level filter

                item { ChipPriorityFilter() }                // Due date filter

            }
        }
    }

    /**
     * Shows an InputChip view embedding cancel icon
     */
    @Composable
    internal fun ChipCleanAllFilters(show: Boolean) {
        // When show is false nothing is drawn, so the chip takes no space in the row.
        if (show) {
            // Error colours and a zero-width border set this chip apart from the filter chips, and
            // its label is only the close icon.
            InputChip(
                modifier = Modifier.padding(horizontal = 4.dp),
                shape = MaterialTheme.shapes.large,
                border = InputChipDefaults.inputChipBorder(
                    borderWidth = 0.dp,
                    enabled = false,
                    selected = false
                ),
                colors = InputChipDefaults.inputChipColors(
                    containerColor = MaterialTheme.colorScheme.error,
                    labelColor = MaterialTheme.colorScheme.onError,
                ),
                label = { Icon(Icons.Default.Close, contentDescription = "") },
                selected = false,
                onClick = {
                    viewModel.cleanFilters()
                }
            )
        }
    }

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

    @Composable
    fun CardInfo(pendency: Pendency?) {
        // The safe call sends a null pendency and a pendency with a null status to the same null
        // branch.
        when (pendency?.inspectionStatus) {
            // Waiting is the only status shown with the Attention hint type and Finish the only
            // one with Success, while Aware, Moving and OnSite all share Informative and differ
            // only in icon and text.
            Pendency.InspectionStatus.Waiting ->
                CardInfoItem(
                    type = InnerHintCardType.Attention,
                    iconRes = R.drawable.ic_clock,
                    textRes = R.string.ph_pendencies_awaiting_surveyor,
                )

            Pendency.InspectionStatus.Aware ->
                CardInfoItem(
                    type = InnerHintCardType.Informative,
                    iconRes = R.drawable.ic_checked_shield,
                    textRes = R.string.ph_pendencies_aware_surveyor,
                )

            Pendency.InspectionStatus.Moving ->
                CardInfoItem(
                    type = InnerHintCardType.Informative,
                    iconRes = R.drawable.ic_car,
                    textRes = R.string.ph_pendencies_traveling_surveyor,
                )

            Pendency.InspectionStatus.OnSite ->
                CardInfoItem(
                    type = InnerHintCardType.Informative,
                    iconRes = R.drawable.ic_map,
                    textRes = R.string.ph_pendencies_on_site_surveyor,
                )

            Pendency.InspectionStatus.Finish ->
                CardInfoItem(
                    type = InnerHintCardType.Success,
                    iconRes = R.drawable.ic_check_circle,
                    textRes = R.string.ph_pendencies_concluded_survey,
                )

            // None emits no composable at all, whereas the null branch below still emits a Row,
            // though it has no children.
            Pendency.InspectionStatus.None -> {}

            // No pendency or no status: an empty row
            null -> Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) { }
        }
    }

    @Composable
    private fun CardInfoItem(
        type: InnerHintCardType,
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int,
    ) {
        // The background is applied before the padding, so the colored container also covers the 4
        // dp inset around the icon and text.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(colorResource(InnerHintCardType.containerColor(type)))
                    .padding(4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tint uses onContainerColor for the same type as the background, so the icon and
            // the text always share one color per hint type.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier.size(InputChipDefaults.IconSize),
                tint = colorResource(InnerHintCardType.onContainerColor(type)),
            )
            // A single line with an ellipsis cuts off long strings, so the banner stays one row
            // high whatever the text length.
            Text(
                text = stringResource(textRes),
                modifier =
                    Modifier
                        .padding(start = 4.dp),
                color = colorResource(InnerHintCardType.onContainerColor(type)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    /**
     * Answers the base class's top bar query with true for this screen.
     */
    override fun hideTopBar(): Boolean = true

    /**
     * Answers the base class's view model sharing query with true.
     */
    override fun isVMShared(): Boolean = true
}
