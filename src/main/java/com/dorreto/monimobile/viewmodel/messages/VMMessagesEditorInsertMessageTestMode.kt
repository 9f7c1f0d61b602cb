/*
 * Inserts a message through the given DAO on the IO dispatcher, so the caller suspends instead of
 * blocking its thread.
 */
package com.dorreto.monimobile.viewmodel.messages

import com.dorreto.monimobile.database.dao.message.MessageDao
import com.dorreto.monimobile.model.message.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VMMessagesEditor.insertMessageTestMode(dao: MessageDao, newMessage: Message) {
    withContext(Dispatchers.IO) {
        dao.insert(newMessage)
    }
}
