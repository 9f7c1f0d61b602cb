/*
 * Deletes messages older than the given period on the IO dispatcher, then stamps the deletion time
 * in settings.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.database.dao.message.MessageDao
import com.dorreto.monimobile.settings.Settings
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteOldMessages(dao: MessageDao, period: Ref.IntRef) {
    withContext(Dispatchers.IO) {
        dao.deleteBeforePeriod(period.element)
        Settings.edit {
            // Set only after the delete returns without throwing.
            it.lastMessageDelete = Date()
            it.apply()
        }
    }
}
