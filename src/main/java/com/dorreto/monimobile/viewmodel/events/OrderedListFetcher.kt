/*
 * Returns the DAO's all() result copied into a new mutable list.
 */
package com.dorreto.monimobile.viewmodel.events

import com.dorreto.monimobile.database.dao.event.EventOrderedDao

internal class OrderedListFetcher(private val dao: EventOrderedDao) {
    suspend operator fun invoke() = dao.all().toMutableList()
}
