/*
 * Copies the stored timeVerifyRating setting into a caller-owned int ref, so it can be used after
 * the settings read.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.settings.Settings.SettingsReader
import kotlin.jvm.internal.Ref

internal class TimeVerifyRatingReader(private val value: Ref.IntRef) : (SettingsReader) -> Unit {
    override fun invoke(reader: SettingsReader) {
        value.element = reader.timeVerifyRating
    }
}
