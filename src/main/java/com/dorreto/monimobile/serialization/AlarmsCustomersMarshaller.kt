/*
 * Decodes a byte array into customers, each with its alarm centrals, activations and cameras. A
 * two-width count gives the number of customers. Each record holds fixed header fields followed by
 * three counted sublists, read in that order. Alarm centrals and cameras share one key and
 * description marshaller, and activations use ActivationMarshaller, so every sublist entry starts
 * with a four-width key and a one-width sized description.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.model.alarm.Customer
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.serialization.Marshaller.MarshalList
import com.dorreto.monimobile.utils.MemoryStream

class AlarmsCustomersMarshaller : MarshalList<Customer, ByteArray> {
    override fun marshalList(data: ByteArray, version: Int): List<Customer> {
        val customers = mutableListOf<Customer>()
        MemoryStream(data).also {
            var count = it.readInt(2)
            // A count of zero or less leaves the list empty and skips creating the marshallers.
            if (count > 0) {
                val alarmCentralMarshaller = ModelPrimaryKeyDescriptionMarshaller<ModelPrimaryKeyDescription>()
                val activationMarshaller = ActivationMarshaller()
                while (count-- > 0) {
                    // The same variable holds each of the three sublist counts in turn.
                    var length: Int
                    Customer().apply {
                        primaryKey = it.readInt(4)
                        code = it.readSizedString(1)
                        partition = it.readFixedString(2)
                        companyCode = it.readInt(2).toShort()
                        name = it.readSizedString(1)
                        address = it.readSizedString(1)
                        number = it.readSizedString(1)
                        neighborhood = it.readSizedString(1)
                        // The index is resolved against the Type values of the customer model
                        // package, using a two-width field.
                        customerType = it.readArrayIndex(com.dorreto.monimobile.model.customer.Customer.Type.values(), 2)
                        length = it.readInt(2)
                        while (length-- > 0) {
                            ModelPrimaryKeyDescription().also { alarmCentral ->
                                alarmCentralMarshaller.marshal(alarmCentral, it, version)
                                alarmsCentrals.add(alarmCentral)
                            }
                        }
                        length = it.readInt(2)
                        while (length-- > 0) {
                            Activation().also { activation ->
                                activationMarshaller.marshal(activation, it, version)
                                activations.add(activation)
                            }
                        }
                        length = it.readInt(2)
                        while (length-- > 0) {
                            ModelPrimaryKeyDescription().also { camera ->
                                alarmCentralMarshaller.marshal(camera, it, version)
                                cameras.add(camera)
                            }
                        }
                        // The customer is added only after all three sublists are read, which
                        // leaves the stream positioned at the next customer.
                        customers.add(this)
                    }
                }
            }
        }
        return customers
    }
}
