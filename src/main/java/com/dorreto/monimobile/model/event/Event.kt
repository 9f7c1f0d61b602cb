/*
 * A serializable event with the JSON names codigo, eventtype and eventname. The type goes through
 * EventTypeSerializer, and equals and hashCode compare all three properties.
 */
package com.dorreto.monimobile.model.event

import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.serialization.events.EventTypeSerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Event(
    @SerialName("codigo")
    var id: Int = 0,
    @SerialName("eventtype")
    @Serializable(with = EventTypeSerializer::class)
    var type: Type? = null,
    @SerialName("eventname")
    var description: String = ""
) : Entity() {

    /**
     * The same serializer is attached here and on the type property, so the enum is read and
     * written the same way wherever it appears.
     */
    @Serializable(with = EventTypeSerializer::class)
    enum class Type {
        PANIC,
        TIMED_PANIC,
        TIMED_PANIC_CANCEL,
        ASSISTED_ENTRY,
        CUSTOM,
        // Asks the arrival time (UIEventScheduledArrivalDialog) before it is sent; last, so the
        // ordinals above keep their meaning.
        SCHEDULED_ARRIVAL
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // A null type contributes 0 to the hash.
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        return result
    }
}
