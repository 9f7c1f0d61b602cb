/*
 * Reads a virtual-concierge customer from a binary stream. The base customer fields come first.
 * They are followed by a 2-byte realty count, each realty's key and its own 2-byte resident count
 * with resident keys, and finally a 2-byte equipment count with equipment keys. Every key entry is
 * filled by a primary-key description marshaller, so the reading order here must match the
 * sender's layout exactly.
 */
package com.dorreto.monimobile.serialization.virtualconcierge

import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.virtualconcierge.Customer
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.serialization.ModelPrimaryKeyDescriptionMarshaller
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.serialization.base.CustomerMarshaller as BaseCustomerMarshaller

class CustomerMarshaller : BaseCustomerMarshaller<Customer>() {

    override fun instantiate(): Customer {
        return Customer()
    }

    override fun marshal(data: MemoryStream, version: Int): Customer {
        val customer = super.marshal(data, version)

        val primaryKeyMarshaller = ModelPrimaryKeyDescriptionMarshaller<ModelPrimaryKeyDescription>()
        val primaryKeyListMarshaller = ModelPrimaryKeyDescriptionMarshaller<ModelPrimaryKeyDescription>()

        // The realty list starts right after the base fields, with no gap or marker.
        val realtyCount = data.readInt(2)
        for (realtyIndex in 0 until realtyCount) {
            val realty = Realty()
            primaryKeyMarshaller.marshal(realty, data, version)
            customer.realties.add(realty)
            // Residents are nested under their realty. For two realties with one resident each,
            // the stream reads: count 2, key, count 1, key, key, count 1, key.
            val residentCount = data.readInt(2)
            for (residentIndex in 0 until residentCount) {
                val resident = ModelPrimaryKeyDescription()
                primaryKeyListMarshaller.marshal(resident, data, version)
                realty.residents.add(resident)
            }
        }

        // The equipment count is read only after every realty and resident has been read.
        val equipmentCount = data.readInt(2)
        for (equipmentIndex in 0 until equipmentCount) {
            val equipment = ModelPrimaryKeyDescription()
            primaryKeyListMarshaller.marshal(equipment, data, version)
            customer.equipments.add(equipment)
        }

        return customer
    }
}
