/*
 * One removable filter chip of the pendency list: the filter's title, when it has one, over the
 * selected value, and a close icon; a tap clears that filter.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Stateless. The caller owns the filter state and decides in onClick what clearing means. selected
 * is always true, so the chip is always drawn as an active filter.
 */
@Composable
internal fun FilterChipContent(description: String, title: String, onClick: () -> Unit) {
    // The tap is handled by the chip as a whole. The trailing close icon has no click handler of
    // its own.
    InputChip(
        modifier = Modifier.padding(horizontal = 4.dp),
        shape = MaterialTheme.shapes.large,
        selected = true,
        onClick = onClick,
        label = {
            Column {
                // An empty title drops the label line, leaving only the description. A title made
                // only of spaces still takes a line.
                if (title.isNotEmpty())
                    Text(text = title, style = MaterialTheme.typography.labelSmall, maxLines = 1)
                // A long value is cut to one line with an ellipsis. The title above is cut to one
                // line without one.
                Text(text = description, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        },
        trailingIcon = {
            Icon(Icons.Default.Close, contentDescription = "", modifier = Modifier.size(InputChipDefaults.IconSize))
        }
    )
}
