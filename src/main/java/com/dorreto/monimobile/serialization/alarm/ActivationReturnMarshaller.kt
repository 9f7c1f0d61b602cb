/*
 * Decodes an ActivationReturn from a boolean read at the start of the payload, and ignores any
 * later bytes and the version.
 */
package com.dorreto.monimobile.serialization.alarm

import com.dorreto.monimobile.model.alarm.ActivationReturn
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class ActivationReturnMarshaller : Marshaller.Marshal<ActivationReturn, ByteArray> {
    override fun marshal(data: ByteArray, version: Int): ActivationReturn =
        ActivationReturn(MemoryStream(data).readBoolean())
}
