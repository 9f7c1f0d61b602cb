/*
 * Pairs a pgm number with an activated flag, extending ActivationPgm's copy and equality with that
 * flag.
 */
package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model

class ActivationStatus(
    pgm: Int = 0,
    var activated: Boolean = false
) : ActivationPgm(pgm) {
    override fun assignTo(dest: Model) {
        super.assignTo(dest)

        if (dest is ActivationStatus) {
            dest.activated = this.activated
        }
    }

    override fun toString(): String {
        return "ActivationStatus(activated=$activated)${super.toString()}"
    }

    /**
     * The hash uses only activated, so two statuses with equal pgm and flag hash alike. Statuses
     * that differ only in pgm share a hash.
     */
    override fun hashCode(): Int {
        return activated.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivationStatus) return false
        // Requires the same pgm through the parent check before comparing activated.
        if (!super.equals(other)) return false
        return activated == other.activated
    }
}
