/*
 * Writes ServiceOrder.Priority as its ordinal Int and reads it back by indexing the array of
 * constants.
 */
package com.dorreto.monimobile.serialization.serviceorder

import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ServiceOrderPrioritySerializer : KSerializer<ServiceOrder.Priority> {
    override val descriptor: SerialDescriptor = Int.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ServiceOrder.Priority) = encoder.encodeInt(value.ordinal)
    /**
     * Unlike the pendency serializers there is no fallback here: a decoded integer outside the
     * constant range makes the array index throw.
     */
    override fun deserialize(decoder: Decoder) = ServiceOrder.Priority.values()[decoder.decodeInt()]
}
