/*
 * Extends the base customer with lists of alarm centrals, activations and cameras, and keeps
 * copying, equality and hashing in step with those lists. assignTo runs the inherited copy first
 * and then rebuilds each destination list from fresh copies of the source entries.
 */
package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.utils.deepEquals

class Customer : com.dorreto.monimobile.model.customer.Customer() {
    val alarmsCentrals = mutableListOf<ModelPrimaryKeyDescription>()
    val activations = mutableListOf<Activation>()
    val cameras = mutableListOf<ModelPrimaryKeyDescription> ()

    /**
     * The base copy runs before the type check, so a target that is not an alarm Customer still
     * receives the inherited fields.
     */
    override fun assignTo(dest: Model) {
        super.assignTo(dest)

        if (dest !is Customer) {
            return
        }
        dest.apply {
            // Clearing first makes the copy replace the list rather than append to it, so repeated
            // calls do not duplicate entries.
            alarmsCentrals.clear()

            this@Customer.alarmsCentrals.forEach {
                alarmsCentrals.add(ModelPrimaryKeyDescription().apply { assign(it) })
            }

            activations.clear()

            this@Customer.activations.forEach {
                activations.add(Activation().apply { assign(it) })
            }

            cameras.clear()

            this@Customer.cameras.forEach { cameras.add(ModelPrimaryKeyDescription().apply { assign(it) })
            }
        }
    }

    override fun toString(): String {
        return "AlarmCustomer(${super.toString()}, alarmsCentrals=$alarmsCentrals, activations=$activations, cameras=$cameras)"
    }

    /**
     * The inherited fields must match through super.equals before the three lists are compared
     * with deepEquals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Customer) return false
        if (!super.equals(other)) return false

        if (!alarmsCentrals.deepEquals(other.alarmsCentrals)) return false
        if (!activations.deepEquals(other.activations)) return false
        if (!cameras.deepEquals(other.cameras)) return false

        return true
    }

    /**
     * Adds each list's hash to the base hash with the usual factor of 31.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + alarmsCentrals.hashCode()
        result = 31 * result + activations.hashCode()
        result = 31 * result + cameras.hashCode()
        return result
    }
}
