/*
 * Decodes monitoring customers from a shared MemoryStream, either one record or a count-prefixed
 * list whose records are read back to back.
 */
package com.dorreto.monimobile.serialization.monitoring

import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.monitoring.MonitoringCustomer
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class MonitoringCustomerMarshaller : Marshaller.MarshalList<MonitoringCustomer, MemoryStream>, Marshaller.Marshal<MonitoringCustomer, MemoryStream> {

    override fun marshalList(data: MemoryStream, version: Int): List<MonitoringCustomer> {
        val list = mutableListOf<MonitoringCustomer>()
        // An empty stream yields an empty list without reading a count.
        if (data.size > 0) {
            // Count 3 reads three records; count 0 reads none.
            for(i in 0..data.readInt(2) - 1) list.add(marshal(data, version))
        }
        return list
    }

    override fun marshal(data: MemoryStream, version: Int): MonitoringCustomer {
        return MonitoringCustomer().apply {
            this.primaryKey = data.readInt(4)
            this.code = data.readSizedString(1)
            this.partition = data.readFixedString(2)
            // Narrowed to Short, keeping only the low 16 bits of the int.
            this.companyCode = data.readInt(2).toShort()
            this.name = data.readSizedString(1)
            this.registerProvidences = data.readBoolean()
            this.registerUsersSectors = data.readBoolean()
            this.changeKeyword = data.readBoolean()
            this.changeDisarmingPeriod = data.readBoolean()
            this.changeProvisioning = data.readBoolean()
            // Only streams of version 34 or later carry alarmStatus; older ones leave the default.
            if(version >= 34) this.alarmStatus = data.readArrayIndex(Customer.AlarmStatus.values(), 2)
        }
    }

}
