/*
 * Holds kotlinx.serialization serializers that turn backend text and numbers into Kotlin types for
 * model fields. Each object is stateless: deserialize reads one primitive and serialize writes
 * one. The decimal serializer reads pt-BR text but writes a plain number, so its JSON decode path
 * accepts both quoted and unquoted values.
 */
package com.dorreto.monimobile.model.base

import com.dorreto.monimobile.utils.DateTimeUtils
import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

abstract class Serializers {
    object DateSerializer : KSerializer<Date> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.util.date", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): Date =
            DateTimeUtils.toDateBrazilian(decoder.decodeString())!!

        override fun serialize(encoder: Encoder, value: Date) {
            // A null from fromDate is written as an empty string.
            encoder.encodeString(DateTimeUtils.fromDate(value, "dd/MM/yyyy HH:mm:ss.SSS") ?: "")
        }
    }

    object StringToDoubleBRSerializer : KSerializer<Double> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StringToDouble", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): Double {
            // In the pt-BR locale the dot groups thousands and the comma marks decimals, so
            // "1.234,56" parses to 1234.56.
            val nf: NumberFormat = NumberFormat.getInstance(Locale("pt", "BR"))
            if (decoder is JsonDecoder) {
                val primitive = decoder.decodeJsonElement().jsonPrimitive
                // An unquoted number, as written by serialize, uses a dot as the decimal mark.
                return if (primitive.isString) nf.parse(primitive.content)!!.toDouble() else primitive.content.toDouble()
            }
            // Decoders other than JSON only offer the value as a string.
            return nf.parse(decoder.decodeString())!!.toDouble()
        }

        override fun serialize(encoder: Encoder, value: Double) {
            // It is written as a number, so reading it back takes the unquoted branch above.
            encoder.encodeDouble(value)
        }
    }

    /**
     * The backend sends flags as 0 or 1.
     */
    object IntToBooleanSerializer : KSerializer<Boolean> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("IntToBoolean", PrimitiveKind.INT)

        override fun deserialize(decoder: Decoder): Boolean =
            decoder.decodeInt() != 0

        override fun serialize(encoder: Encoder, value: Boolean) {
            encoder.encodeInt(if (value) 1 else 0)
        }
    }

    /**
     * Latitude and longitude may come as numbers or as text with a comma as the decimal mark.
     */
    object CoordinatesSerialize : KSerializer<Double> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Coordinates", PrimitiveKind.DOUBLE)

        override fun deserialize(decoder: Decoder): Double {
            val text = if (decoder is JsonDecoder)
                decoder.decodeJsonElement().jsonPrimitive.content
            else
                decoder.decodeString()
            return text.replace(',', '.').toDouble()
        }

        override fun serialize(encoder: Encoder, value: Double) {
            encoder.encodeDouble(value)
        }
    }
}
