/*
 * Renders a selectable list as a panel: a close button, a title, then either one row per item or
 * caller-supplied empty content. Selector arranges these pieces, Items turns the list into rows
 * and marks the current choice, and Item draws one tappable row. Selection state is not kept here;
 * the caller passes the current item in and receives taps through onSelectItem and onClose, so the
 * highlight changes only when the caller recomposes with a new item.
 */
package com.dorreto.monimobile.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.PendencyEventReasons

/**
 * The default for maxLines is read from an integer resource and is applied to every row's
 * description text.
 */
@Composable
fun Selector(
    title: String,
    items: List<SelectorItem>,
    item: SelectorItem? = null,
    maxLines: Int = integerResource(R.integer.one),
    emptyContent: @Composable () -> Unit = {},
    onClose: () -> Unit,
    onSelectItem: (SelectorItem) -> Unit
) {
    Column(
        modifier = Modifier.padding(dimensionResource(R.dimen.all_spacing)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.vert_spacing)),
        horizontalAlignment = Alignment.Start
    ) {
        CloseButton(onClick = { onClose() })
        Title(text = title)
        // An empty list shows emptyContent instead of rows, and its default draws nothing, leaving
        // only the close button and title.
        if(items.isNotEmpty())
            Items(
                items = items,
                item = item,
                maxLines = maxLines,
                onSelectItem = { onSelectItem(it) }
            )
        else
            emptyContent()
    }
}

@Composable
private fun Title(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.headlineMedium
    )
}

/**
 * A row is marked selected when its entry equals the given item under ==, so matching follows
 * SelectorItem's equals rather than identity, and a null item marks no row.
 */
@Composable
fun Items(
    items: List<SelectorItem>,
    item: SelectorItem?,
    maxLines: Int,
    onSelectItem: (SelectorItem) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for(i in items)
            // Each onSelect lambda captures its own i, so a tap reports the entry for that row.
            Item(i, item != null && item == i, maxLines, onSelect = {onSelectItem(i)})
    }
}

@Composable
fun Item(item: SelectorItem, selected: Boolean, maxLines: Int, onSelect: () -> Unit) {
    // The clickable modifier is on the whole column, so a tap on the row padding or the divider
    // also selects the item.
    Column(
        modifier = Modifier.clickable(onClick = { onSelect() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.vert_spacing)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.selectorDescription,
                modifier = Modifier.weight(0.9f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = MaterialTheme.typography.titleMedium
            )
            if(selected)
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = stringResource(R.string.selected),
                    modifier = Modifier.weight(0.1f),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant

                )
        }
        // A divider follows every row, including the last one.
        HorizontalDivider()
    }
}

@Composable
@Preview(
    showSystemUi = true,
    showBackground = true
)
private fun ContentPreview() {
    val items = listOf(
        PendencyEventReasons(1, "Conclusion A"),
        PendencyEventReasons(2, "Conclusion B"),
        PendencyEventReasons(3, "Conclusion C"),
        PendencyEventReasons(4, "Conclusion D")
    )
    // This is a separate instance from the first list entry, so the check mark appears in the
    // preview only if PendencyEventReasons equality compares by value.
    val selectedItem = PendencyEventReasons(1, "Conclusion A")
    DefaultTheme {
        Selector(
            title = stringResource(R.string.ph_pendencies_occurrence_conclusion_messages),
            items = items,
            item = selectedItem,
            maxLines = 2,
            onClose = {},
            onSelectItem = {}
        )
    }
}
