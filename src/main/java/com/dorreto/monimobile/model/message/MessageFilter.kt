/*
 * A chip of the message list: the customer (code and partition) whose messages are shown, and
 * the text the chip displays. Source.UnKnow is the default filter that lists every message.
 */
package com.dorreto.monimobile.model.message

data class MessageFilter(
    val source: Source,
    val code: String,
    val partition: String,
    val value: String,
    var selected: Boolean = false
) {

    enum class Source {
        Customer,
        UnKnow
    }
}
