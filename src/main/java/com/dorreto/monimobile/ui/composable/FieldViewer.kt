/*
 * Shows a read-only labeled value: an optional small title above body text in a full-width,
 * rounded, surface-colored box. The resource-id overload resolves its string and delegates to the
 * string overload, which does all the layout.
 */
package com.dorreto.monimobile.ui.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dorreto.monimobile.R

/**
 * The title is resolved with stringResource during composition, and the call always passes a
 * non-null title, so this form always shows the title row.
 */
@Composable
fun FieldViewer(
    @StringRes titleId: Int,
    text: String
) = FieldViewer(stringResource(titleId), text)

@Composable
fun FieldViewer(
    title: String? = null, // if null, title is not displayed
    text: String
) {
    // A missing title leaves only one child, so no minor_vert_spacing gap is added above the body.
    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.minor_vert_spacing))
    ) {
        title?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        Text(
            text = text,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceContainer, MaterialTheme.shapes.extraSmall)
                .padding(dimensionResource(R.dimen.all_spacing))
        )
    }
}

/**
 * Renders the string overload with both a title and body text.
 */
@Preview
@Composable
private fun FieldViewerPreview() =
    DefaultTheme { FieldViewer("Sample Title", "Sample text for the field") }
