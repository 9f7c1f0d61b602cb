/*
 * Settings editor callback that overwrites the rating start date with the captured value; passing
 * null stores null.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.settings.Settings.SettingsEditor
import java.util.Date

internal class RatingStartedWriter(private val value: Date?) : (SettingsEditor) -> Unit {
    override fun invoke(editor: SettingsEditor) {
        editor.ratingStarted = value
    }
}
