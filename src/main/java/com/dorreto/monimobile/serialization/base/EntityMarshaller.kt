/*
 * Converts Entity subtypes to and from JSON text with kotlinx.serialization, using the given
 * serializer for single objects and wrapping it in ListSerializer for arrays; the version is
 * ignored.
 */
package com.dorreto.monimobile.serialization.base

import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.serialization.Marshaller

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import org.json.JSONTokener

class EntityMarshaller<T: Entity>(
    private val serializer: KSerializer<T>,
    private val ignoreUnknownKeys: Boolean = false
) : Marshaller.MarshalList<T, String>,
    Marshaller.Marshal<T, String>,
    Marshaller.Unmarshal<T, String>
{
    /**
     * The unknown-key setting from the constructor applies only to decoding through this instance.
     */
    private val json = Json {
        this.ignoreUnknownKeys = ignoreUnknownKeys
    }

    override fun marshal(data: String, version: Int): T =
        JSONTokener(data).nextValue().toString().let {
            json.decodeFromString(serializer, it)
        }

    override fun marshalList(data: String, version: Int): List<T> =
        JSONTokener(data).nextValue().toString().let {
            json.decodeFromString(ListSerializer(serializer), it).toMutableList()
        }

    override fun unmarshal(model: T, version: Int): String =
        Json.encodeToString(serializer, model)
}
