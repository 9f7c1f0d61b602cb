/*
 * Renders the pendency list screen from the VMPendencies LiveData streams, which observeAsState
 * turns into Compose state so that every emission recomposes the screen. While loading it shows
 * only a spinner. Otherwise it shows an optional offline warning and the filter header, a
 * pull-to-refresh area holding the grouped LazyColumn, and at most one status indicator. The pull
 * gesture starts viewModel.refresh(), and the gesture ends once the view model's isRefreshing flag
 * goes back to not true. The three saveable booleans travel with the awaiting, pending and
 * in-attendance lists into pendencyItems, and each status indicator's action calls
 * viewModel.load().
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Pendency
import com.dorreto.monimobile.ui.composable.CircularProgressIndicatorDefaultBox
import com.dorreto.monimobile.ui.composable.InnerHintCard
import com.dorreto.monimobile.ui.composable.InnerHintCardType
import com.dorreto.monimobile.view.cadastre.UICadastreWithViewer
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencies
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

class UIPendenciesList : UICadastreWithViewer<Pendency, VMPendencies, VMPendencyViewer>() {
    @Composable
    fun FirstScreen(navigate: () -> Unit, itemNavigate: (Pendency) -> Unit) {
        // first, second and third survive configuration changes and process recreation through
        // rememberSaveable. Each starts true and is passed to pendencyItems next to the awaiting,
        // pending and in-attendance lists in that order.
        var first by rememberSaveable {
            mutableStateOf(true)
        }
        var second by rememberSaveable {
            mutableStateOf(true)
        }
        var third by rememberSaveable {
            mutableStateOf(true)
        }
        // serviceCalls is the unfiltered list and decides between the empty and error indicators
        // and the list. It reads as an empty list until the LiveData first emits.
        val serviceCalls by (viewModel as VMPendencies).pendencies.observeAsState(
            emptyList()
        )
        val filteredPendencies by (viewModel as VMPendencies).filteredPendencies.observeAsState(
            emptyList()
        )
        val awaitingPendencies by
            ((viewModel as VMPendencies).awaitingPendencies.observeAsState(
                emptyList()
            ))
        val pendingPendencies by
            ((viewModel as VMPendencies).pendingPendencies.observeAsState(
                emptyList()
            ))
        val inAttendancePendencies by
            (viewModel as VMPendencies).inAttendancePendencies.observeAsState(
                emptyList()
            )

        // Until each LiveData emits, these flags hold a MutableState object rather than a Boolean.
        // The == true and != true checks below therefore read that object as false: not loading,
        // not refreshing, no warning.
        val isLoading by (viewModel as VMPendencies).isLoading.observeAsState(mutableStateOf(false))
        val refreshing by (viewModel as VMPendencies).isRefreshing.observeAsState(mutableStateOf(false))
        val showAttendanceServiceOffline by (viewModel as VMPendencies).showAttendanceServiceOffline.observeAsState(mutableStateOf(false))
        val showErrorStatus by (viewModel as VMPendencies).showErrorStatus.observeAsState(mutableStateOf(false))
        val showConnectionLostStatus by
            (viewModel as VMPendencies).showConnectionLostStatus.observeAsState(mutableStateOf(false))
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
                                    type = InnerHintCardType.Danger,
                                    icon = R.drawable.ic_warning,
                                    stringId = R.string.ph_pendencies_attendance_service_error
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
                            val selectedStatus by (viewModel as VMPendencies).selectedStatus.observeAsState()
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
                                           first,
                                           awaitingPendencies,
                                           this@Column,
                                           itemNavigate,
                                           second,
                                           pendingPendencies,
                                           third,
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

}
