/*
 * Adds the captured value to the stored timeVerifyRating rather than replacing it; for example, 3
 * plus 2 stores 5.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.settings.Settings.SettingsEditor

internal class TimeVerifyRatingWriter(private val value: Int) : (SettingsEditor) -> Unit {
    override fun invoke(editor: SettingsEditor) {
        editor.timeVerifyRating += value
    }
}
