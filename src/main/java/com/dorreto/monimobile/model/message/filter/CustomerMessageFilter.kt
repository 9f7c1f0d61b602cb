/*
 * Filter that matches messages by customer second code and partition together.
 */
package com.dorreto.monimobile.model.message.filter

import com.dorreto.monimobile.model.message.Message

data class CustomerMessageFilter (
    override val text: String,
    override var selected: Boolean = false,
    val customerSecondCode: String,
    val customerPartition: String
    ): MessageFilter(Source.Customer, text) {

    /**
     * Both values must match, so a filter for code "A1", partition "2" rejects a message with code
     * "A1", partition "1".
     */
    override fun matchWith(message: Message): Boolean {
        return ( message.customerSecondCode == customerSecondCode &&  message.customerPartition == customerPartition )
    }

}
