/*
 * Shows one pendency's main event above a list of its repeated pending events, with more of the
 * list loaded as the user scrolls. Everything is drawn with Compose inside a plain ComposeView.
 * onCreateView creates that view, and onConfigure gives it content. All data comes from a
 * VMPendencyViewer shared at activity scope and is read as LiveData state. Control goes back to
 * that view model in two ways: reaching the end of the list asks it for more events, and its
 * requestToDismissDialog can close the dialog. The keyword banner wraps the event list and is
 * toggled from the top bar action.
 */
package com.dorreto.monimobile.view.pendencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.OpenedPanelPendency
import com.dorreto.monimobile.model.pendencies.PendencyEvent
import com.dorreto.monimobile.model.pendencies.PendencyRepeatedPendingEvents
import com.dorreto.monimobile.model.pendencies.PendencyRepeatedPendingEventsData
import com.dorreto.monimobile.ui.composable.ColumnStatusIndicator
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.ui.composable.KeywordBanner
import com.dorreto.monimobile.ui.composable.TopBar
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.view.pendencies.composable.PendencyEventCard
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer
import java.util.Date

class UIPendencyEvents : UICustomDialogBase() {
    /**
     * Set only between onCreateView and onDestroyView, so the fragment holds no reference to a
     * view that has been torn down.
     */
    private var _composeView: ComposeView? = null

    /**
     * Taken from the activity's ViewModelProvider, so every screen of that activity sees the same
     * pendency state. It is created on first access, which needs the fragment to be attached.
     */
    private val vmPendencyViewer: VMPendencyViewer by lazy {
        ViewModelProvider(requireActivity()).get(VMPendencyViewer::class.java)
    }

    override val dialogAnimation: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).also { _composeView = it }

    override fun onDestroyView() {
        // Once this is cleared, the safe call in onConfigure renders nothing rather than writing
        // into a detached view.
        _composeView = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()

        // The safe call sets content only if onCreateView has already produced the view.
        _composeView?.setContent {
            DefaultTheme {
                Content()
            }
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Tied to viewLifecycleOwner, so the observer goes away with the view. Only a true value
        // dismisses; false is ignored.
        vmPendencyViewer.requestToDismissDialog.observe(viewLifecycleOwner) { requestToDismiss ->
            if (requestToDismiss) {
                dismiss()
            }
        }
    }

    @Composable
    private fun Content() {
        // pendency, mainEvent and events start as null, so their parts of the screen stay empty or
        // show the error indicator until the view model posts values.
        val pendency by vmPendencyViewer.pendency.observeAsState()
        val mainEvent by vmPendencyViewer.mainEvent.observeAsState()
        val events by vmPendencyViewer.events.observeAsState()
        val isLoading by vmPendencyViewer.isLoading.observeAsState(false)
        // rememberSaveable keeps the banner's open or closed state across configuration changes.
        val showKeywordBanner = rememberSaveable { mutableStateOf(false) }
        val showConnectionLostStatus by vmPendencyViewer.showConnectionLostStatus.observeAsState(
            initial = false
        )
        val showErrorStatus by vmPendencyViewer.showErrorStatus.observeAsState(
            initial = false
        )

        // Adding one counts the main event along with the repeated ones. With no events loaded the
        // number is 0 + 1 = 1; with totalRecords of 4 it is 5.
        TopBar(
            title = stringResource(
                R.string.ph_pendencies_events,
                (events?.totalRecords ?: 0) + 1
            ),
            onBackButtonClick = {
                dismiss()
            },
            actions = {
                ActionKeywordBanner(
                    pendency = pendency,
                    onClick = remember(showKeywordBanner) {
                        {
                            showKeywordBanner.value = !showKeywordBanner.value
                        }
                    }
                )
            }
        ) {
            // Only the first clientData entry supplies the keyword and backup password. If
            // pendency, its clientData or that list's first entry is missing, nothing is drawn
            // under the top bar, not even the error indicator.
            val panelPendency = pendency?.clientData?.firstOrNull()

            if (panelPendency != null) {
                KeywordBanner(
                    keyword = panelPendency.keyword ?: "",
                    backupPassword = panelPendency.panicCase ?: "",
                    visible = showKeywordBanner.value,
                    onChangeBanner = remember(showKeywordBanner) { {
                        showKeywordBanner.value = false
                    } }
                ) {
                    // mainEvent is a delegated state property, which cannot be smart-cast, so the
                    // non-null assertion follows this check.
                    if (mainEvent != null) {
                        Events(
                            mainEvent!!,
                            events,
                            isLoading,
                            showConnectionLostStatus,
                            showErrorStatus
                        )
                    } else {
                        // The trailing lambda is empty, so this indicator offers no retry, unlike
                        // the load-more errors below.
                        ColumnStatusIndicator(
                            text = stringResource(R.string.ph_pendencies_error_load_events),
                            value = R.drawable.ic_warning
                        ) { }
                    }
                }
            }
        }
    }

    @Composable
    private fun Events(
        event: PendencyEvent,
        events: PendencyRepeatedPendingEvents?,
        isLoading: Boolean,
        showConnectionLostStatus: Boolean,
        showErrorStatus: Boolean
    ) {
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.all_spacing)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MainEvent(event)

            // The whole repeated section is left out when events or its data list is null. An
            // empty list still shows the header.
            events?.repeatedPendingEventsData?.let {
                RepeatedEvents(
                    it,
                    isLoading,
                    showConnectionLostStatus,
                    showErrorStatus
                )
            }
        }
    }

    @Composable
    private fun MainEvent(event: PendencyEvent) {
        PendencyEventCard(
            event,
            showDivider = false,
            isHighlighted = true
        )
    }

    @Composable
    private fun RepeatedEvents(
        events: List<PendencyRepeatedPendingEventsData>,
        isLoading: Boolean,
        showConnectionLostStatus: Boolean,
        showErrorStatus: Boolean
    ) {
        val state = rememberLazyListState()

        // True once the last item (other than the first one) is visible
        val reachedLastItem by remember {
            // Wrapped in derivedStateOf, so readers recompose only when the boolean flips, not on
            // every scroll frame. Index 0 is the header, so a list holding just the header (total
            // 1, last index 0) does not count as the end. With the header, four cards and a
            // loading item, the total is 6 and the value becomes true once index 5 is visible.
            derivedStateOf {
                val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
                (lastVisibleItem?.index != 0 && lastVisibleItem?.index == state.layoutInfo.totalItemsCount - 1)
            }
        }

        // Keyed on the boolean, so one request is made each time it turns true. When new items
        // arrive, the end scrolls out of view and the value goes false, ready for the next
        // request.
        LaunchedEffect(reachedLastItem) {
            if (reachedLastItem) {
                vmPendencyViewer.loadMoreRepeatedPendingEvents()
            }
        }

        LazyColumn(
            state = state
        ) {
            item {
                Text(
                    stringResource(R.string.ph_pendencies_repeated_events_detail),
                    style = MaterialTheme.typography.titleLarge
                )
            }

            // Items are compared by equality, so a card equal to the last entry gets no divider.
            // In the preview, where one object appears four times, no card gets a divider.
            items(events) { item ->
                PendencyEventCard(
                    item,
                    showDivider = item != events.lastOrNull()
                )
            }

            // At most one trailing item is shown. Loading wins over connection lost, which wins
            // over the generic error. Both error items retry through the same load-more call.
            if (isLoading) {
                item { LoadMoreLoadingIndicator() }
            } else if (showConnectionLostStatus) {
                item {
                    ColumnStatusIndicator(
                        text = stringResource(R.string.ph_error_connection_lost),
                        value = R.drawable.ic_cloud_off
                    ) {
                        vmPendencyViewer.loadMoreRepeatedPendingEvents()
                    }
                }
            } else if (showErrorStatus) {
                item {
                    ColumnStatusIndicator(
                        text = stringResource(R.string.ph_pendencies_error_load_more_events),
                        value = R.drawable.ic_warning
                    ) {
                        vmPendencyViewer.loadMoreRepeatedPendingEvents()
                    }
                }
            }
        }
    }

    @Preview
    @Composable
    private fun EventsPreview() {
        // The same object serves as the main event and as all four repeated entries. isLoading is
        // true, so the preview shows the loading item at the end.
        val event = PendencyRepeatedPendingEventsData(
            dateTime = Date(),
            sectorCode = 1,
            occurrDescription = "DISPARO DE ALARME",
            occurrSecondCode = "130",
            sectorDescription = "Sala",
            machineDescription = "JFL Active 100"
        )

        val events = PendencyRepeatedPendingEvents(
            repeatedPendingEventsData = mutableListOf(
                event, event, event, event
            )
        )

        DefaultTheme {
            Events(
                event = event,
                events = events,
                isLoading = true,
                showConnectionLostStatus = false,
                showErrorStatus = false
            )
        }
    }

    @Composable
    private fun ActionKeywordBanner(
        pendency: OpenedPanelPendency?,
        onClick: () -> Unit
    ) {
        // The click uses the same first clientData entry as the banner and does nothing without
        // it. When both keyword and backup password are null or blank, it shows a long toast
        // instead of toggling, so the banner only opens with at least one value to show.
        IconButton(
            onClick = {
                if (pendency == null || pendency.clientData?.firstOrNull() == null) {
                    return@IconButton
                }

                val panelPendency = pendency.clientData!!.first()

                if (panelPendency.keyword.isNullOrBlank() && panelPendency.panicCase.isNullOrBlank()) {
                    Toast.makeText(
                        context,
                        R.string.ph_pendencies_keyword_and_backup_password_is_blank,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    onClick()
                }
            }
        ) {
            Icon(
                imageVector = Icons.Outlined.VisibilityOff,
                contentDescription = null
            )
        }
    }
}
