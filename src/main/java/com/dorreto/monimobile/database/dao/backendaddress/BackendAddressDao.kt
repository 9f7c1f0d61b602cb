package com.dorreto.monimobile.database.dao.backendaddress

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.backendaddress.BackendAddress

@Dao
interface BackendAddressDao : BaseDao<BackendAddress> {

    /**
     * In id order, so the first address saved is the first one tried.
     */
    @Query("SELECT * FROM BACKEND_ADDRESS ORDER BY id")
    fun all(): List<BackendAddress>

    @Query("SELECT * FROM BACKEND_ADDRESS ORDER BY id")
    fun allPaged(): PagingSource<Int, BackendAddress>

    /**
     * Returns null for an unknown or null id.
     */
    @Query("SELECT * FROM BACKEND_ADDRESS WHERE id = :id")
    fun getById(id: Int?): BackendAddress?

    @Query("SELECT * FROM BACKEND_ADDRESS WHERE address = :address AND port = :port")
    fun getByAddressAndPort(address: String, port: Int): BackendAddress?
}
