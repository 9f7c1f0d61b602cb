/*
 * Shows alarm sectors as cards whose icon, status text and colors combine each sector's own state
 * with two lists held by the adapter: marked sectors and sectors waiting to arm. The stable id and
 * the selection key are both the sector code, so an attached SelectionTracker finds rows by code,
 * and onBindViewHolder paints a row as selected when the tracker holds its code. submitList swaps
 * in new problem and status labels, then diffs the sector list with SectorDiffer. The two other
 * submit methods redraw every row. Codes have to be unique within a list, since duplicates would
 * give two rows the same stable id.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.differ.SectorDiffer
import com.dorreto.monimobile.model.alarm.Sector
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription

class SectorsAdapter() : RecyclerView.Adapter<SectorsAdapter.ViewHolder>() {

    private val _sectors: MutableList<Sector> = mutableListOf()

    /**
     * Problem labels are matched by primaryKey against the keys in Sector.problems when a row's
     * detail text is built.
     */
    private val _statusLabels: MutableList<ModelPrimaryKeyDescription> = mutableListOf()
    private val _problemsLabels: MutableList<ModelPrimaryKeyDescription> = mutableListOf()

    private val _markedSectors: MutableList<Sector> = mutableListOf()
    private val _sectorsWaitingArm: MutableList<Sector> = mutableListOf()

    /**
     * Set from outside once a SelectionTracker exists; while null, no row is shown as selected.
     */
    var tracker: SelectionTracker<Long>? = null

    val sectors: List<Sector>
        get() = _sectors

    init {
        // Stable ids must be enabled before any observer is registered; they let the selection
        // library and item animations follow rows by code.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.sector_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return _sectors.size
    }

    override fun getItemId(position: Int): Long {
        // The code is widened to Long and serves as both stable id and selection key, so it must
        // stay equal to getSelectionKey in the holder.
        return _sectors[position].code.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (_sectors.isEmpty() || position > _sectors.lastIndex) return
        val sector = _sectors[position]
        holder.bind(
            sector,
            isActivated = tracker?.isSelected(sector.code.toLong()) ?: false
        )
    }

    /**
     * Replaces the marked set wholesale, then rebinds every row, since any row's icon may change.
     */
    fun submitMarkedSectors(list: List<Sector>) {
        _markedSectors.clear()
        _markedSectors.addAll(list)
        notifyDataSetChanged()
    }

    fun submitSectorsWaitingArm(list: List<Sector>) {
        // An empty list clears the waiting set, while a non-empty list is appended to the current
        // entries, so entries build up until an empty list arrives; if a code appears twice, bind
        // uses the first match.
        if (list.isEmpty())
            _sectorsWaitingArm.clear()
        else
            _sectorsWaitingArm.addAll(list)
        notifyDataSetChanged()
    }

    fun submitList(list: List<Sector>, statusLabels: List<ModelPrimaryKeyDescription>, problemsLabels: List<ModelPrimaryKeyDescription>) {
        // Labels are replaced before the diff is dispatched, so rows rebound by the dispatch
        // already see the new texts.
        _statusLabels.clear()
        _statusLabels.addAll(statusLabels)

        _problemsLabels.clear()
        _problemsLabels.addAll(problemsLabels)

        // The true argument makes DiffUtil detect moves; the diff runs before _sectors is cleared
        // because the differ reads it as the old list.
        val result = DiffUtil.calculateDiff(
            SectorDiffer(
                oldItems = _sectors,
                newItems = list
            ), true
        )

        _sectors.clear()
        _sectors.addAll(list)

        result.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private lateinit var _sector: Sector

        val sector: Sector
            get() = _sector

        /**
         * Any other status, including null, gives null, and bind then hides the icon.
         */
        private fun statusSectorDrawable(sector: Sector): Int? {
            return when (sector.status) {
                Sector.Status.Opened -> R.drawable.ic_sector_opened
                Sector.Status.Closed -> R.drawable.ic_sector_closed
                Sector.Status.Firing -> R.drawable.ic_sector_fired
                Sector.Status.Problem -> R.drawable.ic_sector_problems
                Sector.Status.Isolated -> R.drawable.ic_sector_isolated
                else -> null
            }
        }

        fun bind(sector: Sector, isActivated: Boolean) {
            _sector = sector

            val markedSector: Sector? = _markedSectors.firstOrNull { it.code == sector.code }
            val sectorWaitingArm: Sector? = _sectorsWaitingArm.firstOrNull { it.code == sector.code }

            // Icon precedence: waiting to arm wins; a marked copy uses its own isolated flag over
            // the sector's; otherwise the sector's isolated flag, then its status. For example, a
            // Closed, non-isolated sector that is listed as marked with isolated true shows the
            // isolated icon.
            val resourceId = when {
                (sectorWaitingArm != null) -> R.drawable.ic_time_waiting
                (markedSector != null) -> if (markedSector.isolated) R.drawable.ic_sector_isolated else statusSectorDrawable(sector)
                (sector.isolated) -> R.drawable.ic_sector_isolated
                else -> statusSectorDrawable(sector)
            }

            itemView.apply {
                findViewById<ImageView>(
                    R.id.ivChevron
                ).contentDescription = if (sector.isolated) {
                    this.resources.getString(R.string.ph_alarm_drag_to_enable)
                } else {
                    this.resources.getString(R.string.ph_alarm_drag_to_isolate)
                }

                resourceId?.let {
                    findViewById<ImageView>(
                        R.id.ivIcon
                    ).setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            resourceId,
                            null
                        )
                    )

                    findViewById<ImageView>(
                        R.id.ivIcon
                    ).visibility = View.VISIBLE
                } ?: run {
                    findViewById<ImageView>(
                        R.id.ivIcon
                    ).setImageDrawable(null)
                    findViewById<ImageView>(
                        R.id.ivIcon
                    ).visibility = View.GONE
                }

                // The sector_status array is indexed by enum position through values().indexOf, so
                // its entries must follow the declaration order of Sector.Status; isolation
                // overrides the status, and a null status gives an empty string.
                val status = when {
                    sector.isolated -> this.resources.getStringArray(R.array.sector_status)[Sector.Status.values().indexOf(Sector.Status.Isolated)]
                    sector.status != null -> this.resources.getStringArray(R.array.sector_status)[Sector.Status.values().indexOf(sector.status)]
                    else -> ""
                }

                // Joins the descriptions of known problem keys with a bare comma and skips keys
                // missing from the labels; for keys [3, 7] where only 3 maps to "A", the result is
                // "A"; with no labels loaded it stays empty.
                var problems = ""
                sector.problems?.let {
                    val problemsLabels = _problemsLabels
                    if (problemsLabels.isNotEmpty()) {
                        it.forEach { problemPK ->
                            val problem: ModelPrimaryKeyDescription? = problemsLabels.firstOrNull { it.primaryKey == problemPK }
                            problem?.let {
                                problems += "${if (problems.isNotEmpty()) "," else ""}${problem.description}"
                            }
                        }
                    }
                }

                // Detail precedence: status plus problems when any were found; otherwise, for a
                // sector waiting to arm, an isolated or enable label plus the waiting text;
                // otherwise the status alone.
                val statusAndProblems =
                    if (problems.isNotEmpty()) this.resources.getString(
                        R.string.ph_description_with_colon_separator,
                        status,
                        problems
                    ) else if (sectorWaitingArm != null)
                        this.resources.getString(
                            R.string.ph_description_with_colon_separator,
                            if (sectorWaitingArm.isolated) {
                                this.resources.getStringArray(R.array.sector_status)[Sector.Status.values().indexOf(Sector.Status.Isolated)]
                            } else {
                                this.resources.getString(R.string.wd_alarm_zone_enable)
                            },
                            this.resources.getString(
                                R.string.ph_alarm_sector_waiting_arm
                            )
                        )
                    else status

                findViewById<TextView>(
                    R.id.tvSectorDetails
                ).let {
                    it.text = statusAndProblems
                }

                // The guideline sits at the far end (1.0) when there is no detail text and at the
                // middle (0.5) otherwise.
                if (statusAndProblems.isEmpty()) {
                    findViewById<Guideline>(
                        R.id.guideline
                    ).apply {
                        setGuidelinePercent(1.0f)
                    }
                } else {
                    findViewById<Guideline>(
                        R.id.guideline
                    ).apply {
                        setGuidelinePercent(0.5f)
                    }
                }

                // The icon's description is the status text even when the icon shows the waiting
                // or marked state.
                findViewById<ImageView>(
                    R.id.ivIcon
                ).contentDescription = status

                this.isSelected = isActivated

                // Both branches set the same three views, so a recycled holder never keeps the
                // other state's tint, background or chevron; INVISIBLE keeps the chevron's space.
                if (isActivated) {
                    findViewById<ImageView>(
                        R.id.ivIcon
                    ).setColorFilter(
                        ResourcesCompat.getColor(
                            this.resources,
                            R.color.selectedItemForeground,
                            null
                        )
                    )

                    findViewById<CardView>(
                        R.id.cvSector
                    ).setCardBackgroundColor(
                        ResourcesCompat.getColor(
                            this.resources,
                            R.color.selectedItemBackground,
                            null
                        )
                    )

                    findViewById<ImageView>(
                        R.id.ivChevron
                    ).visibility = View.INVISIBLE
                } else {
                    findViewById<ImageView>(
                        R.id.ivIcon
                    ).clearColorFilter()

                    findViewById<CardView>(
                        R.id.cvSector
                    ).setCardBackgroundColor(
                        ResourcesCompat.getColor(
                            this.resources,
                            R.color.whiteBackground,
                            null
                        )
                    )

                    findViewById<ImageView>(
                        R.id.ivChevron
                    ).visibility = View.VISIBLE
                }

                findViewById<CardView>(R.id.cvSector).let {
                    it.isSelected = isActivated
                }

                // Shows the code alone when the description is empty, and otherwise shows the code
                // and description through the hyphen format string.
                val code =
                    if (sector.description.isNotEmpty()) resources.getString(
                        R.string.ph_description_with_hyphen_separator,
                        "${sector.code}",
                        sector.description
                    ) else "${sector.code}"

                findViewById<TextView>(
                    R.id.tvSector
                ).text = code
            }
        }

        /**
         * Reads the lateinit sector, so this may only be called after bind; the key equals
         * getItemId for the same row.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = absoluteAdapterPosition
                override fun getSelectionKey(): Long = sector.code.toLong()
            }
    }
}
