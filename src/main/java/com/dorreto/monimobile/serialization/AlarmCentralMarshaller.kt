/*
 * Builds an AlarmCentral from a byte array by reading fields in a fixed wire order and skipping
 * fields that the given protocol version does not carry. Arming flags and password settings come
 * first. Then come partitions and, from version 15, status display settings with two label lists,
 * then the version-16 command settings, and the sectors last. Partitions and sectors are handed to
 * their own marshallers, which read from the same stream.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.alarm.AlarmCentral
import com.dorreto.monimobile.model.alarm.AlarmCentralStatus
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.serialization.Marshaller.Marshal
import com.dorreto.monimobile.utils.MemoryStream

class AlarmCentralMarshaller : Marshal<AlarmCentral, ByteArray> {
    /**
     * Reads a one-width count, then that many key and description pairs. Below version 15 nothing
     * is read and an empty list is returned.
     */
    private fun marshalLabels(data: MemoryStream, version: Int): List<ModelPrimaryKeyDescription> {
        val labels = mutableListOf<ModelPrimaryKeyDescription>()
        if (version >= 15) {
            var count = data.readInt(1)
            while (count-- > 0) {
                ModelPrimaryKeyDescription().let {
                    it.primaryKey = data.readInt(1)
                    it.description = data.readSizedString(1)
                    labels.add(it)
                }
            }
        }
        return labels.toList()
    }

    override fun marshal(data: ByteArray, version: Int): AlarmCentral {
        return MemoryStream(data).let {
            AlarmCentral().apply {
                internalArming = it.readBoolean()
                multipleArmDisarm = it.readBoolean()
                if (version >= 7)
                    multipleZoneIsolation = it.readBoolean()

                if (version >= 15)
                    isolateZonesWhenArm = it.readBoolean()

                if (version >= 5) {
                    password = it.readBoolean()
                    maxPasswordLength = it.readByte()
                }

                // Inside these apply blocks, it still names the stream from let, because apply
                // binds the model as this.
                state.apply {
                    partitions = PartitionsMarshaller().marshal(it, version)

                    if (version >= 15) {
                        showSectorStatus = it.readBoolean()
                        statusLabels = marshalLabels(it, version)
                        problemsLabels = marshalLabels(it, version)
                    }
                }
                if (version >= 16) {
                    mobileCommandTimeout = it.readInt()
                    applyIsolationOnArm = it.readBoolean()
                }
                // Sectors follow the version-16 fields on the wire, so this read must stay last.
                state.sectors = SectorsMarshaller().marshal(it, version)
            }
        }
    }
}
