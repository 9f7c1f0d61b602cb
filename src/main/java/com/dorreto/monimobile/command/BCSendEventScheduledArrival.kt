/*
 * Sends a scheduled-arrival event with the device position and a 45-second timeout. The payload is
 * the login id, the customer code, the time when it is given, and then both coordinates packed
 * into one byte array.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.MemoryStream

class BCSendEventScheduledArrival(
    addressList: BackendCommunication.AddressList? = null,
    idLogin: Long,
    commandCode: Int,
    private val customerCode: Int,
    private val deviceLatitude: Double,
    private val deviceLongitude: Double,
    private val time: Int? = null
) : BCSendEvent(commandCode, idLogin, customerCode, addressList) {

    init {
        timeout = 45000
    }

    /**
     * Writes latitude and then longitude as doubles into a new stream. It rewinds to 0 and reads
     * back the whole buffer, so the array holds both values in that order.
     */
    private fun prepareCoordinates(): ByteArray {
        val stream = MemoryStream()
        stream.position = stream.size
        stream.writeDouble(deviceLatitude)
        stream.writeDouble(deviceLongitude)
        stream.position = 0
        return stream.readBuffer(stream.size)
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        val data: Array<Any>
        if (time != null)
            data = arrayOf(idLogin, customerCode, time, prepareCoordinates())
        else
            data = arrayOf(idLogin, customerCode, prepareCoordinates())
        return writeData(data, connection)
    }
}
