/*
 * Shared shape of pendency events: formatted event and sector text, plus nullable time, machine
 * and theft data.
 */
package com.dorreto.monimobile.model.pendencies

import java.util.Date

interface PendencyEvent {
    fun formattedEvent(): String
    fun formattedSector(): String
    var dateTime: Date?
    var machineDescription: String?
    var theft: Boolean?
}
