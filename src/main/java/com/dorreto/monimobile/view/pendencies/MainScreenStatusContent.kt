/*
 * Chooses one body to draw for the pendency screen, checking states in a fixed priority and
 * returning after the first match. Loading comes first, then a lost connection, then a missing
 * pendency or error status, then loadError, then loaded alarm details. Anything else falls back to
 * the generic load-error indicator. Every retry button calls alarm.viewModel.reload except in the
 * loadError case, which calls alarm.vmPendencyViewer.loadAll.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.OpenedPanelPendency
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientAlarmInformation
import com.dorreto.monimobile.ui.composable.ColumnStatusIndicator
import com.dorreto.monimobile.ui.composable.CircularProgressIndicatorDefaultBox
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyAlarm

@Suppress("ViewModelForwarding", "ktlint:compose:compositionlocal-allowlist")
@Composable
internal fun MainScreenStatusContent(
    showConnectionLostStatus: State<Boolean?>,
    showErrorStatus: State<Boolean?>,
    pendency: State<OpenedPanelPendency?>,
    alarm: UIPendencyAlarm,
    loadError: Boolean,
    loadingAlarm: State<Boolean?>,
    loadingPendency: State<Boolean?>,
    errorMessage: MutableState<String>,
    infoLoaded: State<Boolean?>,
    alarmInfo: State<PendencyQueryClientAlarmInformation?>,
) {
    // A null loading flag counts as not loading, so the spinner shows only while either flag is
    // exactly true.
    if (loadingAlarm.value == true || loadingPendency.value == true) {
        CircularProgressIndicatorDefaultBox()
        return
    }

    // A null error status counts as no error, so a non-null pendency with showErrorStatus null
    // still shows alarm content.
    val showAlarmContent = pendency.value != null && showErrorStatus.value != true
    val showConnectionLost = showConnectionLostStatus.value == true
    // This is checked before showAlarmContent, so a lost connection hides even a loaded pendency.
    if (showConnectionLost) {
        ColumnStatusIndicator(
            stringResource(R.string.ph_error_connection_lost),
            R.drawable.ic_cloud_off,
            onReloadFun = {
                alarm.viewModel.reload()
            }
        )
        return
    }

    // Besides drawing the indicator, this branch copies the message of a FailCommand or FailApp
    // operation into errorMessage; any other operation leaves the previous message in place.
    if (!showAlarmContent) {
        ColumnStatusIndicator(
            stringResource(
                R.string.ph_pendencies_error_load_alarm,
            ),
            R.drawable.ic_warning,
            onReloadFun = {
                alarm.viewModel.reload()
            }
        )

        // Keep the last backend failure message for display
        when (val operation = alarm.viewModel.operation.value) {
            is VMPendencyAlarm.VMPendencyAlarmOperations.Error.FailCommand -> errorMessage.value =
                operation.message
            is VMPendencyAlarm.VMPendencyAlarmOperations.Error.FailApp -> errorMessage.value =
                operation.message
            else -> { }
        }

        return
    }

    if (loadError) {
        ColumnStatusIndicator(
            stringResource(
                R.string.ph_pendencies_error_load_alarm,
            ),
            R.drawable.ic_warning,
            onReloadFun = {
                alarm.vmPendencyViewer.loadAll()
            }
        )
        return
    }

    // A null infoLoaded is treated like false and drops to the fallback indicator below.
    if (infoLoaded.value == true) {
        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.all_spacing))
                .verticalScroll(rememberScrollState())
            ,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.minor_vert_spacing)),
            horizontalAlignment = Alignment.Start,
        ) {
            // The sections appear top to bottom in this order inside the padded, scrollable
            // column; Status and Central receive alarmInfo.value, which may be null.
            alarm.Status(pendency.value, alarmInfo.value)
            alarm.Users()
            alarm.Sectors()
            alarm.Central(alarmInfo.value)
        }
        return
    }

    ColumnStatusIndicator(
        stringResource(
            R.string.ph_pendencies_error_load_alarm,
        ),
        R.drawable.ic_warning,
        onReloadFun = {
            alarm.viewModel.reload()
        }
    )
}
