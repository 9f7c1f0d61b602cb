/*
 * Builds the GET_EVENT_PICTURE request for one event, with a 60-second timeout. On protocol 17 and
 * up it widens the length field to 4 bytes and raises the connection's packet limit.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import java.util.Date

class BCEventPictures(
        idLogin: Long,
        clientCode: String,
        clientCompanyCode: Short,
        clientPartition: String,
        private val eventDateTime: Date?,
        private val setOfEventCode: Short,
        private val eventCode: Short,
        private val eventIdentOcor: String

    ) : BackendCommand() {
    init {
        code = GET_EVENT_PICTURE
        this.idLogin = idLogin
        client.code = clientCode
        client.companyCode = clientCompanyCode
        client.partition = clientPartition
        // protocolVersion is read at construction, so it must already be valid when the base class
        // is initialised.
        if (protocolVersion >=17){
            lengthDataSize = 4
        }
        timeout = 60000
    }
    override fun prepare(connection: MoniMobileConnection): Int {
        // eventDateTime is declared nullable, but `!!` makes it required here.
        val varDataList: MutableList<Any> = mutableListOf( eventDateTime!!,setOfEventCode,eventCode,eventIdentOcor)
        return writeDataCustomer(varDataList.toTypedArray(), connection)
    }
    override fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead:Int) {
        // Below version 17 the connection's maxPacketLength is left unchanged. From 17 it becomes
        // 1048576 bytes.
        if (versionRead >=17){
            connection.maxPacketLength = 1048576
        }
    }
}
