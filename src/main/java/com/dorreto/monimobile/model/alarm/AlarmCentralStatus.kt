/*
 * Holds an alarm central's partitions, sector data and status and problem label lists, and copies
 * them into another instance through the Model assign mechanism.
 */
package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription

data class AlarmCentralStatus(
    var partitions: Partitions = Partitions(),
    var showSectorStatus: Boolean = false,
    var statusLabels: List<ModelPrimaryKeyDescription> = listOf(),
    var problemsLabels: List<ModelPrimaryKeyDescription> = listOf(),
    var sectors: Sectors = Sectors(),
) : Model() {
    /**
     * Targets that are not AlarmCentralStatus go to the base assignTo. Otherwise partitions and
     * sectors are copied into the target's existing objects, while each label list is replaced by
     * new entries filled with assign from the source entries.
     */
    override fun assignTo(dest: Model) {
        if (dest !is AlarmCentralStatus) {
            super.assignTo(dest)
            return
        }

        dest.apply {
            partitions.assign(this@AlarmCentralStatus.partitions)
            showSectorStatus = this@AlarmCentralStatus.showSectorStatus
            statusLabels = this@AlarmCentralStatus.statusLabels.map { ModelPrimaryKeyDescription().apply { assign(it) } }
            problemsLabels =
                this@AlarmCentralStatus.problemsLabels.map { ModelPrimaryKeyDescription().apply { assign(it) } }
            sectors.assign(this@AlarmCentralStatus.sectors)
        }
    }
}
