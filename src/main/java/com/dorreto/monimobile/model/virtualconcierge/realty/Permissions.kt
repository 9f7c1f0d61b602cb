/*
 * Holds two permission flags, both false unless set explicitly.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Model

data class Permissions(
    var generateQrCode: Boolean = false,
    var registerRealty: Boolean = false
) : Model()
