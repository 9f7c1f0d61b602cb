/*
 * Inserts a dweller. Each non-null personal field is added to the JSON that BCInsertEntity owns,
 * and then the base prepare adds the customer and realty objects and sends the result. A photo
 * enlarges the packet, so this command also raises the timeout to 60000 and the packet limit to
 * 1024 * 1024.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date

open class BCInsertDweller(idLogin: Long, customerCode: Int, apartmentCode: Short, private val name: String?, private val email: String?, private val cpf: Long?, private val rg: String?, private val areaCodeCellPhone: Int?, private val cellPhone: Int?, private val areaCodeWorkPhone: Int?, private val workPhone: Int?, private val extensionWorkPhone: String?, private val birth: Date?, private val photo: String?)  : BCInsertEntity(idLogin, customerCode, apartmentCode) {
    init {
        this.code = INSERT_DWELLER
        // Overrides the 15000 that BCInsertEntity's init sets, because that init runs before this
        // one.
        timeout = 60000
    }


    override fun prepare(connection: MoniMobileConnection): Int {
        // Fields are added only when non-null, so an omitted value is left out of the JSON instead
        // of being sent as null.
        if (name != null)
            json.put("nome", name)

        if (email != null)
            json.put("email", email)

        if (cpf != null)
            // Sent as text: 12345678901L becomes "12345678901".
            json.put("cpf", cpf.toString())

        if (rg != null)
            json.put("rg", rg)

        if (areaCodeCellPhone != null)
            json.put("dddcelular", areaCodeCellPhone)

        if (cellPhone != null)
            json.put("celular", cellPhone)

        if (areaCodeWorkPhone != null)
            json.put("dddtrabalho", areaCodeWorkPhone)

        if (workPhone != null)
            json.put("telefonetrabalho", workPhone)

        if (extensionWorkPhone != null)
            json.put("ramaltrabalho", extensionWorkPhone)

        if (birth != null)
            json.put("nascimento", DateTimeUtils.fromDate(birth, "dd/MM/yyyy"))

        if (photo != null) {
            json.put("foto", photo)
            // The file name is the current epoch milliseconds plus ".jpg", so two inserts made in
            // the same millisecond get the same name.
            json.put("arquivofoto", "${System.currentTimeMillis()}.jpg")
        }

        // Must run last: the base adds "cliente" and "imovel" to the same JSON and then serializes
        // it.
        return super.prepare(connection)
    }

    override fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead: Int) {
        connection.maxPacketLength = 1024 * 1024
    }
}
