/*
 * Groups the serialization contracts. Marshal and MarshalList build new models from data,
 * MarshalInstance fills an existing model, and Unmarshal and UnmarshalList turn models into data.
 * Every method takes the protocol version, which decides which fields exist.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.base.Model

interface Marshaller {
    interface Marshal<TYPE_MODEL : Model, DATA_TYPE> {
        fun marshal(data: DATA_TYPE, version: Int): TYPE_MODEL
    }

    interface MarshalDataSize<TYPE_MODEL : Model, DATA_TYPE> {
        fun marshalDataSize(data: DATA_TYPE, version: Int, lengthDataSize: Int = 2): TYPE_MODEL
    }

    interface MarshalList<TYPE_MODEL : Model, DATA_TYPE> {
        fun marshalList(data: DATA_TYPE, version: Int): List<TYPE_MODEL>
    }

    interface MarshalInstance<TYPE_MODEL : Model, DATA_TYPE> {
        fun marshal(instance: TYPE_MODEL, data: DATA_TYPE, version: Int)
    }

    interface Unmarshal<TYPE_MODEL : Model, DATA_TYPE> {
        fun unmarshal(model: TYPE_MODEL, version: Int): DATA_TYPE
    }

    interface UnmarshalList<TYPE_MODEL : Model, DATA_TYPE> {
        fun unmarshalList(list: List<TYPE_MODEL>, version: Int): DATA_TYPE
    }
}
