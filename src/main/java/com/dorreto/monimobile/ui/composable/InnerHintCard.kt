/*
 * Draws a colored hint card with an icon and one line of text. The fill, border, icon tint and
 * text color all come from the InnerHintCardType palette. The resource-id overload resolves the
 * string and then calls the String overload, which does all the drawing.
 */
package com.dorreto.monimobile.ui.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorreto.monimobile.R

/**
 * Resolves textRes with stringResource and passes the result to the String overload, so both entry
 * points render the same card.
 */
@Composable
fun InnerHintCard(
    hintType: InnerHintCardType,
    @DrawableRes imageResource: Int,
    @StringRes textRes: Int
) {
    InnerHintCard(
        hintType,
        imageResource,
        stringResource(textRes)
    )
}

@Composable
fun InnerHintCard(
    hintType: InnerHintCardType,
    @DrawableRes imageResource: Int,
    text: String
) {
    // The outer Row provides the RowScope that Modifier.weight needs, and weight(1f) makes the
    // card fill the width left in the row.
    Row {
        // Border and content color both use onContainerColor(hintType), so the outline, text and
        // icon tint always match for a given hint type.
        Card(
            modifier = Modifier.weight(1f),
            shape = MaterialTheme.shapes.extraSmall,
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = InnerHintCardType.containerColor(hintType)),
                contentColor = colorResource(id = InnerHintCardType.onContainerColor(hintType))
            ),
            border = BorderStroke(
                dimensionResource(id = R.dimen.inner_hint_card_stroke_width),
                colorResource(id = InnerHintCardType.onContainerColor(hintType))
            )
        ) {
            Row(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.all_spacing)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is sized square at icon_button_size and tinted with the on-container
                // color, which replaces the drawable's own colors. Its content description is the
                // same status string for every hint type.
                Image(
                    painter = painterResource(imageResource),
                    contentDescription = stringResource(R.string.status),
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.icon_button_size))
                        .height(dimensionResource(id = R.dimen.icon_button_size)),
                    colorFilter = ColorFilter.tint(
                        colorResource(
                            id = InnerHintCardType.onContainerColor(
                                hintType
                            )
                        )
                    )
                )
                // No color is set here because Text takes the Card's contentColor. The start
                // padding keeps the text apart from the icon.
                Text(
                    text,
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.horz_spacing)
                    )
                )
            }
        }
    }
}
