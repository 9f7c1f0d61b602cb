/*
 * The full-screen connection-lost indicator. storeData tells whether the screen keeps what it
 * showed before; the indicator itself is the same either way.
 */
package com.dorreto.monimobile.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorreto.monimobile.R

@Composable
fun ConnectionLostContent(storeData: Boolean = true, onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StatusIndicator(stringResource(R.string.ph_error_connection_lost), R.drawable.ic_cloud_off, StatusIndicatorSize.MEDIUM, onClick)
    }
}
