/*
 * Centers one medium StatusIndicator in a column that fills all available space, and passes the
 * text, value and click handler through unchanged.
 */
package com.dorreto.monimobile.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ColumnStatusIndicator(text: String, value: Int, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The size is passed by position as the third argument, between named ones.
        StatusIndicator(text = text, icon = value, StatusIndicatorSize.MEDIUM, onClick = { onClick() })
    }
}
