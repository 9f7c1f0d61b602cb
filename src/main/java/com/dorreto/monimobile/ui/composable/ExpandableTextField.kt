/*
 * Shows text clamped to a line limit on a rounded, tinted background, and adds a chevron toggle
 * only when the laid-out text runs past that limit. The Text's layout callback sets the
 * needToExpand flag, which decides whether the chevron is drawn. Tapping the chevron flips
 * isExpanded, which lifts the line limit and turns the icon half a turn. Both flags use
 * rememberSaveable, so they survive recomposition and configuration changes.
 */
package com.dorreto.monimobile.ui.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorreto.monimobile.R

/**
 * Preview with "Hello World!" repeated 60 times, 720 characters in all, to show the clamped
 * layout.
 */
@Preview
@Composable
private fun ExpandableTextPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp)
    ) {
        ExpandableText(
            text = "Hello World!".repeat(60)
        )
    }
}

@Composable
fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 6,
) {
    // Local composable that draws a square, rotatable, clickable image sized by icon_button_size.
    // A null tint falls back to the theme's secondary color.
    @Composable
    fun ExpandableIcon(
        iconRes: Int,
        tint: Int? = null,
        rotation: Float = 0f,
        onClick: (() -> Unit)? = null
    ) {
        val painter = painterResource(iconRes)
        val description = stringResource(R.string.icon)
        val modifier = Modifier
            .width(dimensionResource(R.dimen.icon_button_size))
            .height(dimensionResource(R.dimen.icon_button_size))
            .rotate(rotation)

        // Remembered so one interaction source is kept across recompositions; with indication
        // null, a tap shows no press feedback.
        val interactionSource = remember { MutableInteractionSource() }

        val clickableModifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) {
            // With a null onClick the image still takes taps but does nothing.
            onClick?.invoke()
        }

        val tintColor =
            tint?.let { colorResource(it) } ?: MaterialTheme.colorScheme.secondary

        Image(
            painter = painter,
            contentDescription = description,
            modifier = clickableModifier,
            colorFilter = ColorFilter.tint(tintColor)
        )
    }

    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // Set once the text is laid out and turns out longer than maxLines
    var needToExpand by rememberSaveable { mutableStateOf(false) }
    // The background goes after the caller's modifier, so the caller's padding or size applies
    // outside the tinted shape.
    Column(
        modifier = modifier.background(
            color = MaterialTheme.colorScheme.surfaceContainer,
            shape = MaterialTheme.shapes.extraSmall
        )
    ) {
        // When collapsed, hasVisualOverflow catches text cut off at maxLines. When expanded, the
        // limit is Int.MAX_VALUE, so nothing overflows, but lineCount > maxLines keeps the flag
        // true and the chevron stays available for collapsing. For example, with 10 lines and
        // maxLines 6 the flag is true in both states, and with 3 lines it is false.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.all_spacing))
                .animateContentSize(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { textLayout ->
                needToExpand = textLayout.hasVisualOverflow ||
                        textLayout.lineCount > maxLines
            },
            style = MaterialTheme.typography.bodySmall
        )
        // needToExpand is set during layout, so the chevron appears on the recomposition after the
        // first layout pass.
        if (needToExpand) {
            // Animates between 0 when collapsed and 180 degrees when expanded.
            val rotation by animateFloatAsState(
                targetValue = if (isExpanded) 180f else 0f
            )

            // The Box centers the chevron under the text.
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                // Flipping isExpanded changes the Text's maxLines, and animateContentSize animates
                // the resulting height change.
                ExpandableIcon(
                    iconRes = R.drawable.ic_chevron_down,
                    tint = R.color.onSurfaceVariantColor,
                    rotation = rotation,
                    onClick = { isExpanded = !isExpanded }
                )
            }
        }
    }
}
