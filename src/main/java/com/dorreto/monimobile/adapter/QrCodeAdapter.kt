/*
 * Shows a list of QrCode entries as cards, each with a description and either a canceled label or
 * a validity text, and reports taps by adapter position. submitList diffs the new list against the
 * held one with QrCodeDiffer and dispatches only the changes. onBindViewHolder then hands the item
 * at a position to ViewHolder.bind, which resets the card styling and applies the highlighted
 * styling when selectedItem is non-null. The click listener is copied into each holder when the
 * holder is created, so defineOnClickListener must be called before the first holders are made for
 * taps to reach it.
 */
package com.dorreto.monimobile.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.differ.QrCodeDiffer
import com.dorreto.monimobile.model.virtualconcierge.QrCode
import com.dorreto.monimobile.model.virtualconcierge.validityText

class QrCodeAdapter() : RecyclerView.Adapter<QrCodeAdapter.ViewHolder>() {

    private val items: MutableList<QrCode> = mutableListOf()

    /**
     * Receives the bindingAdapterPosition of the tapped card; while null, taps do nothing.
     */
    private var onClickListener: ((Int) -> Unit)? = null

    private var selectedItem: QrCode? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.qrcode_recycler_item, parent, false),
            onClickListener,
            parent.context
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Returns without binding when the position lies past the list, leaving the holder showing
        // whatever it was last bound to.
        if (items.isEmpty() || position > items.lastIndex) return
        holder.bind(items[position])
    }

    fun submitList(list: List<QrCode>) {
        // The diff must be computed before items is cleared, because the differ reads items as the
        // old list; clearing first would make every row look newly inserted.
        val result = DiffUtil.calculateDiff(
            QrCodeDiffer(
                oldItems = items,
                newItems = list
            )
        )

        items.clear()
        items.addAll(list.toMutableList())

        // Dispatching after the swap lets RecyclerView read the new size from getItemCount as it
        // applies the inserts, removals and moves.
        result.dispatchUpdatesTo(this)
    }

    fun defineOnClickListener(listener: (Int) -> Unit) {
        onClickListener = listener
    }

    inner class ViewHolder(
        view: View,
        private val _onClickListener: ((Int) -> Unit)? = null,
        private val _context: Context
    ) : RecyclerView.ViewHolder(view) {

        fun bind(item: QrCode) {
            itemView.run {
                // Holders are recycled, so tint, stroke and activated state left by an earlier
                // highlighted binding are reset here before anything else.
                ViewCompat.setBackgroundTintList(
                    findViewById<MaterialCardView>(
                        R.id.cvContainer
                    ), null
                )
                findViewById<MaterialCardView>(
                    R.id.cvContainer
                ).strokeColor = Color.TRANSPARENT
                findViewById<MaterialCardView>(
                    R.id.cvContainer
                ).strokeWidth = this.resources.getDimensionPixelSize(R.dimen.zero)

                this.isActivated = false

                findViewById<TextView>(
                    R.id.tvItemDescription
                ).text = item.description

                findViewById<TextView>(
                    R.id.tvItemValidity
                ).text = if (item.isCanceled) this.resources.getString(
                    R.string.canceled
                ) else item.validityText(context = _context)

                setOnClickListener {
                    // The position is read at tap time, so it reflects moves since binding; it can
                    // be RecyclerView.NO_POSITION (-1) while the holder is being removed.
                    _onClickListener?.invoke(bindingAdapterPosition)
                }

                selectedItem?.let {
                    if (it == selectedItem) {
                        ViewCompat.setBackgroundTintList(
                            findViewById<MaterialCardView>(
                                R.id.cvContainer
                            ), ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                    this.resources,
                                    R.color.selectedItemBackgroundLight,
                                    null
                                )
                            )
                        )
                        findViewById<MaterialCardView>(
                            R.id.cvContainer
                        ).setStrokeColor(
                            ResourcesCompat.getColor(
                                this.resources,
                                R.color.secondaryDarkColor,
                                null
                            )
                        )
                        findViewById<MaterialCardView>(
                            R.id.cvContainer
                        ).setStrokeWidth(
                            this.resources.getDimensionPixelSize(R.dimen.minor_horz_spacing)
                        )

                        this.isActivated = true
                    }
                }
            }
        }
    }
}
