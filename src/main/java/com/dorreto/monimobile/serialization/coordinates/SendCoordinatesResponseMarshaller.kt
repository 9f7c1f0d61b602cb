/*
 * Turns a coordinate-send reply into a SendCoordinatesResponse by reading one boolean, the
 * accepted flag, from the raw bytes.
 */
package com.dorreto.monimobile.serialization.coordinates

import com.dorreto.monimobile.model.coordinates.SendCoordinatesResponse
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class SendCoordinatesResponseMarshaller : Marshaller.Marshal<SendCoordinatesResponse, ByteArray> {

    /**
     * The version argument does not change the read, so every version gets the same one-field
     * layout.
     */
    override fun marshal(data: ByteArray, version: Int): SendCoordinatesResponse {
        val ms = MemoryStream(data)
        val accepted = ms.readBoolean()
        return SendCoordinatesResponse(accepted)
    }

}
