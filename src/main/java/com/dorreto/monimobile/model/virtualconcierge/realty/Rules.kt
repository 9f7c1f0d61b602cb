/*
 * Declares the shape of an access rule that a subclass must supply as mutable properties: the
 * customer and realty it concerns, per-weekday and holiday flags, any-day/date/hour flags, date
 * and hour bounds, a block flag and a code.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Entity
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
abstract class Rules : Entity() {
    abstract var customer: Customer?
    abstract var realty: Realty?
    abstract var monday: Boolean
    abstract var tuesday: Boolean
    abstract var wednesday: Boolean
    abstract var thursday: Boolean
    abstract var friday: Boolean
    abstract var saturday: Boolean
    abstract var sunday: Boolean
    abstract var holiday: Boolean
    abstract var anyDay: Boolean
    abstract var anyDate: Boolean
    abstract var anyHour: Boolean
    abstract var startDate: Date?
    abstract var endDate: Date?
    abstract var startHour: Date?
    abstract var endHour: Date?
    abstract var block: Boolean
    abstract var code: Int?
}
