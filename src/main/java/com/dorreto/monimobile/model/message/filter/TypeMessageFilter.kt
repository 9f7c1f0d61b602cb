/*
 * Filter that matches messages whose type equals the configured messageType.
 */
package com.dorreto.monimobile.model.message.filter

import com.dorreto.monimobile.model.message.Message

data class TypeMessageFilter (
    override val text: String,
    override var selected: Boolean = false,
    val messageType: Int? = null
    ): MessageFilter(Source.Type, text) {

    /**
     * A null messageType matches nothing, so a filter built with the default rejects every
     * message.
     */
    override fun matchWith(message: Message): Boolean {
        val type = message.type
        return ( messageType != null && type ==  messageType )
    }

}
