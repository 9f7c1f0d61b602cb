/*
 * Extends the base QR code parameters with the description, start time and hour count needed to
 * create a code. equals and hashCode build on the parent's versions, so two create params match
 * only when all seven fields are equal.
 */
package com.dorreto.monimobile.model.virtualconcierge

import java.util.Date

class QrCodeCreateParam(
    clientCode: Int = 0,
    realtyCode: Int = 0,
    equipmentCode: Int = 0,
    residentCode: Int = 0,
    var description: String = "",
    var startValidity: Date? = Date(),
    var validity: Int = 0
) : QrCodeParam(clientCode, realtyCode, equipmentCode, residentCode) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrCodeCreateParam) return false
        // Calling super.equals first compares the four inherited codes.
        if (!super.equals(other)) return false
        if (description != other.description) return false
        if (startValidity != other.startValidity) return false
        return validity == other.validity
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + description.hashCode()
        // A null startValidity contributes 0 to the hash.
        result = 31 * result + (startValidity?.hashCode() ?: 0)
        result = 31 * result + validity
        return result
    }
}
