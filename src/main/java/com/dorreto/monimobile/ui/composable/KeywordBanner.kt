/*
 * Lays a collapsible two-line banner, showing a keyword and a backup password, over content
 * supplied by the caller. The caller owns the visibility flag. Taps on the full-screen box or on
 * the banner call onChangeBanner, the caller flips visible, and AnimatedVisibility animates the
 * change. The preview wires up this loop with its own saved state.
 */
package com.dorreto.monimobile.ui.composable

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorreto.monimobile.R

/**
 * Holds no state of its own, so if onChangeBanner does not update visible, taps change nothing on
 * screen. A null keyword or backupPassword is shown as empty text.
 */
@Composable
fun KeywordBanner(
    keyword: String?,
    backupPassword: String?,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onChangeBanner: () -> Unit,
    content: @Composable () -> Unit,
) {
    // A local composable, so only this function can call it. Its icon and text use
    // inverseOnSurface so they contrast with the inverseSurface background behind them, and the
    // default rotation of 0 leaves the icon upright.
    @Composable
    fun LineItem(
        modifier: Modifier,
        @DrawableRes iconRes: Int,
        text: String = "",
        rotation: Float = 0f,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(25.dp)
                    .rotate(rotation),
                tint = MaterialTheme.colorScheme.inverseOnSurface,
            )

            Text(
                text = text,
                modifier = Modifier.padding(start = 5.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.inverseOnSurface,
            )
        }
    }

    // Remembered so the same instance is kept across recompositions. Together with indication =
    // null it lets the outer click show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // A tap anywhere on the screen toggles the banner, without a ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onChangeBanner.invoke()
                },
            ),
    ) {
        // Drawn before AnimatedVisibility, so the Box stacks the banner on top of the content
        // rather than under it.
        content.invoke()

        // On entry the banner slides in as its height grows from zero, and on exit it slides out
        // as its height shrinks back to zero.
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically() + expandVertically(),
            exit = slideOutVertically() + shrinkVertically(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // This inner clickable consumes taps on the banner itself, so the outer box's
                // click does not also fire and onChangeBanner runs once per tap.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(MaterialTheme.colorScheme.inverseSurface)
                        .clickable(onClick = { onChangeBanner.invoke() })
                        .padding(10.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Both rows receive KeywordBanner's modifier parameter, so a caller's modifier
                    // styles each row, not the banner root.
                    LineItem(modifier, R.drawable.ic_key, text = keyword ?: "")

                    // The padding applies on all sides, which gives an 8dp vertical gap between
                    // the two rows.
                    Spacer(modifier = Modifier.padding(4.dp))

                    LineItem(modifier, R.drawable.ic_passkey, text = backupPassword ?: "")
                }
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFF4F8FF)
@Composable
private fun KeywordBannerPreview() {
    // Saved with rememberSaveable so the flag survives configuration changes. The banner starts
    // hidden.
    var showBanner by rememberSaveable { mutableStateOf(false) }

    KeywordBanner(
        "Senha",
        "Contra-Senha",
        visible = showBanner,
        onChangeBanner = { showBanner = !showBanner },
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The button consumes its own tap, so it only shows the banner and never toggles it
            // through the outer box.
            Button(onClick = {
                showBanner = true
            }) {
            }
        }
    }
}
