/*
 * Reads stored central password rows for one session; writes come from the inherited BaseDao
 * methods.
 */
package com.dorreto.monimobile.database.dao.alarm

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.alarm.CentralPassword

@Dao
interface CentralPasswordDao : BaseDao<CentralPassword> {

    @Query("SELECT * FROM CENTRAL_PASSWORD WHERE session = :session ORDER BY session, customer, central")
    fun allPasswordCentrals(session: Int): List<CentralPassword>

    /**
     * Returns null when no row matches the session, customer and central together.
     */
    @Query("SELECT * FROM CENTRAL_PASSWORD WHERE session = :session AND customer = :customer AND central = :central")
    fun get(session: Int, customer: Int, central: Int): CentralPassword?
}
