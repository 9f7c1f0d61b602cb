/*
 * Builds the request that inserts a vehicle. prepare puts plate, description and note into the
 * inherited json, leaves out any that are null, then returns the result of BCInsertEntity.prepare;
 * it changes no timeout or packet limit.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.communication.MoniMobileConnection

class BCInsertVehicle(idLogin: Long, customerCode: Int, apartmentCode: Short, private val plate: String?,
                      private val description: String?,
                      private val note: String?) :
        BCInsertEntity(idLogin, customerCode, apartmentCode) {

    init{
        code = INSERT_VEHICLE
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        if(plate != null)
            json.put("placa", plate)
        if(description != null)
            json.put("descricao", description)
        if(note != null)
            json.put("observacao", note)

        return super.prepare(connection)
    }
}
