/*
 * Copies the stored rating start date, which may be null, into a caller-owned ref that stays
 * readable after the settings callback returns.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.settings.Settings.SettingsReader
import java.util.Date
import kotlin.jvm.internal.Ref

internal class RatingStartedReader(private val value: Ref.ObjectRef<Date?>) :
    (SettingsReader) -> Unit {
    override fun invoke(reader: SettingsReader) {
        value.element = reader.ratingStarted
    }
}
