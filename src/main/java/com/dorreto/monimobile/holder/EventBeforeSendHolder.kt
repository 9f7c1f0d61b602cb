/*
 * Wraps an EventHolder with a Boolean callback that defaults to doing nothing.
 */
package com.dorreto.monimobile.holder

class EventBeforeSendHolder(
    val event: EventHolder,
    val handleResponse: (Boolean) -> Unit = {}
)
