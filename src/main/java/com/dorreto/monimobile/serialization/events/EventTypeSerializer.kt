/*
 * Serializes Event.Type with kotlinx.serialization as its enum ordinal. It reuses the Int
 * descriptor so that formats treat the value as a plain integer.
 */
package com.dorreto.monimobile.serialization.events

import com.dorreto.monimobile.model.event.Event
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object EventTypeSerializer : KSerializer<Event.Type> {

    override fun deserialize(decoder: Decoder): Event.Type {
        // Reordering the enum constants changes which integer maps to which type. An integer
        // outside the ordinals throws an index exception.
        return Event.Type.values()[decoder.decodeInt()]
    }

    override fun serialize(encoder: Encoder, value: Event.Type) {
        encoder.encodeInt(value.ordinal)
    }

    override val descriptor: SerialDescriptor
        get() = Int.serializer().descriptor

}
