/*
 * Wraps the status content in a KeywordBanner built from the first client record of the opened
 * pendency, and passes every status parameter unchanged to MainScreenStatusContent. The banner's
 * visibility comes from the same showKeywordBanner state that the top-bar lock button toggles.
 * Dismissing the banner sets that state to false.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dorreto.monimobile.model.pendencies.OpenedPanelPendency
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientAlarmInformation
import com.dorreto.monimobile.ui.composable.KeywordBanner

@Suppress("ViewModelForwarding", "ktlint:compose:compositionlocal-allowlist")
@Composable
internal fun MainScreenKeywordBannerContent(
    pendency: State<OpenedPanelPendency?>,
    showKeywordBanner: MutableState<Boolean>,
    showConnectionLostStatus: State<Boolean?>,
    showErrorStatus: State<Boolean?>,
    alarm: UIPendencyAlarm,
    loadError: Boolean,
    loadingAlarm: State<Boolean?>,
    loadingPendency: State<Boolean?>,
    errorMessage: MutableState<String>,
    infoLoaded: State<Boolean?>,
    alarmInfo: State<PendencyQueryClientAlarmInformation?>,
) {
    val statusContent = @Composable {
        MainScreenStatusContent(
            showConnectionLostStatus = showConnectionLostStatus,
            showErrorStatus = showErrorStatus,
            pendency = pendency,
            alarm = alarm,
            loadError = loadError,
            loadingAlarm = loadingAlarm,
            loadingPendency = loadingPendency,
            errorMessage = errorMessage,
            infoLoaded = infoLoaded,
            alarmInfo = alarmInfo,
        )
    }
    val customer = pendency.value?.clientData?.firstOrNull()
    // Without a client record the status content is drawn on its own, without the banner.
    if (customer != null) {
        // orEmpty passes empty strings rather than null, so a missing field reaches the banner as
        // empty text.
        val keyword = customer.keyword.orEmpty()
        val fixedBackupPassword = customer.panicCase.orEmpty()
        KeywordBanner(
            keyword = keyword,
            fixedBackupPassword = fixedBackupPassword,
            showKeywordBanner = showKeywordBanner.value,
            onKeywordDismiss = {
                showKeywordBanner.value = false
            },
            mainScreenContent = statusContent
        )
    } else {
        statusContent()
    }
}
