/*
 * Builds the GET_DIGITAL_KEY_ACTIVATIONS request for one customer's digital key. The open class
 * takes a configurable length-field size that defaults to 4.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

open class BCGetDigitalKeyActivations(
        idLogin : Long,
        private val _customerCode:Int,
        private val _digitalKeyCode:Short,
        lengthDataSize: Int = 4
        ) :
    BackendCommand() {
    init {
        code = GET_DIGITAL_KEY_ACTIVATIONS
        // The parameter shadows the inherited property, so the value is stored through `this.`.
        this.lengthDataSize = lengthDataSize
        this.idLogin = idLogin
    }
        override fun prepare(connection: MoniMobileConnection): Int {
            return writeData(arrayOf( idLogin,_customerCode,_digitalKeyCode), connection)
        }
}
