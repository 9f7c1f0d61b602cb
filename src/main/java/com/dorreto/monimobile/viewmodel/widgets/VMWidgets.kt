/*
 * Supplies the widget list to the generic organizer list. Loading reads every widget row from the
 * app database, and saving writes each widget back. Both steps run on the IO dispatcher.
 */
package com.dorreto.monimobile.viewmodel.widgets

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.viewmodel.dialog.VMOrganizerList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VMWidgets : VMOrganizerList<Widget>() {
    override suspend fun loadingList() = mutableListOf<Widget>().apply {
        with(AppDataBase.getInstance().widgetDao()) {
            addAll(withContext(Dispatchers.IO) {
                all()
            })
        }
    }

    override suspend fun savingList(list: List<Widget>) {
        with(AppDataBase.getInstance().widgetDao()) {
            withContext(Dispatchers.IO) {
                // Updates run one item at a time, and an empty list writes nothing.
                list.forEach {
                    update(it)
                }
            }
        }
    }
}
