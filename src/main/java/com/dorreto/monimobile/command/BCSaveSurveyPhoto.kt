/*
 * Uploads a survey photo as a Base64 string, sending idLogin, the photo id and the string through
 * writeData. init sets lengthDataSize to 4 and timeout to 60000.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCSaveSurveyPhoto(
    idLogin: Long,
    private val _photoId: Long,
    private val _photoBase64: String
) : BackendCommand() {

    init {
        code = SAVE_SURVEY_PHOTO
        this.idLogin = idLogin
        lengthDataSize = 4
        timeout = 60000
    }

    /**
     * Raises maxPacketLength to 1048576 whatever versionRead is, so the large photo payload is not
     * held to the connection's normal packet limit.
     */
    override fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead: Int) {
        connection.maxPacketLength = 1048576
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        return writeData(arrayOf(idLogin, _photoId, _photoBase64), connection)
    }

}
