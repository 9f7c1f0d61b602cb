/*
 * Encodes disarm parameters into bytes: a two-width partition, then, from version 5, the password
 * sized by a one-width length. The class is open so subclasses can append fields.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.alarm.DisarmParameters
import com.dorreto.monimobile.serialization.Marshaller.Unmarshal
import com.dorreto.monimobile.utils.MemoryStream

open class DisarmParametersMarshaller<T : DisarmParameters> : Unmarshal<T, ByteArray> {
    override fun unmarshal(model: T, version: Int): ByteArray {
        return MemoryStream().let {
            it.writeInt(model.partition, 2)
            if (version >= 5) {
                it.writeSizedString(model.password, 1)
            }
            // Rewinding before readBuffer returns everything that was written.
            it.position = 0
            it.readBuffer(it.size)
        }
    }
}
