/*
 * Stores received messages and serves them newest first by descending id, as Paging sources for
 * all messages or for one customer and partition, along with per-day counts and pruning by age.
 */
package com.dorreto.monimobile.database.dao.message

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.message.Customer
import com.dorreto.monimobile.model.message.Message
import java.util.Date

@Dao
interface MessageDao : BaseDao<Message> {

    @Query("SELECT COUNT(*) FROM messages")
    fun getCount(): Int

    @Query("SELECT * FROM messages where id = :id")
    fun get(id: Int): Message?

    @Query("SELECT * FROM messages ORDER BY id DESC LIMIT 3")
    fun getLastThree(): PagingSource<Int, Message>

    /**
     * Room builds this PagingSource and invalidates it when the messages table changes, so a paged
     * list reloads after inserts or deletes.
     */
    @Query("SELECT * FROM messages ORDER BY id DESC")
    fun allPaged(): PagingSource<Int, Message>

    @Query("SELECT id FROM messages ORDER BY id DESC")
    fun all(): List<Int>

    /**
     * SQLite builds the cutoff from period, for example period 7 gives date('now', '-7 days'), a
     * UTC date string; rows whose dateTime compares at or below it are deleted.
     */
    @Query("DELETE FROM messages WHERE dateTime <= date('now', '-' || :period || ' days')")
    fun deleteBeforePeriod(period: Int)

    @Query(
        "SELECT * FROM messages " +
                "WHERE (customerSecondCode = :customerId AND customerPartition = :customerPartition) ORDER BY id DESC"
    )
    fun customerPaged(customerId: String, customerPartition: String): PagingSource<Int, Message>

    /**
     * Both sides are cut to a year-month-day string, so only the day is matched and the time of
     * day is ignored.
     */
    @Query("SELECT COUNT(*) FROM messages WHERE strftime('%Y-%m-%d', dateTime) = strftime('%Y-%m-%d', :date)")
    fun getCountByDate(date: Date): Int

    /**
     * A null customerId turns the customer condition off, so messages of every customer on the
     * date's day count.
     */
    @Query(
        "SELECT COUNT(*) FROM messages " +
                "WHERE (:customerId IS NULL OR customerSecondCode = :customerId) AND strftime('%Y-%m-%d', dateTime) = strftime('%Y-%m-%d', :date)"
    )
    fun getCountByDateAndCustomerFilter(date: Date, customerId: String?): Int

    /**
     * Distinct per customer and partition: one customer with two partitions yields two Customer
     * entries.
     */
    @Query("SELECT DISTINCT customerSecondCode, customerName, customerCompany, customerPartition FROM messages WHERE customerSecondCode IS NOT NULL")
    fun getAllCustomers(): List<Customer>
}
