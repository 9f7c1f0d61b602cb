/*
 * Lists common areas by description and forwards a tap on a row to a listener. Updates pass
 * through DiffUtil with CommonAreaDiffer, so only the rows that differ are notified. As in the
 * other selectors, the listener is captured when a holder is created, so it must be defined before
 * rows exist.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.differ.CommonAreaDiffer
import com.dorreto.monimobile.model.virtualconcierge.realty.CommonArea

class CommonAreaAdapter: RecyclerView.Adapter<CommonAreaAdapter.ViewHolder>(){
  private val _list = mutableListOf<CommonArea>()
  private var _onClickListener: ((CommonArea) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.realty_selector_item, parent, false)
    return ViewHolder(view, _onClickListener)
  }

  override fun getItemCount() = _list.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    if (_list.any() && position <= _list.lastIndex) {
      holder.bind(_list[position])
    }
  }

  fun submitList(list: List<CommonArea>) {
    // The diff must run before _list is cleared, because the differ is given the live list and
    // would otherwise compare the new items with themselves.
    val diffCallback = CommonAreaDiffer(_list, list)
    // calculateDiff runs synchronously on the calling thread, so large lists cost time on that
    // thread.
    val diff = DiffUtil.calculateDiff(diffCallback)
    _list.clear()
    _list.addAll(list.toMutableList())
    // Updates are dispatched after the list is replaced, so the item count already matches the new
    // list when RecyclerView applies them.
    diff.dispatchUpdatesTo(this)
  }

  fun defineOnClickListener(listener: (CommonArea) -> Unit) {
    _onClickListener = listener
  }

  inner class ViewHolder(view: View, private val _onClickListener: ((CommonArea) -> Unit)? = null): RecyclerView.ViewHolder(view) {
    fun bind(item: CommonArea) {
      itemView.apply {
        findViewById<TextView>(R.id.tvDescription).text = item.description
        itemView.setOnClickListener {
          _onClickListener?.invoke(item)
        }
      }
    }
  }
}
