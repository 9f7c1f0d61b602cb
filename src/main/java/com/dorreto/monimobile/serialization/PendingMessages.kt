/*
 * Holds a batch of pending messages and whether more messages exist beyond it.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.message.PendingMessage

class PendingMessages : Model() {
    var list: List<PendingMessage> = ArrayList()
    var hasMoreMessage: Boolean = false
}
