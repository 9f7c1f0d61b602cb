/*
 * Uploads one service order photo as a self-built JSON object holding the order code, description,
 * Base64 photo and formatted date, sent after the login id. The photo size is the reason for the
 * 60000 timeout and 1024 * 1024 packet limit.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date
import org.json.JSONObject

open class BCInsertServiceOrderPhotos(idLogin: Long, private var _serviceOrderCode: Int, private var _description: String, private var _date: Date, private var _photo: String) : BackendCommand() {

    init {
        this.idLogin = idLogin
        this.code = INSERT_SERVICE_ORDER_PHOTO
        this.lengthDataSize = 4
        this.timeout = 60000
    }

    override fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead: Int) {
        connection.maxPacketLength = 1024 * 1024
    }


    override fun prepare(connection: MoniMobileConnection): Int {
        // This class extends BackendCommand directly, so no customer or realty objects are added
        // and the JSON contains only the four keys below.
        val json = JSONObject()
        json.put("serviceOrder", JSONObject().put("codigo", _serviceOrderCode))
        json.put("description", _description)
        json.put("photoBase64", _photo)
        // Formatted as "dd/MM/yyyy HH:mm:ss.SSS", the same pattern BCInsertParty uses.
        json.put("date", DateTimeUtils.fromDate(_date, "dd/MM/yyyy HH:mm:ss.SSS"))
        return writeData(arrayOf(idLogin, json.toString()), connection)
    }
}
