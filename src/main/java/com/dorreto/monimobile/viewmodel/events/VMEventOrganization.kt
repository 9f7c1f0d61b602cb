/*
 * Loads the ordered events from the app database and saves them back, both on the IO dispatcher,
 * for the inherited organizer list, and visible re-filters that list whenever it changes.
 */
package com.dorreto.monimobile.viewmodel.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.event.EventOrdered
import com.dorreto.monimobile.viewmodel.dialog.VMOrganizerList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VMEventOrganization: VMOrganizerList<EventOrdered>(){

    // Only the events marked as visible
    val visible: LiveData<List<EventOrdered>> = list.map { allList ->
        allList.filter { it.visible}
    }

    /**
     * Returns a mutable copy of every row that the DAO's all() gives.
     */
    override suspend fun loadingList(): MutableList<EventOrdered> {
        val db = AppDataBase.getInstance().eventOrderedDao()
        val list = withContext(Dispatchers.IO){
            db.all().toMutableList()
        }
        return list
    }

    override suspend fun savingList(list: List<EventOrdered>) {
        val db = AppDataBase.getInstance().eventOrderedDao()
        withContext(Dispatchers.IO){
            // Each entry gets its own update call, so an empty list makes no database call.
            list.forEach {
                db.update(it)
            }
        }
    }

}
