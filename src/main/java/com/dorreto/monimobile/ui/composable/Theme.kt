/*
 * Wraps composable content in a Material 3 theme whose colors come from the app's color resources.
 * DefaultTheme builds a light and a dark color scheme from the same resource ids on every
 * composition, picks one by the darkTheme flag, and hands it to MaterialTheme. Nothing is shared
 * or cached between calls, and no call order is required.
 */
package com.dorreto.monimobile.ui.composable

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.colorResource
import com.dorreto.monimobile.R

/**
 * darkTheme defaults to the device's dark-mode setting, so callers only pass it to force one mode.
 * content is the UI subtree that reads these colors through MaterialTheme.colorScheme.
 */
@Composable
fun DefaultTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Both schemes are built from the same color resources; the dark variants come from resource qualifiers.
    val lightScheme = lightColorScheme(
        primary = colorResource(R.color.primaryColor),
        onPrimary = colorResource(R.color.onPrimaryColor),
        primaryContainer = colorResource(R.color.primaryContainerColor),
        onPrimaryContainer = colorResource(R.color.onPrimaryContainerColor),
        secondary = colorResource(R.color.secondaryColor),
        onSecondary = colorResource(R.color.onSecondaryColor),
        secondaryContainer = colorResource(R.color.secondaryContainerColor),
        onSecondaryContainer = colorResource(R.color.onSecondaryContainerColor),
        surface = colorResource(R.color.surfaceColor),
        onSurface = colorResource(R.color.onSurfaceColor),
        surfaceVariant = colorResource(R.color.surfaceVariantColor),
        onSurfaceVariant = colorResource(R.color.onSurfaceVariantColor),
        inverseSurface = colorResource(R.color.inverseSurfaceColor),
        inverseOnSurface = colorResource(R.color.inverseOnSurfaceColor),
        error = colorResource(R.color.dangerColor),
        onError = colorResource(R.color.onDangerColor),
        errorContainer = colorResource(R.color.dangerContainerColor),
        onErrorContainer = colorResource(R.color.onDangerContainerColor),
        outline = colorResource(R.color.outlineColor),
        surfaceBright = colorResource(R.color.surfaceBrightColor),
        surfaceContainer = colorResource(R.color.surfaceContainerColor),
        surfaceContainerHigh = colorResource(R.color.surfaceContainerHighColor),
        surfaceContainerHighest = colorResource(R.color.surfaceContainerHighestColor),
        surfaceContainerLow = colorResource(R.color.surfaceContainerLowColor),
        surfaceContainerLowest = colorResource(R.color.surfaceContainerLowestColor),
        surfaceDim = colorResource(R.color.surfaceDimColor)
    )
    // The only difference from lightScheme is the builder's defaults. Slots not passed here, such
    // as tertiary, background, inversePrimary or scrim, take Material's baseline dark values,
    // while lightColorScheme supplies baseline light values. colorResource resolves against the
    // current configuration, not the darkTheme argument. For example, forcing darkTheme = true on
    // a device in light mode gives dark defaults for the unlisted slots but light-qualified
    // resource colors for every listed slot.
    val darkScheme = darkColorScheme(
        primary = colorResource(R.color.primaryColor),
        onPrimary = colorResource(R.color.onPrimaryColor),
        primaryContainer = colorResource(R.color.primaryContainerColor),
        onPrimaryContainer = colorResource(R.color.onPrimaryContainerColor),
        secondary = colorResource(R.color.secondaryColor),
        onSecondary = colorResource(R.color.onSecondaryColor),
        secondaryContainer = colorResource(R.color.secondaryContainerColor),
        onSecondaryContainer = colorResource(R.color.onSecondaryContainerColor),
        surface = colorResource(R.color.surfaceColor),
        onSurface = colorResource(R.color.onSurfaceColor),
        surfaceVariant = colorResource(R.color.surfaceVariantColor),
        onSurfaceVariant = colorResource(R.color.onSurfaceVariantColor),
        inverseSurface = colorResource(R.color.inverseSurfaceColor),
        inverseOnSurface = colorResource(R.color.inverseOnSurfaceColor),
        error = colorResource(R.color.dangerColor),
        onError = colorResource(R.color.onDangerColor),
        errorContainer = colorResource(R.color.dangerContainerColor),
        onErrorContainer = colorResource(R.color.onDangerContainerColor),
        outline = colorResource(R.color.outlineColor),
        surfaceBright = colorResource(R.color.surfaceBrightColor),
        surfaceContainer = colorResource(R.color.surfaceContainerColor),
        surfaceContainerHigh = colorResource(R.color.surfaceContainerHighColor),
        surfaceContainerHighest = colorResource(R.color.surfaceContainerHighestColor),
        surfaceContainerLow = colorResource(R.color.surfaceContainerLowColor),
        surfaceContainerLowest = colorResource(R.color.surfaceContainerLowestColor),
        surfaceDim = colorResource(R.color.surfaceDimColor)
    )
    // Both schemes are built before this choice, so every resource lookup runs in either mode and
    // only the selected scheme is used.
    val colorScheme: ColorScheme =
        if (darkTheme) darkScheme else lightScheme
    // Only the color scheme is customized here. Typography and shapes stay at MaterialTheme's
    // defaults.
    MaterialTheme(
        colorScheme = colorScheme,
        // material3 1.2.1 provides an Indication that foundation's clickable no longer takes.
        content = { CompositionLocalProvider(LocalIndication provides ripple(), content = content) }
    )
}
