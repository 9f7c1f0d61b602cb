/*
 * Reads a GPRS reply whose layout depends on the protocol version. The accepted flag is always
 * read; from version 16 on, a rejected reply also carries a fail reason.
 */
package com.dorreto.monimobile.serialization.gprs

import com.dorreto.monimobile.model.gprs.FailReason
import com.dorreto.monimobile.model.gprs.GprsReturn
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

/**
 * GprsReturn marshaller class.
 */
class GprsReturnMarshaller : Marshaller.Marshal<GprsReturn, MemoryStream> {

    override fun marshal(data: MemoryStream, version: Int): GprsReturn {
        val accepted = data.readBoolean()
        var failReason: FailReason? = null

        // Below version 16 only the flag is read. For example, version 15 gives
        // GprsReturn(accepted) whatever bytes follow.
        return if (version >= 16) {
            if (accepted) {
                GprsReturn(accepted)
            } else {
                val reasonByte = data.readByte()
                // A byte within Type's ordinals picks the type, and only a type other than None
                // goes on to read a flag and a string; with None the reason stays null. A byte
                // outside the ordinals, including a negative one, reads nothing more and yields a
                // Code reason with true and a fixed string.
                when (reasonByte) {
                    in FailReason.Type.values().indices -> {
                        val type = FailReason.Type.values()[reasonByte.toInt()]
                        if (type != FailReason.Type.None) {
                            failReason = FailReason(type, data.readBoolean(), data.readString())
                        }
                    }
                    else -> {
                        failReason = FailReason(FailReason.Type.Code, true, "00000000")
                    }
                }
                GprsReturn(accepted, failReason)
            }
        } else {
            GprsReturn(accepted)
        }
    }

}
