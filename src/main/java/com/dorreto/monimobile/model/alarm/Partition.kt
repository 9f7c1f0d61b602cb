package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model

data class Partition(
    var code: Int = 0,
    var state: PartitionState = PartitionState.Unknown,
    var centralCode: Int = 0,
    var description: String = "",
) : Model() {
    /**
     * Every field here is a value or an immutable reference, so a plain copy is enough.
     */
    override fun assignTo(dest: Model) {
        if (dest !is Partition) {
            super.assignTo(dest)
            return
        }

        dest.apply {
            code = this@Partition.code
            state = this@Partition.state
            centralCode = this@Partition.centralCode
            description = this@Partition.description
        }
    }

    /**
     * "code - description", or the code alone when the description is blank, as the partition list
     * shows it.
     */
    fun formatDescription(): String =
        if (description.isBlank()) code.toString() else "$code - $description"
}
