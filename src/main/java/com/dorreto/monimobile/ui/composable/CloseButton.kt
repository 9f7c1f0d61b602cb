/*
 * Draws a round close control: an outer circle in a fixed shadow color surrounds an inner circle
 * in the theme's surface container color, which holds a clickable close icon. Two previews show it
 * in light and night modes.
 */
package com.dorreto.monimobile.ui.composable

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorreto.monimobile.R

@Composable
fun CloseButton(onClick: () -> Unit) {
    // The outer box sizes to its content. Its padding is uneven (1.5 dp below, 0.5 dp above), so
    // the shadow circle shows as a rim that is thicker at the bottom.
    Box(modifier = Modifier
        .wrapContentSize()
        .background(colorResource(R.color.fixedShadowColor), shape = CircleShape)
        .padding(start = 0.8.dp, top = 0.5.dp, end = 0.8.dp, bottom = 1.5.dp)
    ){
        // The inner circle fixes the button's visible size to small_icon_size, and the IconButton
        // is laid out inside it.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.small_icon_size))
                .background(MaterialTheme.colorScheme.surfaceContainer, shape = CircleShape)
        ) {

            IconButton(onClick = { onClick() }) {
                Icon(Icons.Default.Close, "")
            }
        }
    }
}

/**
 * Both previews use the same 360x140 dp frame, so the shadow and surface colors can be compared
 * between modes.
 */
@Preview(
    name = "Light",
    showBackground = true,
    device = Devices.PIXEL,
    widthDp = 360,
    heightDp = 140
)
@Preview(
    name = "Night",
    showBackground = true,
    device = Devices.PIXEL,
    widthDp = 360,
    heightDp = 140,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun CloseButtonPreview() {
    // DefaultTheme provides the MaterialTheme.colorScheme that the inner circle reads.
    DefaultTheme {
        CloseButton(onClick = {})
    }
}
