/*
 * Immutable record that ties a customer and a received message to an event type.
 */
package com.dorreto.monimobile.model.event

data class SendingEvent(
    val customerId: Int,
    val receivedMessageId: Int,
    val eventType: Event.Type
)
