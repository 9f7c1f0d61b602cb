/*
 * Base for activation payloads keyed by a pgm number. Subclasses chain assignTo to copy pgm, and
 * equality and hashing use pgm alone.
 */
package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model

open class ActivationPgm (
    var pgm: Int = 0
) : Model() {

    override fun assignTo(dest: Model) {
        super.assignTo(dest)
        if (dest is ActivationPgm) {
            dest.pgm = this.pgm
        }
    }

    override fun toString(): String {
        return "ActivationPgm(pgm=$pgm)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivationPgm) return false
        return this.pgm == other.pgm
    }

    override fun hashCode(): Int {
        // The hash is the pgm itself, so pgm 5 hashes to 5, which agrees with equals.
        return pgm
    }

}
