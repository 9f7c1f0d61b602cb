/*
 * Draws an indeterminate spinner centered across the full width of a list row, padded by the app's
 * all_spacing dimension.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.dorreto.monimobile.R

/**
 * The spinner at the end of a list while its next page loads.
 */
@Composable
internal fun LoadMoreLoadingIndicator() {
    // fillMaxWidth gives the Box the row's width, so Alignment.Center centers the spinner
    // horizontally.
    Box(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.all_spacing)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
