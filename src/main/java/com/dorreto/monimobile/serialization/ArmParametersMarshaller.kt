/*
 * Encodes arm parameters as the disarm encoding with the internal flag appended at the end.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.alarm.ArmParameters
import com.dorreto.monimobile.utils.MemoryStream

class ArmParametersMarshaller : DisarmParametersMarshaller<ArmParameters>() {
    override fun unmarshal(model: ArmParameters, version: Int): ByteArray {
        return super.unmarshal(model, version).let {
            MemoryStream(it).let { stream ->
                stream.position = stream.size
                stream.writeBoolean(model.internal)
                stream.position = 0
                stream.readBuffer(stream.size)
            }
        }
    }
}
