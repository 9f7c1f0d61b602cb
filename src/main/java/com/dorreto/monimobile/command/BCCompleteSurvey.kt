/*
 * Backend command that concludes a survey for a customer event. It sends the login id, customer
 * code, event type and complement, conclusion text, photo count and conclude flag. The latitude
 * and longitude follow these as one packed byte block. The block is built by prepareCoordinates in
 * a separate MemoryStream.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.EmptyStringException
import com.dorreto.monimobile.utils.MemoryStream

class BCCompleteSurvey(
    idLogin: Long,
    private val _customerCode: Int,
    private val _eventType: Short,
    private val _eventComplement: Long,
    private val _conclusionResult: String,
    private val _photosCount: Short,
    private val _conclude: Boolean,
    private val _latitude: Double,
    private val _longitude: Double
) : BackendCommand() {

    init {
        // constructor
        code = COMPLETE_SURVEY
        this.idLogin = idLogin
    }

    @Throws(EmptyStringException::class)
    override fun prepare(connection: MoniMobileConnection): Int {

        // write the data by the super method
        return super.writeData(
            arrayOf(
                this.idLogin,
                this._customerCode,
                this._eventType,
                this._eventComplement,
                this._conclusionResult,
                this._photosCount,
                this._conclude,
                this.prepareCoordinates()),
            connection
            )
    }

    /**
     * Packs latitude then longitude into one buffer, so they reach writeData as a single byte
     * array.
     */
    private fun prepareCoordinates(): ByteArray {

        val stream = MemoryStream()
        // Moving to the end makes the writes append after any existing content.
        stream.position = stream.size
        stream.writeDouble(this._latitude)
        stream.writeDouble(this._longitude)
        // Rewinds, so readBuffer returns everything written from the first byte.
        stream.position = 0

        return stream.readBuffer(stream.size)
    }

}
