/*
 * Builds the GET_ALL_SERVICE_ORDER_PHOTOS request for one service order. It sends idLogin and then
 * the order code, with a 4-byte length field.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

open class BCGetAllServiceOrderPhotos (
    idLogin: Long,
     private var serviceOrderCode: Int,
) :
    BackendCommand() {

    init {

        this.idLogin = idLogin
        this.code = GET_ALL_SERVICE_ORDER_PHOTOS
        lengthDataSize = 4

    }

    override fun prepare(connection: MoniMobileConnection): Int {
        val data: Array<Any>  = arrayOf( idLogin,serviceOrderCode )
        return writeData(data, connection)
    }

}
