/*
 * Activation command that also carries the device position and a digital key code. It reuses
 * BCActivationExecute's payload under the DIGITAL_KEY_ACTIVATION_EXECUTION code. It appends
 * latitude, longitude and the key code after the marshalled activation bytes.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.model.alarm.ActivationExecution
import com.dorreto.monimobile.utils.MemoryStream

class BCDigitalKeyActivationExecute(
    addressList: BackendCommunication.AddressList? = null,
    idLogin: Long,
    customerCode: Int,
    primaryKey: Int,
    activationExecution: ActivationExecution,
    private val deviceLatitude : Double,
    private val deviceLongitude: Double,
    private val digitalKeyCode: Short)
    : BCActivationExecute(addressList, BackendCommand.DIGITAL_KEY_ACTIVATION_EXECUTION, idLogin, customerCode, primaryKey, activationExecution) {

    override fun prepareActivation(): ByteArray {

        val memStream = MemoryStream(super.prepareActivation())
        // Moving to the end keeps the parent's activation bytes and appends after them.
        memStream.position = memStream.size
        memStream.writeDouble(deviceLatitude)
        memStream.writeDouble(deviceLongitude)
        // The key code is written as a two-byte integer after the two coordinates.
        memStream.writeInt(this.digitalKeyCode.toInt(), 2)

        // Rewinds, so the whole buffer is returned: the parent bytes plus the appended fields.
        memStream.position = 0

        return memStream.readBuffer(memStream.size)
    }

}
