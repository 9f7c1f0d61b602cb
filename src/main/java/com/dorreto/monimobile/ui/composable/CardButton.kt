/*
 * Draws a fixed-size card-style button: a Material 3 Button held to one width and height from
 * dimension resources, with a small-shape shadow and a surfaceContainer background in both enabled
 * and disabled states. Inside is a centered column of a tinted icon, a label of up to two lines
 * and a bottom spacer. The click callback is passed straight through, and enabled changes only the
 * icon tint and clickability. A preview renders one sample inside DefaultTheme.
 */
package com.dorreto.monimobile.ui.composable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dorreto.monimobile.R

/**
 * Card button.
 * @param modifier the Modifier to be applied to this button
 * @param icon [Int] Painter resource
 * @param iconSize the size of icon
 * @param text [Int] String resource
 * @param textStyle text typography
 * @param iconColor the color resource to tint the icon [ColorRes]
 * @param enabled Controls the enabled state of this button. When false, this component is disabled and cannot be
 * clicked.
 * @param onClick the callback to be invoked when this button is clicked
 */
@Composable
fun CardButton(
    modifier : Modifier = Modifier,
    @DrawableRes icon : Int,
    iconSize : Dp = dimensionResource(id=R.dimen.card_button_size_icon),
    @StringRes text : Int,
    textStyle : TextStyle = MaterialTheme.typography.bodyMedium,
    @ColorRes iconColor : Int? = null,
    enabled : Boolean = true,
    onClick : () -> Unit
) =
    Button(
        onClick = { onClick() },
        modifier = modifier
            .shadow(
                elevation = dimensionResource(R.dimen.card_button_elevation),
                shape = MaterialTheme.shapes.small
            )
            .widthIn(min = dimensionResource(id = R.dimen.card_button_width), max = dimensionResource(R.dimen.card_button_width))
            .heightIn(min = dimensionResource(id = R.dimen.card_button_height), max = dimensionResource(R.dimen.card_button_height)),
        enabled = enabled,
        shape = MaterialTheme.shapes.small,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainer,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceContainer
        ),
        elevation = ButtonDefaults.buttonElevation(
            // shadow defined above
            defaultElevation = dimensionResource(id = R.dimen.card_button_elevation)
        ),
        contentPadding = PaddingValues(dimensionResource(id = R.dimen.minor_all_spacing))
    ) {
        // Because widthIn and heightIn use the same value for min and max, the button's size is
        // fixed. This column fills that area, minus the minor_all_spacing padding on every side,
        // and centers its children, so a longer label never resizes the button.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Column measures its unweighted children first and splits the remaining height by
            // weight. The Text is measured first, then the icon gets 90 percent of what is left
            // and the spacer 10 percent. For example, with 100dp left, the icon gets 90dp and the
            // spacer 10dp. When enabled, the tint is the iconColor resource if one was given,
            // otherwise the theme's secondary color. When disabled, it is always onSurfaceVariant,
            // and iconColor is ignored.
            Image(
                painter = painterResource(id = icon),
                contentDescription = stringResource(R.string.icon),
                modifier = Modifier
                    .width(iconSize)
                    .height(iconSize)
                    .weight(0.9f),
                colorFilter = ColorFilter.tint(
                    color = if (enabled)
                        iconColor?.let { colorResource(id = it) } ?: MaterialTheme.colorScheme.secondary
                    else
                        MaterialTheme.colorScheme.onSurfaceVariant
                )
            )
            // Capped at two lines with an ellipsis, so a long label is cut off instead of taking
            // more height from the icon. The label color is onSurface whether or not the button is
            // enabled.
            Text(
                text = stringResource(id = text),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = textStyle
            )
            // Sitting below the label, this spacer takes part of the free height at the bottom, so
            // the icon and label sit a little above the vertical center.
            Spacer(modifier = Modifier.weight(.1f)) // weight = 9:1 btw icon..spacer
        }
    }

/**
 * Only the preview tooling calls this function, which is why the unused-member warning is
 * suppressed.
 */
@Composable
@Preview
@Suppress("UnusedPrivateMember")
private fun CardButtonPreview() {
    // Wrapping in DefaultTheme supplies the MaterialTheme colors, shapes and typography that
    // CardButton reads.
    DefaultTheme {
        // Relies on the default iconSize, textStyle and a null iconColor, so the enabled icon
        // shows the theme's secondary tint.
        CardButton(
        icon = R.drawable.ic_sleep,
        text = R.string.mcc_grocery_stores,
        onClick = { },
        enabled = true
    ) }
}
