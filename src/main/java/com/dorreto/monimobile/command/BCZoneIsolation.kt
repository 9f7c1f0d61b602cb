/*
 * Builds the zone isolation backend command: the constructor sets the command code, timeout,
 * length size and login, and prepare serializes the sectors and writes them after the login and
 * key. The customer field is sent only for protocol version 16 or higher.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.model.alarm.Sectors
import com.dorreto.monimobile.serialization.SectorsMarshaller
import com.dorreto.monimobile.utils.EmptyStringException

class BCZoneIsolation(idLogin: Long, private val primaryKey: Int, private val customer: Int, private val sectors: Sectors, timeoutCommunication: Int = 45000) : BackendCommand() {
    
    init {
        code = ZONE_ISOLATION

        timeout = timeoutCommunication

        lengthDataSize = 2
        this.idLogin = idLogin
    }

    @Throws(EmptyStringException::class)
    override fun prepare(connection: MoniMobileConnection): Int {
        val sectorsData = SectorsMarshaller().unmarshal(sectors, protocolVersion)
        // Versions below 16 omit the customer field, so the same command is readable by older
        // backends.
        val data = if (protocolVersion >= 16)
            arrayOf(idLogin, BCSizedData(primaryKey, 4), BCSizedData(customer, 4), sectorsData)
        else
            arrayOf(idLogin, BCSizedData(primaryKey, 4), sectorsData)
        return writeData(data, connection)
    }
}
