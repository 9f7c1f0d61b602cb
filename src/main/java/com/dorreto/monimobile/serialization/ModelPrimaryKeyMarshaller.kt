/*
 * Base of the instance marshaller chain: fills an existing model's primary key from a four-width
 * field, and subclasses read their own fields after it.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.base.ModelPrimaryKey
import com.dorreto.monimobile.serialization.Marshaller.MarshalInstance
import com.dorreto.monimobile.utils.MemoryStream

open class ModelPrimaryKeyMarshaller<T : ModelPrimaryKey> : MarshalInstance<T, MemoryStream> {
    override fun marshal(instance: T, data: MemoryStream, version: Int) {
        instance.primaryKey = data.readInt(4)
    }
}
