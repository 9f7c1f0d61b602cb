/*
 * Decodes a permissions pair from a raw byte array. It reads two integers of the width the caller
 * gives.
 */
package com.dorreto.monimobile.serialization.virtualconcierge

import com.dorreto.monimobile.model.virtualconcierge.realty.Permissions
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class PermissionsMarshaller : Marshaller.MarshalDataSize<Permissions, ByteArray> {

    override fun marshalDataSize(data: ByteArray, version: Int, lengthDataSize: Int): Permissions {
        return marshalDataSize(MemoryStream(data), lengthDataSize)
    }

    private fun marshalDataSize(data: MemoryStream, lengthDataSize: Int): Permissions {
        // Arguments are evaluated left to right, so the first integer fills the first parameter.
        // Only the value 1 gives true; 0 or 2 both give false.
        return Permissions(
            data.readInt(lengthDataSize) == 1,
            data.readInt(lengthDataSize) == 1
        )
    }
}
