/*
 * Holds the single flag returned after coordinates are sent.
 */
package com.dorreto.monimobile.model.coordinates

import com.dorreto.monimobile.model.base.Model

data class SendCoordinatesResponse(var keepSendingCoordinates: Boolean) : Model()
