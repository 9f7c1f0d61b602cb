/*
 * Lists selectable entries, each showing its description and a marker icon when selected, and
 * reports taps on an entry to one listener. The listener is handed to each holder when the holder
 * is created, so defineOnClickListener must be called before rows are created. Holders made
 * earlier keep the old, possibly null, listener.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.holder.CentralSelectorHolder

class CentralSelectorAdapter: RecyclerView.Adapter<CentralSelectorAdapter.ViewHolder>() {
  private val _list = mutableListOf<CentralSelectorHolder>()
  private var _onClickListener: ((centralSelectorHolder: CentralSelectorHolder) -> Unit)? = null


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val v = LayoutInflater.from(parent.context).inflate(R.layout.central_selector_item, parent, false)
    // The listener is captured here once per holder, so replacing it later does not reach holders
    // that already exist.
    return ViewHolder(v, _onClickListener)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    if (_list.any() && position <= _list.lastIndex) {
      holder.bind(_list[position])
    }
  }

  override fun getItemCount() = _list.size

  /**
   * Selection state comes from the items themselves, so moving the marker means submitting a new
   * list, which redraws every row.
   */
  fun submitList(list: List<CentralSelectorHolder>) {
    _list.clear()
    _list.addAll(list)
    notifyDataSetChanged()
  }

  fun defineOnClickListener(listener: (centralSelectorHolder: CentralSelectorHolder) -> Unit) {
    _onClickListener = listener
  }

  inner class ViewHolder(view: View,  private val onClickListener: ((centralSelectorHolder: CentralSelectorHolder) -> Unit)? = null) : RecyclerView.ViewHolder(view) {
    fun bind(item: CentralSelectorHolder) {
      itemView.apply {
        findViewById<TextView>(R.id.tvItemText).text = item.model.description
        // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift between
        // selected and unselected rows.
        findViewById<ImageView>(R.id.ivCurrent).visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        // The click listener is set again on every bind, so a recycled row reports the item it
        // currently shows.
        itemView.setOnClickListener { onClickListener?.invoke(item) }
      }
    }
  }
}
