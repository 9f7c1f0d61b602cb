/*
 * Draws a full-width, dropdown-style trigger: an elevated button holding a label on the left and a
 * down-arrow icon on the right. The errorColor flag switches both the border and the label to the
 * danger color. Nothing expands here; tapping only forwards to onClick, so the caller decides what
 * opens.
 */
package com.dorreto.monimobile.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorreto.monimobile.R

@Composable
fun Dropdown(
    text: String,
    enabled: Boolean = true,
    errorColor: Boolean = false,
    onClick: () -> Unit,
) {
    val shape = MaterialTheme.shapes.extraSmall
    val colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.surfaceContainer,
    )
    // A 2 dp danger-colored outline appears only in the error state; null leaves the button with
    // no border.
    val border = if (errorColor) {
        BorderStroke(
            2.dp,
            colorResource(id = R.color.dangerColor)
        )
    } else {
        null
    }
    // The click wrapper is remembered per enabled and onClick pair, so a new lambda is built only
    // when one of them changes.
    ElevatedButton(
        shape = shape,
        colors = colors,
        border = border,
        // Clicks are ignored while disabled, but the button keeps its enabled look
        onClick = remember(enabled, onClick) { { if (enabled) onClick() } },
        contentPadding = PaddingValues(dimensionResource(id = R.dimen.all_spacing)),
    ) {
        // fillMaxWidth with SpaceBetween pins the arrow to the right edge however short or long
        // the label is.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val textColor = if (errorColor) {
                colorResource(id = R.color.dangerColor)
            } else {
                MaterialTheme.colorScheme.primary
            }
            Text(
                color = textColor,
                text = text,
            )
            // The arrow keeps the primary tint even when errorColor is set, so only the label and
            // border signal the error.
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = stringResource(id = R.string.expand),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DropdownPreview() {
    DefaultTheme {
        // Shows the default state, which is enabled with no error styling.
        Dropdown(
            text = stringResource(R.string.app_name),
            onClick = {},
        )
    }
}
