/*
 * Base for message filters: each subclass fixes its Source and implements matchWith to decide
 * whether a given message passes.
 */
package com.dorreto.monimobile.model.message.filter

import com.dorreto.monimobile.model.message.Message

abstract class MessageFilter(
    val source: Source,
    open val text: String,
    open var selected: Boolean = false
) {

    enum class Source {
        Customer,
        Type
    }

     abstract fun matchWith(message: Message): Boolean

}
