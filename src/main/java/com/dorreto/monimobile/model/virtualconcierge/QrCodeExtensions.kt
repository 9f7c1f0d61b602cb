/*
 * Builds the localized validity message for a QrCode, with device-formatted times, from its start
 * and expiration.
 */
package com.dorreto.monimobile.model.virtualconcierge

import android.content.Context
import com.dorreto.monimobile.R
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date

fun QrCode.validityText(context: Context): String {
    val expiration = expiration()

    // An expired code takes precedence. Otherwise a code that has not started shows both its start
    // and end, and a started code shows only its end.
    return if (expiration < Date())
        String.format(context.resources.getString(R.string.ph_qr_code_expired,
            DateTimeUtils.fromDeviceDateTime(expiration)))
    else
        if (startValidity!! > Date())
            String.format(context.resources.getString(R.string.ph_qr_code_validity_until,
                DateTimeUtils.fromDeviceDateTime(startValidity!!), DateTimeUtils.fromDeviceDateTime(expiration)))
        else
            String.format(context.resources.getString(R.string.ph_qr_code_validity,
                DateTimeUtils.fromDeviceDateTime(expiration)))
}
