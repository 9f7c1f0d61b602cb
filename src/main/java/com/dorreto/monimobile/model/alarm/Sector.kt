package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model

data class Sector(
    var code: Int = 0,
    var isolated: Boolean = false,
    var description: String = "",
    var status: Status? = null,
    var problems: List<Int>? = null,
) : Model() {
    /**
     * Same order as the sector_status string array: SectorsAdapter picks each label by ordinal,
     * and the wire sends ordinal + 1.
     */
    enum class Status {
        Opened,
        Closed,
        Firing,
        Problem,
        Isolated
    }

    override fun assignTo(dest: Model) {
        if (dest !is Sector) {
            super.assignTo(dest)
            return
        }

        dest.apply {
            code = this@Sector.code
            isolated = this@Sector.isolated
            description = this@Sector.description
            status = this@Sector.status
            problems = this@Sector.problems?.toList()
        }
    }
}
