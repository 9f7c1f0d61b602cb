/*
 * Converts Sectors to and from a versioned binary layout: marshal reads it from a MemoryStream and
 * unmarshal writes it to bytes in the same order. The layout is a sector count of width 2, then
 * for each sector its code, isolated flag, description from version 5, and status and problem list
 * from version 15, then a trailing password from version 5. Both methods must keep the same
 * version gates, or every later field shifts.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.alarm.Sector
import com.dorreto.monimobile.model.alarm.Sectors
import com.dorreto.monimobile.utils.MemoryStream

class SectorsMarshaller : Marshaller.Marshal<Sectors, MemoryStream>, Marshaller.Unmarshal<Sectors, ByteArray> {
    override fun marshal(data: MemoryStream, version: Int): Sectors {
        return Sectors().apply {
            // Clearing first means the result holds only the sectors read from the stream,
            // whatever a new Sectors starts with.
            list.clear()
            var size = data.readInt(2)
            // The loop runs exactly the count read above, and a count of 0 leaves the list empty.
            while (size-- > 0) {
                val code = data.readInt(2)
                val isolated = data.readBoolean()
                val description = if (version >= 5)
                    data.readSizedString(1)
                else ""
                // Status is sent as ordinal + 1; 0 means no status
                val status: Sector.Status? = if (version >= 15) {
                    val index = data.readInt(1)
                    // For example, index 0 matches no ordinal and gives null, index 3 gives
                    // ordinal 2, and an index past the last value also gives null.
                    Sector.Status.values().firstOrNull { it -> it.ordinal == index - 1 }
                } else null
                var problems: MutableList<Int>? = null
                if(version >= 15) {
                    problems = mutableListOf()
                    // A problem count of width 1 comes first, then that many values of width 1.
                    var nProblems = data.readInt(1)
                    while (nProblems-- > 0) {
                        problems.add(data.readInt(1))
                    }
                }
                list += Sector(
                    code,
                    isolated,
                    description,
                    status,
                    problems?.toList()
                )
            }

            // The password follows all the sectors, so it can only be read after the loop has
            // consumed them.
            if (version >= 5) {
                password = data.readSizedString(1)
            }
        }
    }

    override fun unmarshal(model: Sectors, version: Int): ByteArray {
        val stream = MemoryStream()
        stream.writeInt(model.list.size, 2)
        for (sector in model.list) {
            stream.writeInt(sector.code, 2)
            if(sector.isolated)
                // The flag is written as 1 or 0 at width 1, which marshal reads back with
                // readBoolean.
                stream.writeInt(0x1, 1)
            else
                stream.writeInt(0, 1)
            if (version >= 5)
                stream.writeSizedString(sector.description, 1)
            if (version >= 15) {
                // A null status is written as 0, so it round-trips to null through the
                // ordinal-minus-one lookup.
                stream.writeInt(sector.status?.ordinal?.plus(1) ?: 0, 1)
                // A null problem list is written as count 0, so marshal reads it back as an empty
                // list rather than null.
                stream.writeInt(sector.problems?.size ?: 0, 1)
                sector.problems?.let { list ->
                    if(list.isNotEmpty()) {
                        list.forEach {
                            stream.writeInt(it, 1)
                        }
                    }
                }
            }
        }
        if (version >= 5)
            stream.writeSizedString(model.password, 1)
        // The stream is rewound to the start so that readBuffer returns everything written.
        stream.position = 0
        return stream.readBuffer(stream.size)
    }
}
