/*
 * The bold title line that opens a section of a details screen.
 */
package com.dorreto.monimobile.ui.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.dorreto.monimobile.R

/**
 * Takes a string resource id rather than text, so the title is resolved for the current
 * configuration each time it is composed.
 */
@Composable
fun SectionTitle(@StringRes titleRes: Int) {
    // The same medium_all_spacing padding goes above and below the title, setting its gap from the
    // section content; the caller sets any horizontal padding.
    Text(
        text = stringResource(titleRes),
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.medium_all_spacing)),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium
    )
}
