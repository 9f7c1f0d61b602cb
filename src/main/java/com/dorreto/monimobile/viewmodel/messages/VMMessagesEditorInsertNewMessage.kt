/*
 * Same insert as the test-mode variant: the DAO call runs on the IO dispatcher while the caller
 * suspends.
 */
package com.dorreto.monimobile.viewmodel.messages

import com.dorreto.monimobile.database.dao.message.MessageDao
import com.dorreto.monimobile.model.message.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VMMessagesEditor.insertNewMessage(dao: MessageDao, newMessage: Message) {
    withContext(Dispatchers.IO) {
        dao.insert(newMessage)
    }
}
