/*
 * Stores in map_url the first semicolon-separated segment of a message's text that starts with
 * http, untrimmed, or an empty string when none does.
 */
package com.dorreto.monimobile.viewmodel.messages

import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

class VMMessageMap : VMBackendOperation() {

    var map_url = ""

    fun load(message: Message) {
        map_url = message.text.split(";").firstOrNull { line -> line.trim().startsWith("http") } ?: ""
    }

}
