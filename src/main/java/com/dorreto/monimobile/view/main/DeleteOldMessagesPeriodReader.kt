/*
 * Settings reader that copies the message-deletion day count into a caller-owned int ref, the same
 * ref type deleteOldMessages reads.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.settings.Settings.SettingsReader
import kotlin.jvm.internal.Ref

internal class DeleteOldMessagesPeriodReader(private val period: Ref.IntRef) :
    (SettingsReader) -> Unit {
    override fun invoke(reader: SettingsReader) {
        period.element = reader.daysToDeleteMessages
    }
}
