/*
 * Wraps any composable content in a horizontally scrolling row and overlays left and right chevron
 * icons at its edges to hint at off-screen content. Two remembered flags drive the chevrons: a
 * snapshotFlow collector updates them as the scroll position moves, and a size effect compares the
 * content width with the container width. Both effects write canScrollRight, so whichever ran last
 * decides.
 */
package com.dorreto.monimobile.ui.composable

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import com.dorreto.monimobile.R

@Composable
fun HorizontalScroll(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val scrollState = rememberScrollState()
    val canScrollLeft = remember { mutableStateOf(false) }
    // Starts true, so the right chevron shows on the first frame, before any size has been
    // measured.
    val canScrollRight = remember { mutableStateOf(true) }
    // Receives the Row's size as measured inside the scroll, so its width is the whole content
    // width including padding.
    val boxSize = remember { mutableStateOf(IntSize.Zero) }
    // Receives the outer Box's width, which is the visible viewport.
    val rowWidth = remember { mutableIntStateOf(0) }

    // Monitor the scroll position
    LaunchedEffect(scrollState, boxSize.value) {
        // Keyed on boxSize, so a resize restarts collection against the new maxValue. For example,
        // a 300 viewport with 500 of content gives maxValue 200: at 0 only the right chevron
        // shows, at 200 only the left, and at 100 both.
        snapshotFlow { scrollState.value }.collect { scrollValue ->
            canScrollLeft.value = scrollValue > 0
            canScrollRight.value = scrollValue < scrollState.maxValue
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                rowWidth.intValue = coordinates.size.width
            },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .onGloballyPositioned { coordinates ->
                    boxSize.value = coordinates.size
                }
                .padding(dimensionResource(id = R.dimen.minor_all_spacing)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.horz_spacing)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }

        // Chevrons are drawn over the row at the Box's edges and take no layout space.
        if (canScrollLeft.value) {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_left),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterStart),
                tint = colorResource(R.color.onSurfaceVariantColor)
            )
        }
        if (canScrollRight.value) {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = colorResource(R.color.onSurfaceVariantColor)
            )
        }
    }
    // Show the right chevron only when the content is wider than the available width
    LaunchedEffect(boxSize.value, rowWidth.intValue) {
        // When the content fits, for example 250 in a 300 viewport, this hides the right chevron
        // and overrides the initial true.
        canScrollRight.value = boxSize.value.width > rowWidth.intValue
    }
}
