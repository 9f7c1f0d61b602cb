/*
 * Shows one pending event as a card in a list: a tinted bell icon, then two text rows, and
 * optionally a divider under the card. The card's background depends on isHighlighted, using
 * surfaceContainer when true and surface when false. The first row pairs formattedEvent with
 * machineDescription, and the second pairs formattedSector with the event's date and time. All
 * text comes from PendencyEvent's own formatting methods and DateTimeUtils, so the composable
 * keeps no state of its own. A preview places the three flag combinations one above another.
 */
package com.dorreto.monimobile.view.pendencies.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.PendencyEvent
import com.dorreto.monimobile.model.pendencies.PendencyRepeatedPendingEventsData
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date

@Composable
fun PendencyEventCard(event: PendencyEvent, showDivider: Boolean, isHighlighted: Boolean = false) {

    Column {

        // Only the card takes the highlight colour; the divider sits outside it in the outer
        // Column and never changes with isHighlighted.
        Card(
            shape = MaterialTheme.shapes.extraSmall,
            colors = CardDefaults.cardColors(
                containerColor = if (isHighlighted) MaterialTheme.colorScheme.surfaceContainer else MaterialTheme.colorScheme.surface
            )
        ) {

            Row(
                modifier = Modifier.padding(dimensionResource(R.dimen.minor_all_spacing)),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Image(
                    painter = painterResource(R.drawable.ic_baseline_notifications),
                    contentDescription = stringResource(R.string.icon),
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.tool_button_size))
                        .height(dimensionResource(R.dimen.tool_button_size)),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
                )

                Column(
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.horz_spacing))
                ) {

                    Row(verticalAlignment = Alignment.CenterVertically) {

                        // The 0.7 and 0.3 weights split the row's width between the event text and
                        // the machine text, and each may wrap to two lines before it is cut with
                        // an ellipsis.
                        Text(
                            text = event.formattedEvent(),
                            modifier = Modifier.weight(0.7f),
                            style = MaterialTheme.typography.titleSmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )

                        // A null machineDescription becomes empty text, so its 30% slot stays in
                        // place and the event text keeps its 70% width rather than widening.
                        Text(
                            text = event.machineDescription ?: "",
                            modifier = Modifier.weight(0.3f),
                            style = MaterialTheme.typography.bodySmall,
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }

                    Row(verticalAlignment = Alignment.Top) {

                        Text(
                            text = event.formattedSector(),
                            modifier = Modifier.weight(0.5f),
                            style = MaterialTheme.typography.bodySmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        // With a null dateTime no date Text is emitted, so the sector text is the
                        // only weighted child and fills the whole row despite its 0.5 weight.
                        event.dateTime?.let {
                            // If fromDate returns null for this pattern, the slot shows empty text
                            // rather than being removed, which keeps the half-and-half split.
                            Text(
                                DateTimeUtils.fromDate(it, "dd/MM/yyyy, HH:mm")
                                    ?: "",
                                modifier = Modifier
                                    .weight(0.5f),
                                style = MaterialTheme.typography.bodySmall,
                                textAlign = TextAlign.End,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }

        // The vertical padding gives space above and below the divider line, separating this card
        // from the next one.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(
                    vertical = dimensionResource(R.dimen.minor_vert_spacing)
                )
            )
        }
    }
}

@Preview
@Composable
private fun PendencyEventCardPreview() {

    // The preview uses the current time, so the date row is always present in it.
    val date = Date()
    val pendencyEvent = PendencyRepeatedPendingEventsData(date, 1, "Occurrence Description", "130", "Sector", "Equipment")

    DefaultTheme {
        Column {
            // The same event object feeds all three cards, so only the flags differ: highlighted
            // with divider, plain with divider, then plain with no divider.
            PendencyEventCard(pendencyEvent, true, true)
            PendencyEventCard(pendencyEvent, true)
            PendencyEventCard(pendencyEvent, false)
        }
    }
}
