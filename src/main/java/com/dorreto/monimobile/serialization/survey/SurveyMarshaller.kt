/*
 * Decodes a byte array into Survey summaries. It reads a count with readShort, then for each
 * survey runs a fixed sequence of reads into a new Survey that with() scopes as this.
 */
package com.dorreto.monimobile.serialization.survey

import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.survey.Survey
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class SurveyMarshaller : Marshaller.MarshalList<Survey, ByteArray> {

    override fun marshalList(data: ByteArray, version: Int): List<Survey> {
        val ms = MemoryStream(data)

        val list = mutableListOf<Survey>()

        repeat(ms.readShort().toInt()) {
            with(Survey()) {
                this.dateTime = ms.readDateTime()
                this.customerPrimaryKey = ms.readInt()
                // Code and partition are read with fixed widths of 4 and 2, unlike the name, which
                // uses readString.
                this.customerCode = ms.readFixedString(4)
                this.customerPartition = ms.readFixedString(2)
                this.customerName = ms.readString()
                this.customerCompany = ModelPrimaryKeyDescription(
                    ms.readInt(),
                    ms.readString()
                )
                // Event type, complement and event time follow the company; the complement is read
                // with readLong(8).
                this.eventType = ms.readShort()
                this.eventComplement = ms.readLong(8)
                this.eventDateTime = ms.readDateTime()

                // Adding inside with appends the fully populated Survey before the next iteration
                // reads the following record.
                list.add(this)
            }
        }

        return list
    }

}
