/*
 * Reads an Activation from the stream: the key and description come through the base marshaller,
 * then, from version 9, the action index, pgm and status flag, in that order.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.utils.MemoryStream

class ActivationMarshaller : ModelPrimaryKeyDescriptionMarshaller<Activation>() {
    override fun marshal(instance: Activation, data: MemoryStream, version: Int) {
        super.marshal(instance, data, version)
        if (version >= 9) {
            // An index outside APgmAction's range throws.
            instance.action = Activation.APgmAction.values()[data.readInt(1)]
            instance.pgm = data.readInt(1)
            instance.hasStatus = data.readBoolean()
        }
    }
}
