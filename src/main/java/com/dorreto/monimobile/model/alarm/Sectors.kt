package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model

data class Sectors(
    var list: MutableList<Sector> = mutableListOf(),
    var password: String = ""
) : Model() {
    override fun assignTo(dest: Model) {
        if (dest !is Sectors) {
            super.assignTo(dest)
            return
        }

        dest.apply {
            // The destination's own list object is kept and refilled with copies, as in
            // Partitions.
            list.clear()
            list.addAll(this@Sectors.list.map {
                Sector().apply { assign(it) }
            })

            password = this@Sectors.password
        }
    }
}
