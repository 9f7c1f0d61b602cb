package com.dorreto.monimobile.database.dao.alarm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.alarm.Partition

@Dao
interface PartitionsDescriptionDao : BaseDao<Partition> {

    /**
     * Overrides the base IGNORE strategy, so a conflicting partition replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(model: Partition): Long

    @Query("SELECT * FROM partitions_description WHERE centralCode = :centralCode")
    fun getAllCentralPartitions(centralCode: Int): List<Partition>

    @Query("SELECT DISTINCT centralCode from partitions_description")
    fun getAllPartitionsDistinct(): List<Int>

    /**
     * Deletes all of this central's partitions: EVENT_ORDERED rows carry no partition code, so no
     * ordered event keeps one in use.
     */
    @Query("DELETE FROM partitions_description WHERE centralCode = :centralCode")
    fun deleteUnusedPartitions(centralCode: Int)
}
