/*
 * Shows an animated warning banner with a message and one or two action buttons. The banner keeps
 * no state of its own; the caller's visible flag alone decides whether it slides in or collapses
 * away. Content is stacked top to bottom: a warning icon, the message clipped to three lines, then
 * a right-aligned row with the action buttons. The secondary button appears only when both of its
 * optional parameters are usable. BannerPreview renders the banner with generated placeholder
 * text.
 */
package com.dorreto.monimobile.ui.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.dorreto.monimobile.R

/**
 * The caller's modifier reaches only the inner Surface, not the AnimatedVisibility wrapper, so it
 * shapes the banner itself and not the animated region. Both secondary parameters default to null,
 * which gives a banner with only the primary button.
 */
@Composable
fun Banner(
    visible: Boolean,
    text: String,
    primaryButtonText: String,
    onClickPrimaryButton: () -> Unit,
    secondaryButtonText: String? = null,
    onClickSecondaryButton: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // The slide and the size change are combined with plus, so the surrounding layout grows and
    // shrinks along with the banner instead of jumping when visible toggles.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically() + expandVertically(),
        exit = slideOutVertically() + shrinkVertically()
    ) {
        // Content is wrapped and pinned to the top center, so any extra space from the caller's
        // modifier falls below and around the banner rather than stretching it.
        Surface(
            modifier = modifier.wrapContentSize(Alignment.TopCenter),
            color = MaterialTheme.colorScheme.surfaceContainer,
            shadowElevation = dimensionResource(id = R.dimen.card_elevation_normal)
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen.all_spacing)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the icon sits at the column's start. Everything below it is indented or
                // end-aligned separately.
                Icon(
                    imageVector = Icons.Outlined.Warning,
                    contentDescription = stringResource(R.string.ph_warning_icon_description),
                    tint = MaterialTheme.colorScheme.primary
                )
                // The start padding uses the wider horizontal spacing, so the message sits
                // indented from the icon's left edge. Long messages are cut after three lines with
                // an ellipsis instead of pushing the buttons further down.
                Text(
                    text = text,
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.big_horz_spacing),
                        top = dimensionResource(id = R.dimen.all_spacing),
                        end = dimensionResource(id = R.dimen.all_spacing),
                        bottom = dimensionResource(id = R.dimen.all_spacing),
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
                // Aligning the row to the end puts the buttons on the right. Inside the row they
                // are laid out from the start, so the secondary button always comes before the
                // primary one.
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The secondary button is only shown when it has both a label and a click handler
                    if (!secondaryButtonText.isNullOrBlank() && onClickSecondaryButton != null) {
                        FilledTonalButton(
                            onClick = onClickSecondaryButton,
                            modifier = Modifier
                                .padding(end = dimensionResource(id = R.dimen.horz_spacing)),
                            shape = MaterialTheme.shapes.extraSmall,
                        ) {
                            Text(secondaryButtonText)
                        }
                    }
                    // The primary button is always shown. It keeps the same end padding as the
                    // secondary button, which leaves a gap after it at the banner's right edge.
                    Button(
                        onClick = onClickPrimaryButton,
                        modifier = Modifier
                            .padding(end = dimensionResource(id = R.dimen.horz_spacing)),
                        shape = MaterialTheme.shapes.extraSmall,
                    ) {
                        Text(primaryButtonText)
                    }
                }
            }
        }
    }
}

/**
 * Receives its text from the LoremIpsum provider, whose long text exercises the three-line
 * ellipsis cutoff. Both buttons are given labels and empty handlers so the two-button layout is
 * shown.
 */
@Composable
fun BannerPreview(@PreviewParameter(LoremIpsum::class) text: String) {
    DefaultTheme {
        Banner(
            visible = true,
            text = text,
            primaryButtonText = "Primary",
            onClickPrimaryButton = {},
            secondaryButtonText = "Secondary",
            onClickSecondaryButton = {}
        )
    }
}
