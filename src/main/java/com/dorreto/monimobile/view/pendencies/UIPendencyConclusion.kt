/*
 * Shows a dialog where the user reviews an opened pendency and then postpones or concludes it,
 * with the UI built in Compose inside a plain ComposeView. The activity-scoped VMPendencyViewer
 * holds all of the state. The dialog observes its LiveData for loading, errors, read-only mode,
 * the selected reason and whether concluding is allowed, and sends text edits, retries and button
 * taps back to it. onConfigure can only set content once onCreateView has built the ComposeView.
 * onConfigureViewModels starts loading the conclusion tables, and the flags that load leaves
 * behind decide whether Content shows a spinner, an error indicator or the form.
 */
package com.dorreto.monimobile.view.pendencies

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.OpenedPanelPendency
import com.dorreto.monimobile.model.pendencies.PendencyEventReasons
import com.dorreto.monimobile.ui.composable.Banner
import com.dorreto.monimobile.ui.composable.CardButton
import com.dorreto.monimobile.ui.composable.CircularProgressIndicatorDefaultBox
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.ui.composable.Dropdown
import com.dorreto.monimobile.ui.composable.InnerHintCard
import com.dorreto.monimobile.ui.composable.InnerHintCardType
import com.dorreto.monimobile.ui.composable.KeywordBanner
import com.dorreto.monimobile.ui.composable.StatusIndicator
import com.dorreto.monimobile.ui.composable.StatusIndicatorSize
import com.dorreto.monimobile.ui.composable.TopBar
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

/**
 * Pendency Conclusion Viewer
 *
 * Displays the pendency details and allows the user to provide some extra information
 * before concluding the pendency
 */

class UIPendencyConclusion : UICustomDialogBase() {

    /**
     * The view model is obtained from the activity's ViewModelStore, not this dialog's, so its
     * state outlives the dialog instance and survives the dialog being recreated after a
     * configuration change.
     */
    internal val vmPendencyViewer: VMPendencyViewer by lazy {
        ViewModelProvider(requireActivity())[VMPendencyViewer::class.java]
    }
    /**
     * The view is held only between onCreateView and onDestroyView; it is cleared there so the
     * fragment does not keep a destroyed view alive.
     */
    private var _composeView: ComposeView? = null
    /**
     * No code here assigns this field, so getDialogAnimation returns null from this class.
     */
    private var dialogAnimationValue: Int? = null
    override val dialogAnimation get() = dialogAnimationValue

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _composeView = ComposeView(requireContext())
        // The non-null assertion cannot fail because the field was assigned on the line above.
        return _composeView!!
    }

    override fun onDestroyView() {
        _composeView = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {

        // During a configuration change the error is kept so the recreated dialog can show the
        // same banner. On a real dismissal a non-blank error is cleared so it does not reappear
        // the next time the activity-scoped view model feeds this dialog. A null activity counts
        // as not changing, so the error is cleared.
        if (activity?.isChangingConfigurations != true) {
            if (vmPendencyViewer.errorMessage.value?.isNotBlank() == true)
                vmPendencyViewer.clearError()
        }
        super.onDismiss(dialog)
    }

    override fun onConfigure() {
        super.onConfigure()

        // The safe call skips setContent if the view has not been created or was already
        // destroyed.
        _composeView?.setContent {
            DefaultTheme {
                Content()
            }
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Only a true value closes the dialog; false is ignored.
        vmPendencyViewer.requestToDismissDialog.observe(viewLifecycleOwner) { if (it) dismiss() }
        // Only the Close operation closes the dialog; every other operation value is ignored here.
        vmPendencyViewer.operation.observe(viewLifecycleOwner) {
            if (it is VMCadastreViewer.ViewerOperation.Close) {
                dismiss()
            }
        }

        // This runs every time the view models are configured, including after recreation. The
        // loading, connection-lost and tables-error flags observed in Content then pick what is
        // drawn.
        vmPendencyViewer.loadEventConclusionTables()
    }

    @Composable
    internal fun Content() {
        // These initial values apply until each LiveData emits. With readOnly starting as true,
        // the form is disabled and the buttons are hidden until the view model reports otherwise.
        // With canConclude starting as false, conclude stays disabled.
        val canConclude by vmPendencyViewer.canConclude.observeAsState(false)
        val needReasonToConclude by vmPendencyViewer.needReasonToConclude.observeAsState(false)
        val errorMessage by vmPendencyViewer.errorMessage.observeAsState("")
        val isLoading by vmPendencyViewer.isLoading.observeAsState(false)
        val pendency by vmPendencyViewer.pendency.observeAsState()
        val readOnly by vmPendencyViewer.readOnly.observeAsState(true)
        val selectedReason by vmPendencyViewer.selectedReason.observeAsState()
        val showConnectionLostStatus by vmPendencyViewer.showConnectionLostStatus.observeAsState(false)
        val showConclusionTablesError by vmPendencyViewer.showConclusionTablesError.observeAsState(false)
        // This is the only state kept locally, and rememberSaveable makes the banner's open or
        // closed choice survive configuration changes.
        var showKeywordBanner by rememberSaveable { mutableStateOf(false) }
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        // A shared interaction source with no indication lets the form's background take taps
        // without drawing a ripple.
        val interactionSource = remember { MutableInteractionSource() }

        TopBar(
            titleRes = R.string.wd_pendencies_conclusion,
            onBackButtonClick = { dismiss() },
            actions = { ActionKeywordBanner(pendency) { showKeywordBanner = !showKeywordBanner } }
        ) {
            // Only the first client entry is used. If the pendency is null or clientData is empty,
            // this whole block is skipped and the load-error indicator below is shown instead.
            val customerData = pendency?.clientData?.firstOrNull()
            if (customerData != null) {
                // A null keyword or panic case is passed as an empty string.
                KeywordBanner(
                    customerData.keyword ?: "",
                    customerData.panicCase ?: "",
                    visible = showKeywordBanner,
                    onChangeBanner = { showKeywordBanner = false }
                ) {
                    // Branch order sets priority. Loading beats a lost connection, which beats a
                    // tables error. For example, if both showConnectionLostStatus and
                    // showConclusionTablesError are true, only the connection-lost indicator is
                    // shown.
                    when {
                        isLoading -> {
                            CircularProgressIndicatorDefaultBox()
                        }

                        // Tapping the indicator retries the same table load that
                        // onConfigureViewModels started.
                        showConnectionLostStatus -> {
                            PendencyConclusionStatusIndicator(
                                messageId = R.string.ph_error_connection_lost,
                                iconId = R.drawable.ic_cloud_off,
                                onClick = {
                                    vmPendencyViewer.loadEventConclusionTables()
                                }
                            )
                        }
                        // The retry here is the same call as for a lost connection; only the
                        // message and icon differ.
                        showConclusionTablesError -> {
                            PendencyConclusionStatusIndicator(
                                messageId = R.string.ph_pendencies_error_load_conclusion_tables,
                                iconId = R.drawable.ic_warning,
                                onClick = {
                                    vmPendencyViewer.loadEventConclusionTables()
                                }
                            )
                        }
                        else -> {
                            Column(
                                Modifier
                                    .padding(all = dimensionResource(R.dimen.all_spacing))
                                    .verticalScroll(rememberScrollState())
                                    .clickable(interactionSource = interactionSource, indication = null) {
                                        // Tapping anywhere on the form outside the text field
                                        // hides the keyboard and drops focus.
                                        softwareKeyboardController?.hide()
                                        focusManager.clearFocus()
                                    },
                                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.vert_spacing)),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The attendance hint only appears in read-only mode; see
                                // PendencyHints.
                                PendencyHints(
                                    pendency = pendency,
                                    readOnly = readOnly
                                )

                                // Every input below is enabled exactly when the dialog is not
                                // read-only.
                                EventConclusionMessages(!readOnly)

                                // The field displays the view model's current text, and each edit,
                                // including the clear button's empty string, goes back through
                                // updateEventResultText.
                                EventConclusionText(
                                    vmPendencyViewer.eventResultText,
                                    !readOnly
                                ) { newEventResultText ->
                                    vmPendencyViewer.updateEventResultText(newEventResultText)
                                }

                                // The selected reason comes from the view model, so a choice made
                                // in the reasons selector shows up here once the view model
                                // publishes it.
                                EventReason(selectedReason, !readOnly, needReasonToConclude)

                                // In read-only mode the buttons are left out entirely rather than
                                // disabled. When editable, postpone is always enabled and conclude
                                // follows canConclude.
                                if (!readOnly) Buttons(
                                    canConclude = canConclude,
                                    onClickPostpone = {
                                        vmPendencyViewer.executePostponeEvent()
                                    },
                                    onCLickConclude = {
                                        vmPendencyViewer.executeConcludeEvent()
                                    }
                                )
                            }
                        }
                    }
                }
            }

            // The retry action is empty, so this indicator only informs the user.
            if (customerData == null) {
                PendencyConclusionStatusIndicator(
                    messageId = R.string.ph_pendencies_error_load_pendency,
                    iconId = R.drawable.ic_warning,
                    onClick = { }
                )
            }

            // The banner is drawn regardless of which branch above was chosen, and it is visible
            // whenever errorMessage is non-blank. Its button clears the error, which hides it
            // again.
            Banner(
                visible = errorMessage.isNotBlank(),
                text = errorMessage,
                primaryButtonText = stringResource(R.string.gotit),
                onClickPrimaryButton = { vmPendencyViewer.clearError() }
            )
        }
    }

    @Composable
    private fun ActionKeywordBanner(pendency: OpenedPanelPendency?, onClick: () -> Unit) {
        // The banner toggles only if the first client entry has a non-blank keyword or panic case.
        // For example, keyword null and panicCase "x" toggles it, while both blank shows a toast.
        // With no pendency or no client data, the tap does nothing.
        IconButton(
            onClick = {
                pendency?.clientData?.firstOrNull()?.let { customerData ->
                    if (customerData.keyword.isNullOrBlank().not() || customerData.panicCase.isNullOrBlank()
                            .not()
                    ) {
                        onClick()
                    } else {
                        // context is the fragment's context; the message is a string resource id.
                        Toast.makeText(
                            context,
                            R.string.ph_pendencies_keyword_and_backup_password_is_blank,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            },
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_keyword),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onPrimary
                )
            }
        )
    }

    @Composable
    internal fun PendencyConclusionStatusIndicator(
        @StringRes messageId: Int,
        @DrawableRes iconId: Int,
        onClick: () -> Unit
    ) {
        // The box fills all available space so the indicator sits centered in the dialog body.
        Box(
            Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.medium_all_spacing)),
            Alignment.Center
        ) {
            StatusIndicator(
                textResId = messageId,
                icon = iconId,
                imageSize = StatusIndicatorSize.MEDIUM,
                onClick = onClick
            )
        }
    }

    @Composable
    internal fun PendencyHints(pendency: OpenedPanelPendency?, readOnly: Boolean) {
        // Only the first pending event is checked. The hint shows only when that event has a
        // non-blank attendance user name and the dialog is read-only, so an editable dialog never
        // shows it.
        pendency?.pendingEventData?.firstOrNull()?.let {
            if (!it.attendanceUserName.isNullOrBlank() && readOnly)
                InnerHintCard(
                    InnerHintCardType.Attention,
                    R.drawable.ic_warning,
                    stringResource(R.string.ph_pendencies_in_attendance_by, it.attendanceUserName.orEmpty())
                )
        }
    }

    @Composable
    internal fun EventConclusionMessages(enabled: Boolean) {
        // The messages selector opens as its own dialog on the activity's fragment manager,
        // identified by the given tag.
        Dropdown(
            text = stringResource(R.string.ph_pendencies_occurrence_conclusion_messages),
            enabled = enabled,
            onClick = {
                UIPendencyEventConclusionMessagesSelector()
                    .show(requireActivity().supportFragmentManager, "pendency_event_conclusion_messages_selector")
            }
        )
    }

    @Composable
    internal fun EventConclusionText(textValue: String, enabled: Boolean, onTextChanged: (String) -> Unit) {
        // Minimum and maximum height use the same dimension, so the field keeps a fixed height
        // however much text it holds and scrolls inside instead.
        OutlinedTextField(
            value = textValue,
            onValueChange = onTextChanged,
            modifier = Modifier
                .fillMaxWidth()
                .sizeIn(
                    minHeight = dimensionResource(R.dimen.field_text_view_area_size),
                    maxHeight = dimensionResource(R.dimen.field_text_view_area_size),
                ),
            enabled = enabled,
            trailingIcon = {
                AnimatedVisibility(
                    visible = textValue.isNotBlank(),
                    enter = fadeIn(),
                    exit = fadeOut(),
                    content = {
                        IconButton(
                            onClick = { onTextChanged("") },
                            content = {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_clear),
                                    contentDescription = null
                                )
                            }
                        )
                    }
                )
            }
        )
    }

    @Composable
    internal fun EventReason(
        reasons: PendencyEventReasons? = null,
        enabled: Boolean,
        needReasonToConclude: Boolean
    ) {
        // The label falls back in order. It shows the selected reason's description, then the
        // mandatory-reason prompt when a reason is required, then the generic prompt. With reasons
        // null and needReasonToConclude true, the mandatory prompt is shown.
        val text = reasons?.selectorDescription
            ?: if (needReasonToConclude) stringResource(R.string.ph_pendencies_occurrence_reasons_require_registration_reason_message)
            else stringResource(R.string.ph_pendencies_occurrence_reasons_messages)

        // required mirrors needReasonToConclude, so the dropdown is marked as mandatory exactly
        // when the label asks for a reason.
        Dropdown(
            text = text,
            enabled = enabled,
            errorColor = needReasonToConclude,
            onClick = {
                UIPendencyEventReasonsSelector()
                    .show(requireActivity().supportFragmentManager, "pendency_event_reasons_selector")
            }
        )
    }

    @Composable
    internal fun Buttons(canConclude: Boolean, onClickPostpone: () -> Unit, onCLickConclude: () -> Unit) {
        // Both buttons are centered as a pair with a fixed horizontal gap between them.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = dimensionResource(R.dimen.horz_spacing),
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.Top
        ) {
            PostponeButton(
                onClick = onClickPostpone
            )

            ConcludeButton(
                enabled = canConclude,
                onClick = onCLickConclude
            )
        }
    }

    @Composable
    private fun PostponeButton(onClick: () -> Unit) {
        // Postpone has no enabled parameter, so whenever the buttons are shown it can be tapped.
        CardButton(
            Modifier.padding(vertical = dimensionResource(R.dimen.vert_spacing)),
            R.drawable.ic_clock_filled,
            text = R.string.wd_pendencies_postpone,
            onClick = onClick
        )
    }

    @Composable
    private fun ConcludeButton(enabled: Boolean, onClick: () -> Unit) {
        // Conclude is the only action gated by enabled, which Buttons sets from canConclude.
        CardButton(
            Modifier.padding(vertical = dimensionResource(R.dimen.vert_spacing)),
            R.drawable.ic_baseline_check_circle,
            text = R.string.wd_pendencies_conclude,
            enabled = enabled,
            onClick = onClick
        )
    }

    @Composable
    @Preview(showSystemUi = true, showBackground = true)
    private fun ContentPreview() {
        // The preview keeps its text in a local state value instead of the view model, so the
        // field can be edited without an activity.
        var text by mutableStateOf("")

        // The preview composes only the form pieces with fixed flags. The dropdowns still open
        // their selectors through requireActivity on click.
        DefaultTheme {
            Column(
                modifier = Modifier.padding(all = dimensionResource(R.dimen.all_spacing)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.vert_spacing)),
                horizontalAlignment = Alignment.Start
            ) {
                EventConclusionMessages(enabled = true)

                EventConclusionText(text, true) { text = it }

                // With no reasons passed and a reason required, the preview shows the
                // mandatory-reason label and the required marker.
                EventReason(enabled = true, needReasonToConclude = true)

                Buttons(canConclude = true, {}, {})
            }
        }
    }
}
