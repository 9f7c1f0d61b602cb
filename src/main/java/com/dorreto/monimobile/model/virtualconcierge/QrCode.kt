/*
 * Holds one QR code record and derives its state from its dates. expiration() adds the validity
 * hours to startValidity. isValid, isFuture and isCanceled compare those dates and cancelDateTime
 * with the current time. startValidity must be set before expiration(), isValid or isFuture is
 * read, because each one dereferences it with !!. assignTo copies every field onto another QrCode
 * after the base copy.
 */
package com.dorreto.monimobile.model.virtualconcierge

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date

data class QrCode(
    var primaryKey: Int = 0,
    var clientCode: Int = 0,
    var realtyCode: Int = 0,
    var residentCode: Int = 0,
    var id: String = "",
    var description: String = "",
    var hash: String = "",
    var startValidity: Date? = null,
    var validity: Int = 0,
    var cancelDateTime: Date? = null
) : Model() {
    // validity is a number of hours counted from startValidity
    fun expiration(): Date {
        val values = DateTimeUtils.parse(
            startValidity!!
        )
        // The hours are added to the parsed hour field, so a start at 08:00 with validity 10 gives
        // hour 18.
        values.hour += validity

        return DateTimeUtils.fromValues(values)
    }

    // a cancel date at or before 1900-01-01 means the code was never canceled
    val isCanceled: Boolean
        get() {
            return cancelDateTime != null && cancelDateTime!!.compareTo(
                DateTimeUtils.fromValues(
                    DateTimeUtils.DateTimeValues(
                        1900, 1, 1
                    )
                )
            ) > 0
        }

    val isValid: Boolean
        get() {
            // A valid code is not canceled, has already started and has not yet expired, and both
            // time bounds are inclusive.
            return !isCanceled and (startValidity!!.compareTo(Date()) <= 0) and (expiration().compareTo(
                Date()
            ) >= 0)
        }

    val isFuture: Boolean
        get() {
            // Unlike isValid, the start comparison here is strict, so a code that starts exactly
            // now counts as valid and not as future.
            return !isCanceled and (startValidity!!.compareTo(Date()) > 0) and (expiration().compareTo(
                Date()
            ) > 0)
        }

    override fun assignTo(dest: Model) {
        super.assignTo(dest)

        if (dest is QrCode) {
            dest.primaryKey = primaryKey
            dest.clientCode = clientCode
            dest.realtyCode = realtyCode
            dest.residentCode = residentCode
            dest.id = id
            dest.description = description
            dest.hash = hash
            dest.startValidity = startValidity
            dest.validity = validity
            dest.cancelDateTime = cancelDateTime
        }
    }
}
