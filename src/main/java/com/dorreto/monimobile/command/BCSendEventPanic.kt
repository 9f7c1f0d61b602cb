/*
 * A panic event that appends the device position to the parent's login and customer fields. The
 * timeout is raised to 45000 after the parent constructor has set the command code.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.MemoryStream

class BCSendEventPanic(
    @Suppress("UNUSED_PARAMETER") idLogin: Long, commandCode: Int, private val customerCode: Int,
    private val deviceLatitude: Double, private val deviceLongitude: Double,
    addressList: BackendCommunication.AddressList? = null
)
    : BCSendEvent(commandCode, idLogin, customerCode, addressList) {

    /**
     * This runs after BCSendEvent's init, so the parent's code and login are already set when the
     * timeout is applied.
     */
    init {
        timeout = 45000
    }

    /**
     * Writes latitude then longitude, rewinds the stream, and returns every byte written as one
     * field.
     */
    private fun prepareCoordinates(): ByteArray {
        val stream: MemoryStream = MemoryStream()

        stream.position = stream.size
        stream.writeDouble(deviceLatitude)
        stream.writeDouble(deviceLongitude)

        stream.position = 0

        return stream.readBuffer(stream.size)
    }

    /**
     * The position goes last, after login and customer code.
     */
    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, customerCode, prepareCoordinates()), connection)
    }
}
