/*
 * Equipment adds two QR code limits, a maximum date and a maximum period, to the base model with
 * primary key and description. It keeps copying, equality, hashing and text output in step with
 * those fields. Each override first defers to the superclass, then handles the two extra fields.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription

import java.util.Date

class Equipment : ModelPrimaryKeyDescription() {

    var qrCodeMaxDate: Date? = null
    var qrCodeMaxPeriod: Int? = null

    override fun assignTo(dest: Model) {
        super.assignTo(dest)
        // Only an Equipment destination receives the QR fields; any other Model gets just the base
        // fields.
        if (dest is Equipment) {
            dest.qrCodeMaxDate = qrCodeMaxDate
            dest.qrCodeMaxPeriod = qrCodeMaxPeriod
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Equipment) return false
        // Base fields must match first, so equal QR limits alone never make two items equal.
        if (!super.equals(other)) return false

        if (qrCodeMaxDate != other.qrCodeMaxDate) return false
        if (qrCodeMaxPeriod != other.qrCodeMaxPeriod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (qrCodeMaxDate?.hashCode() ?: 0)
        result = 31 * result + (qrCodeMaxPeriod?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Equipment(qrCodeMaxDate='$qrCodeMaxDate' qrCodeMaxPeriod='$qrCodeMaxPeriod') ${super.toString()}"
    }

}
