/*
 * The full-screen error indicator with the message of the failed command.
 */
package com.dorreto.monimobile.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorreto.monimobile.R

/**
 * Holds no state of its own; onClick defaults to a no-op, so the indicator can be shown without
 * any action.
 */
@Composable
fun ErrorContent(message: String?, onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null message is passed on as an empty string, and the icon, size and click handler are
        // the same as for any message.
        StatusIndicator(message.orEmpty(), R.drawable.ic_warning, StatusIndicatorSize.MEDIUM, onClick)
    }
}
