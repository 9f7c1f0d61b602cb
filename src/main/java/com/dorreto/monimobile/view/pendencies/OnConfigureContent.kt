/*
 * Draws the configured screen by handing off entirely to the alarm's MainScreen composable.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.runtime.Composable

@Suppress("ViewModelForwarding", "ktlint:compose:compositionlocal-allowlist")
@Composable
internal fun OnConfigureContent(
    alarm: UIPendencyAlarm,
) {
    alarm.MainScreen()
}
