/*
 * Builds the pendency list screen on top of UICadastreWithViewer, using the inherited vm for its
 * data. FirstScreen observes three LiveData lists from vm as Compose state and emits up to three
 * sections into one scrolling LazyColumn, each made of a header item followed by one card per
 * pendency. Each header flips a remembered collapsed flag that hides or shows that section's
 * cards, and tapping a card hands its Pendency to the caller's itemNavigate. showStatusIndicator
 * is a separate full-screen composable that centers a medium StatusIndicator and forwards its
 * click.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorreto.monimobile.model.pendencies.Pendency
import com.dorreto.monimobile.ui.composable.StatusIndicator
import com.dorreto.monimobile.ui.composable.StatusIndicatorSize
import com.dorreto.monimobile.view.cadastre.UICadastreWithViewer
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencies
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

/**
 * vm is not declared in this class, so it comes from the UICadastreWithViewer base or an
 * extension, and it must expose the three pendency LiveData streams read below.
 */
class UIPendenciesList : UICadastreWithViewer<Pendency, VMPendencies, VMPendencyViewer>() {

    @Composable
    fun FirstScreen(
        showAwaitingAttendance: Boolean,
        showPendant: Boolean,
        showInAttendance: Boolean,
        itemNavigate: (Pendency) -> Unit
    ) {
        // All three flags start as false, so every section is expanded on first composition.
        // remember keeps them only while this composable stays in the composition.
        var isCollapsedAwaitingAttendance by remember { mutableStateOf(false) }
        var isCollapsedPendant by remember { mutableStateOf(false) }
        var isCollapsedInAttendance by remember { mutableStateOf(false) }

        // Pendencies Variable
        val awaitingPendencies by vm.awaitingAttendancePendencies.observeAsState(listOf())
        // observeAsState(listOf()) yields an empty list until the LiveData emits. Headers and
        // sections therefore render empty first, then recompose with the real list.
        val pendingPendencies by vm.pendencies.observeAsState(listOf())
        val inAttendancePendencies by vm.inAttendancePendencies.observeAsState(listOf())

        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxSize()
        ) {
            // One LazyColumn holds every section, so they all scroll together. A section whose
            // show flag is false emits neither its header nor its items.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                if (showAwaitingAttendance) {
                    // Awaiting attendance header
                    item {
                        // The header receives both the same list as the cards below and a toggle
                        // lambda. Collapsing therefore never removes the header itself.
                        AwaitingHeader(
                            isCollapsed = isCollapsedAwaitingAttendance,
                            onToggle = { isCollapsedAwaitingAttendance = !isCollapsedAwaitingAttendance },
                            pendencies = awaitingPendencies
                        )
                    }
                    // Keys come from hashCode, and LazyColumn needs every key unique across the
                    // whole column, including the other two sections. A collapsed section still
                    // keeps its items in the list; AnimatedVisibility only animates them out of
                    // view.
                    items(
                        items = awaitingPendencies,
                        key = { it.hashCode() }) { itemState: Pendency ->
                        AnimatedVisibility(visible = !isCollapsedAwaitingAttendance) {
                            // The card receives vm and a click lambda that captures this exact
                            // itemState, so navigation gets the pendency drawn on that card.
                            itemState.SmallCard(
                                modifier = Modifier
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 8.dp
                                    ),
                                viewModel = vm,
                                onClick = { itemNavigate(itemState) }
                            )
                        }
                    }
                }

                if (showPendant) {
                    // Pending header
                    item {
                        // This mirrors the awaiting section but is driven by isCollapsedPendant
                        // and the vm.pendencies list.
                        PendingHeader(
                            isCollapsed = isCollapsedPendant,
                            onToggle = { isCollapsedPendant = !isCollapsedPendant },
                            pendencies = pendingPendencies
                        )
                    }
                    // These keys share one key space with the other sections. A pendency with the
                    // same hashCode in two visible lists would collide here.
                    items(
                        items = pendingPendencies,
                        key = { it.hashCode() }) { itemState: Pendency ->
                        AnimatedVisibility(visible = !isCollapsedPendant) {
                            itemState.SmallCard(
                                modifier = Modifier
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 8.dp
                                    ),
                                viewModel = vm,
                                onClick = { itemNavigate(itemState) }
                            )
                        }
                    }
                }

                if (showInAttendance) { // In attendance
                    // In attendance header
                    item {
                        // This section follows the same header, toggle and card pattern, using the
                        // inAttendancePendencies list.
                        InAttendanceHeader(
                            isCollapsed = isCollapsedInAttendance,
                            onToggle = { isCollapsedInAttendance = !isCollapsedInAttendance },
                            pendencies = inAttendancePendencies
                        )
                    }
                    items(
                        items = inAttendancePendencies,
                        key = { it.hashCode() }) { itemState: Pendency ->
                        AnimatedVisibility(visible = !isCollapsedInAttendance) {
                            itemState.SmallCard(
                                modifier = Modifier
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 8.dp
                                    ),
                                viewModel = vm,
                                onClick = { itemNavigate(itemState) }
                            )
                        }
                    }
                }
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
}
