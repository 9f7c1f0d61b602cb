/*
 * Wraps the partition list with an enabled flag. Equality compares the list with deepEquals plus
 * the flag, and assignTo refills the target's list with new copies.
 */
package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.utils.deepEquals

data class Partitions(
    var list: MutableList<Partition> = mutableListOf(),
    var enabled: Boolean = true
) : Model() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Partitions

        if (!list.deepEquals(other.list)) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        // Only the list contributes to the hash; enabled does not affect it.
        return list.hashCode()
    }

    override fun assignTo(dest: Model) {
        if (dest !is Partitions) {
            super.assignTo(dest)
            return
        }

        dest.apply {
            // The target keeps its own list object, and only its contents are replaced with
            // Partition copies built through assign.
            list.clear()
            list.addAll(this@Partitions.list.map {
                Partition().apply { assign(it) }
            })

            enabled = this@Partitions.enabled
        }
    }
}
