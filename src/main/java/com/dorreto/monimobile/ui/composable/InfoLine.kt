/*
 * Draws a row with an icon followed by text of at most maxLines lines, with an optional tap action
 * shared by both. InfoLine builds the row and puts either a plain icon or an icon button before
 * the text. IconInfoLine draws the icon in both cases. Each color comes from a resource id when
 * one is given, otherwise from the theme. When onClick is null, nothing in the row reacts to taps.
 */
package com.dorreto.monimobile.ui.composable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.dorreto.monimobile.R

/**
 * Draws the drawable as a square whose sides both use the icon_button_size dimension, the same
 * size InfoLine gives the IconButton around it.
 */
@Composable
fun IconInfoLine(
    @DrawableRes icon: Int,
    @ColorRes iconColor: Int? = null
) {
    val iconPainter = painterResource(id = icon)

    val iconModifier = Modifier
        .width(dimensionResource(id = R.dimen.icon_button_size))
        .height(dimensionResource(id = R.dimen.icon_button_size))

    // Tint the icon with the given color resource, or the theme's secondary color
    val tint = iconColor?.let {
        // colorResource is only reached when a color id was passed; a null id falls through to the
        // theme color.
        colorResource(id = it)
    } ?: MaterialTheme.colorScheme.secondary

    Image(
        painter = iconPainter,
        stringResource(id = R.string.icon),
        modifier = iconModifier,
        colorFilter = ColorFilter.tint(tint)
    )
}

@Composable
fun InfoLine(
    @DrawableRes icon: Int,
    text: String,
    modifier: Modifier = Modifier,
    @ColorRes iconColor: Int? = null,
    @ColorRes textColor: Int? = null,
    maxLines: Int = 3,
    onClick: (() -> Unit)? = null
) {
    // The caller's modifier is applied before the horizontal padding, and the same horz_spacing
    // also separates icon from text. Top alignment keeps the icon level with the first line when
    // the text wraps.
    Row(
        modifier =
            modifier
                .padding(horizontal = dimensionResource(id = R.dimen.horz_spacing)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.horz_spacing)),
        verticalAlignment = Alignment.Top
    ) {
        if (onClick == null) {
            IconInfoLine(icon, iconColor)
        } else {
            IconButton(
                onClick = { onClick() },
                modifier = Modifier
                    .size(dimensionResource(R.dimen.icon_button_size))
            ) {
                IconInfoLine(icon, iconColor)
            }
        }
        Text(
            text = text,
            modifier =
                Modifier.clickable(enabled = onClick != null) {
                    onClick?.invoke()
                },
            color =
                textColor?.let {
                    colorResource(it)
                } ?: MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Preview
@Composable
private fun InfoLinePreview() {
    DefaultTheme {
    }
}
