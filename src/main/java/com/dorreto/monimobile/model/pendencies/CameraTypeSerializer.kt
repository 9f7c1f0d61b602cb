/*
 * Lets kotlinx.serialization store the camera type as a bare integer, reusing Int's descriptor so
 * formats see a plain number.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.utils.CamerasUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for [CamerasUtils.MobileCameraType] enum class.
 * The value is encoded as its ordinal.
 */
object CameraTypeSerializer : KSerializer<CamerasUtils.MobileCameraType> {
    override val descriptor: SerialDescriptor
        get() = Int.serializer().descriptor

    override fun deserialize(decoder: Decoder): CamerasUtils.MobileCameraType {
        // A number outside the constant range throws on indexing, and reordering or inserting
        // constants changes what old data decodes to.
        return CamerasUtils.MobileCameraType.values()[decoder.decodeInt()]
    }

    override fun serialize(encoder: Encoder, value: CamerasUtils.MobileCameraType) {
        encoder.encodeInt(value.ordinal)
    }
}
