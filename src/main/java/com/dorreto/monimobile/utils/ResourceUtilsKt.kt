/*
 * Turns a GPRS fail code into the string resource named gprs_error_ plus that code, or the default
 * error text when no such resource exists.
 */
package com.dorreto.monimobile.utils

import android.content.Context
import android.content.res.Resources
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.gprs.FailReason

fun Resources.gprsError(context: Context, failReason: FailReason): String {
    val identifier = getIdentifier(
        "gprs_error_${failReason.fail}", "string", context.packageName
    )
    // getIdentifier returns 0 for an unknown name.
    return if (identifier != 0) getString(identifier) else getString(R.string.gprs_error_00000000)
}
