/*
 * Builds the request that inserts a visitor for one customer and apartment, in the same way as
 * BCInsertServiceProvider. The difference is that it sends relacaoresponsavel where that class
 * sends tiposervico. prepare fills the inherited json from the non-null fields, then returns the
 * result of BCInsertEntity.prepare. configureConnectionForPreparedPackage raises the packet limit
 * for this command.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date

open class BCInsertVisitor(idLogin: Long, customerCode: Int, apartmentCode: Short, private val name: String?,
                           private val cpf: Long?, private val rg: String?,
                           private val areaCodeCellPhone: Int?, private val cellPhone: Int?,
                           private val branchLine: String?,
                           private val areaCode: Int?, private val phone: Int?,
                           private val photo: String?,
                           private val responsibleRelationship: String?,
                           private val note: String?, private var start: Date?, private var end: Date?) :
        BCInsertEntity(idLogin, customerCode, apartmentCode) {

    /**
     * Fixed when the object is built, so every visitor insert, subclasses included, has this code
     * and a timeout of 60000.
     */
    init {
        code = INSERT_VISITOR
        timeout = 60000
    }

    /**
     * A null field gives no key at all. cpf is sent as text, e.g. 12345678901 becomes
     * "12345678901", and leading zeros are not kept.
     */
    override fun prepare(connection: MoniMobileConnection): Int {
        if(name != null)
            json.put("nome", name)
        if(cpf != null)
            json.put("cpf", cpf.toString())
        if(rg != null)
            json.put("rg", rg)
        if(areaCodeCellPhone != null)
            json.put("dddcelular", areaCodeCellPhone)
        if(cellPhone != null)
            json.put("celular", cellPhone)
        if(branchLine != null)
            json.put("ramal", branchLine)
        if(areaCode != null)
            json.put("ddd", areaCode)
        if(phone != null)
            json.put("telefone", phone)
        if(responsibleRelationship != null)
            json.put("relacaoresponsavel", responsibleRelationship)
        if(note != null)
            json.put("observacao", note)
        // !! is needed because start and end are var properties and cannot be smart-cast. Only the
        // day part is sent, using dd/MM/yyyy.
        if(start != null)
            json.put("inicio", DateTimeUtils.fromDate(start!!, "dd/MM/yyyy"))
        if(end != null)
            json.put("fim", DateTimeUtils.fromDate(end!!, "dd/MM/yyyy"))
        // The file name is the current time in milliseconds plus ".jpg", e.g. "1000.jpg", and it
        // is not unique within one millisecond.
        if(photo != null) {
            json.put("foto", photo)
            json.put("arquivofoto", "${System.currentTimeMillis()}.jpg")
        }

        return super.prepare(connection)
    }

    /**
     * Sets the limit to 1048576 (1024 × 1024).
     */
    override fun configureConnectionForPreparedPackage(connection: MoniMobileConnection, versionRead: Int) {
        connection.maxPacketLength = 1048576
    }
}
