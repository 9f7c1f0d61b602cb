/*
 * Encodes Pendency.Status as its ordinal Int and decodes it back, so reordering the enum constants
 * changes what stored or received numbers mean.
 */
package com.dorreto.monimobile.serialization.pendencies

import com.dorreto.monimobile.model.pendencies.Pendency
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PendenciesStatusSerializer : KSerializer<Pendency.Status> {
    override val descriptor: SerialDescriptor = Int.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Pendency.Status) = encoder.encodeInt(value.ordinal)
    override fun deserialize(decoder: Decoder): Pendency.Status {
        val status = Pendency.Status.values()
        val int: Int = decoder.decodeInt()
        // Out-of-range integers, negative or at least the constant count, fall back to Unknown
        // instead of throwing.
        return if (int >= 0 && int < status.size) status[int] else Pendency.Status.Unknown
    }
}
