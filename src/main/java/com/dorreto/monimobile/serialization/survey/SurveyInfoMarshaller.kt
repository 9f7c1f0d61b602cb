/*
 * Decodes one survey record from a byte array. It reads a SurveyCustomer field by field, including
 * a nested city, region, key and phone list, and then one SurveyEvent. Every read continues from
 * the last one in a single MemoryStream, so the assignment order below is the wire order and must
 * match the sender exactly.
 */
package com.dorreto.monimobile.serialization.survey

import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.phone.Phone
import com.dorreto.monimobile.model.survey.SurveyCustomer
import com.dorreto.monimobile.model.survey.SurveyCustomerKey
import com.dorreto.monimobile.model.survey.SurveyCutomerCity
import com.dorreto.monimobile.model.survey.SurveyEvent
import com.dorreto.monimobile.model.survey.SurveyInfo
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class SurveyInfoMarshaller : Marshaller.Marshal<SurveyInfo, ByteArray> {

    override fun marshal(data: ByteArray, version: Int): SurveyInfo {
        val ms = MemoryStream(data)

        val customer = SurveyCustomer()

        customer.primaryKey = ms.readInt()
        customer.name = ms.readString()
        customer.legalName = ms.readString()
        // readArrayIndex maps the value it reads onto Customer.Type's values, using a width
        // argument of 1.
        customer.customerType = ms.readArrayIndex(Customer.Type.values(), 1)
        customer.companyName = ms.readString()
        customer.serviceType = ms.readString()
        customer.alarmCentral = ms.readString()
        customer.eventSet = ms.readString()
        customer.contactName = ms.readString()
        customer.latitude = ms.readDouble()
        customer.longitude = ms.readDouble()
        customer.address = ms.readString()
        customer.number = ms.readString()
        customer.neighborhood = ms.readString()
        customer.postalCode = ms.readInt(4)

        // The also blocks run immediately, so the nested objects' fields are read at this point in
        // the stream, between postalCode and addressReference.
        customer.city = SurveyCutomerCity().also {
            it.primaryKey = ms.readInt()
            it.description = ms.readString()
            it.federativeUnit = ms.readString()
        }

        customer.region = ModelPrimaryKeyDescription().also {
            it.primaryKey = ms.readInt()
            it.description = ms.readString()
        }

        customer.addressReference = ms.readString()
        customer.keyword = ms.readString()
        customer.password = ms.readString()

        customer.key = SurveyCustomerKey().also {
            it.number = ms.readString()
            it.description = ms.readString()
        }

        // The phone count comes from readShort. Each Phone takes three integers and then a string,
        // and toList returns a read-only copy of the filled list.
        customer.phones = mutableListOf<Phone>().apply {
            repeat(ms.readShort().toInt()) {
                add(
                    Phone(
                        ms.readInt(),
                        ms.readInt(),
                        ms.readInt(),
                        ms.readString()
                    )
                )
            }
        }.toList()

        return SurveyInfo().also {
            it.customer = customer
            // The trailing event uses the same layout as SurveyEventsMarshaller: a date-time
            // followed by three strings.
            it.event = SurveyEvent(
                ms.readDateTime(),
                ms.readString(),
                ms.readString(),
                ms.readString()
            )
        }
    }

}
