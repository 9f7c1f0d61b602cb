/*
 * Decodes partitions from a shared stream: an enabled flag, a two-width count, then, for each
 * partition, a two-width number and a one-byte state index.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.alarm.Partition
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.model.alarm.Partitions
import com.dorreto.monimobile.serialization.Marshaller.Marshal
import com.dorreto.monimobile.utils.MemoryStream

class PartitionsMarshaller : Marshal<Partitions, MemoryStream> {
    override fun marshal(data: MemoryStream, version: Int): Partitions {
        with(Partitions()) {
            enabled = data.readBoolean()
            // Clearing keeps only the partitions read from this stream.
            list.clear()
            var amount = data.readInt(2)
            while (amount-- > 0) {
                // Arguments are evaluated left to right, so the number is read before the state. A
                // state byte outside PartitionState's range throws.
                list.add(
                        Partition(
                                data.readInt(2),
                                PartitionState.values()[data.readByte().toInt()]
                        )
                )
            }
            return this
        }
    }
}
