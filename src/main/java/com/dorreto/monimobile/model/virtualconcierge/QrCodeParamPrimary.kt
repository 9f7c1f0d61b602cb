/*
 * Pairs a client code with a QR code's primary key to address a single record. assignTo copies
 * both fields after the base copy.
 */
package com.dorreto.monimobile.model.virtualconcierge

import com.dorreto.monimobile.model.base.Model

data class QrCodeParamPrimary(
    var clientCode: Int = 0,
    var primaryKey: Int = 0
) : Model() {
    override fun assignTo(dest: Model) {
        super.assignTo(dest)

        if (dest is QrCodeParamPrimary) {
            dest.clientCode = clientCode
            dest.primaryKey = primaryKey
        }
    }
}
