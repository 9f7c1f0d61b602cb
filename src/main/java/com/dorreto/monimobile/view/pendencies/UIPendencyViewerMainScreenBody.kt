package com.dorreto.monimobile.view.pendencies

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.OpenedPanelPendency
import com.dorreto.monimobile.ui.composable.Banner
import com.dorreto.monimobile.ui.composable.CircularProgressIndicatorDefaultBox
import com.dorreto.monimobile.ui.composable.ColumnStatusIndicator
import com.dorreto.monimobile.ui.composable.KeywordBanner

/**
 * Picks the main body of the pendency viewer. While loading it shows only a spinner. Otherwise it
 * shows a connection-lost indicator, a load-error indicator or the pendency inside a
 * KeywordBanner, and then an error Banner. Every retry calls self.viewModel.loadAll(true). Because
 * it reads the State objects during composition, a change to any of them redraws it.
 */
internal class UIPendencyViewerMainScreenBody(private val isLoading: State<Boolean>,
                                           private val showConnectionLostStatus: State<Boolean>,
                                           private val showErrorStatus: State<Boolean>,
                                           private val pendency: State<OpenedPanelPendency?>,
                                           private val self: UIPendencyViewer,
                                           private val showKeywordBanner: MutableState<Boolean>, private val errorMessage: State<String>
) {
    @Composable
    operator fun invoke() {
        // Loading wins over every other flag. Errors and the error Banner stay hidden until
        // isLoading turns false.
        if (isLoading.value == true) {
            CircularProgressIndicatorDefaultBox()
        } else {
            when {
                // The when runs only the first matching branch. If the connection is lost and the
                // error flag is also set, only the connection-lost indicator appears.
                showConnectionLostStatus.value == true -> {
                    ColumnStatusIndicator(
                        status = stringResource(R.string.ph_error_connection_lost),
                        status_icon = R.drawable.ic_cloud_off
                    ) {
                        self.viewModel.loadAll(true)
                    }
                }

                // A null pendency counts as a load failure even with no error flag set. This means
                // the else branch always sees a non-null pendency.
                showErrorStatus.value == true || pendency.value == null -> {
                    ColumnStatusIndicator(
                        status = stringResource(R.string.ph_pendencies_error_load_pendency),
                        status_icon = R.drawable.ic_warning
                    ) {
                        self.viewModel.loadAll(true)
                    }
                }

                else -> {
                    // Only the first client record feeds the banner, and a null keyword or
                    // panicCase becomes empty text. The banner's button only hides the banner. If
                    // clientData is null or empty, let yields null, and the elvis shows the
                    // load-error indicator with a retry.
                    pendency.value?.clientData?.firstOrNull()?.let { customer ->
                        KeywordBanner(
                            keyword = customer.keyword ?: "",
                            panicCase = customer.panicCase ?: "",
                            showBanner = showKeywordBanner.value,
                            onClickButton = { showKeywordBanner.value = false },
                            content = { self.PendencyViewer(pendency.value) }
                        )
                    } ?: ColumnStatusIndicator(
                        status = stringResource(R.string.ph_pendencies_error_load_pendency),
                        status_icon = R.drawable.ic_warning
                    ) {
                        self.viewModel.loadAll(true)
                    }
                }
            }

            // This runs after the when, whichever branch was taken. It is visible only while
            // errorMessage has non-whitespace text, and dismissing it asks the view model to clear
            // the message.
            Banner(
                isVisible = errorMessage.value.isNotBlank(),
                message = errorMessage.value,
                actionText = stringResource(R.string.gotit),
                onDismiss = { self.viewModel.clearError() }
            )
        }
    }
}
