/*
 * Builds the request that inserts a service provider for one customer and apartment. The
 * constructor fixes the command code and timeout. prepare copies each non-null field into the
 * inherited json under its wire key, then returns the result of BCInsertEntity.prepare.
 * configureConnectionForPreparedPackage raises the connection's maximum packet length for this
 * command.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date

open class BCInsertServiceProvider(idLogin: Long, customerCode: Int, apartmentCode: Short, private val name: String?,
                                   private val cpf: Long?, private val rg: String?,
                                   private val areaCodeCellPhone: Int?, private val cellPhone: Int?,
                                   private val branchLine: String?,
                                   private val areaCode: Int?, private val phone: Int?,
                                   private val photo: String?,
                                   private val note: String?, private var start: Date?, private var end: Date?,
                                   private val serviceType: String?) :
        BCInsertEntity(idLogin, customerCode, apartmentCode) {

    /**
     * Sets the inherited command code and a timeout of 60000 when the object is built, before any
     * prepare call, and subclasses get the same values.
     */
    init {
        code = INSERT_SERVICE_PROVIDER
        timeout = 60000
    }

    /**
     * A null field is skipped, so its key is absent from the request rather than sent as null. cpf
     * goes out as its decimal text, e.g. 12345678901 becomes "12345678901", and any leading zero
     * is not kept.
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
        if(serviceType != null)
            json.put("tiposervico", serviceType)
        if(note != null)
            json.put("observacao", note)
        // start and end are var properties, so Kotlin cannot smart-cast them and needs !!. Only
        // the day is sent, using the pattern dd/MM/yyyy.
        if(start != null)
            json.put("inicio", DateTimeUtils.fromDate(start!!, "dd/MM/yyyy"))
        if(end != null)
            json.put("fim", DateTimeUtils.fromDate(end!!, "dd/MM/yyyy"))
        // The photo's file name comes from the clock, e.g. 1000 ms gives "1000.jpg", so two
        // inserts in the same millisecond get the same name.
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
