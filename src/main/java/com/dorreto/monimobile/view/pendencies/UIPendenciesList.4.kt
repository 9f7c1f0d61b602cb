/*
 * Draws one pendency as a fixed-height, clickable card for a list screen built on
 * UICadastreWithViewer. PendencyItem takes a nullable pendency and a navigation callback. Every
 * field it reads is null-guarded, so a null pendency still lays out fully: empty texts, a repeat
 * count of "0" and no indicator icons. The layout puts the badge on the left and stacks CardInfo
 * above a weighted column of text rows, and a spacer pins the footer row to the card's bottom
 * edge.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Pendency
import com.dorreto.monimobile.view.cadastre.UICadastreWithViewer
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencies
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

/**
 * The list screen is parameterised with Pendency as the item type, VMPendencies for the list and
 * VMPendencyViewer for the viewer, so PendencyItem only renders an item and hands clicks back
 * through a callback.
 */
class UIPendenciesList() : UICadastreWithViewer<Pendency, VMPendencies, VMPendencyViewer>() {

    // Card for one pendency: badge, customer, elapsed time, event, sector, status and indicator icons.
    @Composable
    fun PendencyItem(
        pendency: Pendency?,
        itemNavigate: (Pendency?) -> Unit
    ) {
        // The height is fixed at 150.dp, so content never grows the card. Text rows are held to
        // one line, or two for the duty officer's name, so that they fit.
        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 5.dp)
            .height(150.dp)
            .clickable {
                // The pendency is passed back unchanged, including when it is null, so the
                // caller's callback decides what a tap on an empty card means.
                itemNavigate(pendency)
            },
            shape = MaterialTheme.shapes.extraSmall,
            colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.surfaceContainerColor),
                contentColor = colorResource(id = R.color.onSurfaceVariantColor)),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        )
        {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // ColorBadge and CardInfo both receive the same nullable pendency that the card
                // was given.
                ColorBadge(pendency)
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CardInfo(pendency)
                    // weight(1f) gives this column whatever height is left after CardInfo inside
                    // the 150.dp card. That bounded height is what lets the Spacer below push the
                    // footer down.
                    Column(
                        modifier = Modifier
                            .padding(5.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) lets the customer name take only the width the
                            // elapsed-time text leaves free. A long name is cut with an ellipsis,
                            // so the time on the right always stays visible.
                            Text(text = pendency?.formattedCustomer ?: "",
                                modifier = Modifier.weight(1f),
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleMedium)
                            // The elapsed time is not weighted, so it is measured at its natural
                            // width first. The customer text then shares whatever width remains.
                            Text(text = pendency?.formattedTimeElapsed() ?: "",
                                style = MaterialTheme.typography.titleMedium)
                        }

                        // maxLines = 1 with softWrap = true still limits the event to a single
                        // line. No overflow is set here, so extra text is cut off rather than
                        // ended with an ellipsis.
                        Text(
                            text = pendency?.formattedEvent() ?: "",
                            softWrap = true,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // This icon is drawn at a fixed 25.dp and sits before the sector text
                            // on the same line.
                            Icon(
                                painter = painterResource(R.drawable.ic_home),
                                contentDescription = "",
                                modifier = Modifier.size(25.dp),
                                tint = colorResource(R.color.informativeColor)
                            )
                            Text(
                                text = pendency?.formattedSector() ?: "",
                                softWrap = true,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The status text appears only when the status is PendentNewEvent. Any
                            // other status, or a null pendency, gives an empty string, but the Row
                            // is still composed.
                            Text(
                                text = if (pendency?.status == Pendency.Status.PendentNewEvent) stringResource(
                                    id = R.string.ph_pendencies_status_pending_new_event
                                ) else "",
                                softWrap = true,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        // The weighted Spacer takes up all vertical space left in the column. This
                        // keeps the footer row at the bottom whether the rows above are filled or
                        // empty.
                        Spacer(modifier = Modifier.weight(1f))
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_list_square),
                                    contentDescription = "",
                                    tint = colorResource(R.color.informativeColor)
                                )
                                // When repeated is null, or the pendency itself is null, the
                                // string "0" is shown. Otherwise the value's own toString is used,
                                // so a repeated of 3 displays as "3".
                                Text(
                                    text = (pendency?.repeated ?: "0").toString(),
                                    modifier = Modifier.padding(horizontal = 8.dp),
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                            // weight(1f) lets this middle group fill the width between the repeat
                            // count and the date, and Arrangement.Center keeps the indicator icons
                            // centred in that space.
                            Row(
                                modifier = Modifier.weight(1f),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A null vehicle counts as 0, so the car icon appears only for a
                                // positive value. For example, 2 shows the icon, while 0 or null
                                // hides it.
                                if ((pendency?.vehicle ?: 0) > 0) {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_car),
                                        contentDescription = "",
                                        modifier = Modifier.size(20.dp),
                                        tint = colorResource(R.color.informativeColor)
                                    )
                                }
                                // attendance is compared with == true, so both null and false hide
                                // the shield icon.
                                if (pendency?.attendance == true) {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_checked_shield),
                                        contentDescription = "",
                                        modifier = Modifier.size(20.dp),
                                        tint = colorResource(R.color.informativeColor)
                                    )
                                }

                                // The officer icon and name appear together only when
                                // onCallDutyOfficer is positive, with null treated as 0.
                                if ((pendency?.onCallDutyOfficer ?: 0) > 0) {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_person_speak),
                                        contentDescription = "",
                                        modifier = Modifier.size(20.dp),
                                        tint = colorResource(R.color.informativeColor)
                                    )
                                    // This name may use two lines and is ended with an ellipsis,
                                    // unlike the other footer texts. It shares the weighted middle
                                    // width with any icons shown before it.
                                    Text(
                                        text = pendency?.nameOfThePersonOnDutyAttending ?: "",
                                        modifier = Modifier.padding(horizontal = 2.dp),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            }
                            Row(
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The formatted date and time sit at the right end of the footer.
                                // They take their natural width before the weighted middle group
                                // is sized, and show an empty string when the pendency is null.
                                Text(
                                    text = pendency?.formattedDateTime() ?: "",
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = true,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
