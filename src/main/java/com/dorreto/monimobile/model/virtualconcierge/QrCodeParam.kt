/*
 * Carries the client, realty, equipment and resident codes that scope a QR code request, and
 * serves as the base of QrCodeCreateParam. assignTo copies all four codes after the base copy, and
 * equals and hashCode work field by field over the same four codes.
 */
package com.dorreto.monimobile.model.virtualconcierge

import com.dorreto.monimobile.model.base.Model

open class QrCodeParam(
    var clientCode: Int = 0,
    var realtyCode: Int = 0,
    var equipmentCode: Int = 0,
    var residentCode: Int = 0
) : Model() {

    override fun assignTo(dest: Model) {
        super.assignTo(dest)

        if (dest is QrCodeParam) {
            dest.clientCode = clientCode
            dest.realtyCode = realtyCode
            dest.residentCode = residentCode
            dest.equipmentCode = equipmentCode
        }
    }

    /**
     * Only the four code fields are compared, so any subclass state is ignored unless the subclass
     * overrides equals as well.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrCodeParam) return false
        if (clientCode != other.clientCode) return false
        if (realtyCode != other.realtyCode) return false
        if (equipmentCode != other.equipmentCode) return false
        return residentCode == other.residentCode
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, in the same order, so equal params
        // give equal hashes.
        var result = clientCode
        result = 31 * result + realtyCode
        result = 31 * result + equipmentCode
        result = 31 * result + residentCode
        return result
    }
}
