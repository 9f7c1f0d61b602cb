/*
 * Draws a tappable circular status button with an icon above a centered caption. The size enum
 * sets both the button diameter and the icon size from dimension resources, and for SMALL it also
 * pads the icon inward. A second overload turns a string resource into text and passes it to the
 * text-based version, so all layout stays in one function.
 */
package com.dorreto.monimobile.ui.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorreto.monimobile.R

@Composable
fun StatusIndicator(
    text: String,
    @DrawableRes icon: Int,
    imageSize: StatusIndicatorSize,
    onClick: () -> Unit
) {
    // Button and icon sizes are chosen separately. For SMALL, both use the same minimum button
    // dimension, so the icon would fill the whole button without the padding below.
    val buttonSize = when (imageSize) {
        StatusIndicatorSize.SMALL -> dimensionResource(id = R.dimen.button_min_size)
        StatusIndicatorSize.MEDIUM -> dimensionResource(id = R.dimen.status_indicator_button_size_medium)
        StatusIndicatorSize.LARGE -> dimensionResource(id = R.dimen.status_indicator_button_size)
    }
    val iconSize = when (imageSize) {
        StatusIndicatorSize.SMALL -> dimensionResource(id = R.dimen.button_min_size)
        StatusIndicatorSize.MEDIUM -> dimensionResource(id = R.dimen.status_indicator_icon_size_medium)
        StatusIndicatorSize.LARGE -> dimensionResource(id = R.dimen.status_indicator_icon_size)
    }
    // The content is wrapped in DefaultTheme with darkTheme set to true, whatever theme the caller
    // applies. The scheme colors read below come from inside this call.
    DefaultTheme(darkTheme = true) {
        Box(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.all_spacing)),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.vert_spacing)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                FloatingActionButton(
                    onClick = { onClick() },
                    modifier = Modifier.size(buttonSize),
                    shape = CircleShape,
                    containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                    contentColor = MaterialTheme.colorScheme.secondary
                ) {
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = "",
                        modifier = Modifier
                            .size(iconSize)
                            .padding(
                                if (imageSize == StatusIndicatorSize.SMALL) {
                                    dimensionResource(id = R.dimen.minor_all_spacing)
                                } else {
                                    dimensionResource(id = R.dimen.zero)
                                }
                            )
                    )
                }
                // The caption is padded on every side, on top of the column's vertical spacing
                // between button and text.
                Text(
                    text = text,
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.all_spacing)),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
fun StatusIndicator(
    @StringRes textResId: Int,
    @DrawableRes icon: Int,
    imageSize: StatusIndicatorSize,
    onClick: () -> Unit
) {
    // stringResource resolves the text during composition, which is why this overload is itself
    // composable.
    StatusIndicator(stringResource(textResId), icon, imageSize, onClick)
}

@Preview(
    showBackground = true
)
@Composable
private fun StatusIndicatorPreview() {
    DefaultTheme {
        // The preview shows the LARGE variant with a click handler that does nothing.
        StatusIndicator(
            text = "Status",
            icon = R.drawable.ic_next,
            imageSize = StatusIndicatorSize.LARGE,
            {}
        )
    }
}
