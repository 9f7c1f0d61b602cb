/*
 * Maps Pendency.InspectionStatus to and from a plain Int holding its enum ordinal, so the encoded
 * form depends on the order in which the constants are declared.
 */
package com.dorreto.monimobile.serialization.pendencies

import com.dorreto.monimobile.model.pendencies.Pendency
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PendenciesInspectionStatusSerializer : KSerializer<Pendency.InspectionStatus> {
    override val descriptor: SerialDescriptor = Int.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Pendency.InspectionStatus) = encoder.encodeInt(value.ordinal)
    override fun deserialize(decoder: Decoder): Pendency.InspectionStatus {
        val status = Pendency.InspectionStatus.values()
        val int: Int = decoder.decodeInt()
        // Any value outside 0 until size, such as -1 or 99 with fewer constants, decodes to None
        // instead of throwing.
        return if (int >= 0 && int < status.size) status[int] else Pendency.InspectionStatus.None
    }
}
