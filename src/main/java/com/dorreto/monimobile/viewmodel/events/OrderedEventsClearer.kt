/*
 * Delegates straight to the DAO's deleteAll and returns its result unchanged.
 */
package com.dorreto.monimobile.viewmodel.events

import com.dorreto.monimobile.database.dao.event.EventOrderedDao

internal class OrderedEventsClearer(private val dao: EventOrderedDao) {
    suspend operator fun invoke() = dao.deleteAll()
}
