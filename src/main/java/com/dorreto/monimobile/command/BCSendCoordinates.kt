/*
 * Builds a location report for the backend, choosing the payload layout from the message type. The
 * constructor sets the command code and login, and prepare hands the fields to the inherited
 * writeData in a fixed order that ends with the two coordinates.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.MemoryStream

class BCSendCoordinates(@Suppress("UNUSED_PARAMETER") idLogin: Long,
                        private val _type: CoordinateMessageType, private val _customerCode: Int = 0,
                        private val _mobileReceivedMessageCode: Int = 0, private val _latitude: Double,
                        private val _longitude: Double,
                        addressList: BackendCommunication.AddressList? = null)
    : BackendCommand(addressList) {

    init {
        code = SEND_COORDINATES
        this.idLogin = idLogin
    }

    /**
     * Writes latitude then longitude into a fresh MemoryStream, rewinds it, and reads back
     * everything written as one byte array, so the two values are sent as a single field.
     */
    private fun prepareCoordinates(): ByteArray {
        val stream = MemoryStream()

        stream.position = stream.size
        stream.writeDouble(_latitude)
        stream.writeDouble(_longitude)

        stream.position = 0

        return stream.readBuffer(stream.size)
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        // The type's ordinal becomes a one-byte field: Inspector sends 1 and Customer sends 2.
        // Unknown (ordinal 0) throws instead of sending anything.
        return when (_type) {
            CoordinateMessageType.Unknown -> {
                throw Exception("Type coordinate message unknown")
            }
            CoordinateMessageType.Inspector -> {
                writeData(arrayOf(idLogin, BCSizedData(_type.ordinal, 1), prepareCoordinates()), connection)
            }
            CoordinateMessageType.Customer -> {
                // Customer reports carry the customer code and received-message code between the
                // type byte and the coordinates, and Inspector reports leave both out.
                writeData(arrayOf(idLogin, BCSizedData(_type.ordinal, 1),
                    _customerCode, _mobileReceivedMessageCode,
                    prepareCoordinates()), connection)
            }
        }
    }


    enum class CoordinateMessageType {
        Unknown,
        Inspector,
        Customer
    }
}
