/*
 * Decodes an ArmingDisarmingTime from a byte array: two booleans, canChange then onOff, followed
 * by a 14-character closing date-time.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.monitoring.ArmingDisarmingTime
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream

class ArmingDisarmingTimeMarshaller : Marshaller.Marshal<ArmingDisarmingTime, ByteArray> {
    override fun marshal(data: ByteArray, version: Int): ArmingDisarmingTime {
        val memoryStream = MemoryStream(data)
        // closingDate is null unless DateTimeUtils.fromDate renders the parsed date as non-empty
        // text.
        return ArmingDisarmingTime(
            canChange = memoryStream.readBoolean(),
            onOff = memoryStream.readBoolean(),
            closingDate = DateTimeUtils.toDate(memoryStream.readFixedString(14), DateTimeUtils.FORMAT_DATETIME_PENDING_MESSAGE).takeIf { DateTimeUtils.fromDate(it) != "" }
        )
    }
}
