/*
 * Requests the photos of a service order by sending the login id and the Long serviceOrderPhoto
 * value. Timeout 60000 and a 1024 * 1024 packet limit leave room for image data.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

open class BCGetServiceOrderPhotos(idLogin: Long, private var serviceOrderPhoto: Long) : BackendCommand() {

    init {
        this.idLogin = idLogin
        this.code = GET_SERVICE_ORDER_PHOTOS
        this.timeout = 60000
        this.lengthDataSize = 4
    }

    override fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead: Int) {
        connection.maxPacketLength = 1024 * 1024
    }


    /**
     * serviceOrderPhoto is written as a Long, not as an Int like most codes in sibling commands.
     */
    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, serviceOrderPhoto), connection)
    }
}
