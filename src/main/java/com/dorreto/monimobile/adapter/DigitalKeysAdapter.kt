/*
 * Lists selectable digital keys, marking the selected one and forwarding row clicks to a listener
 * set through defineOnClickListener.
 */
package com.dorreto.monimobile.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.holder.DigitalKeySelectorHolder

class DigitalKeysAdapter : RecyclerView.Adapter<DigitalKeysAdapter.ViewHolder>() {

    /**
     * Passed to each ViewHolder when it is created, so defineOnClickListener must be called before
     * rows are created; holders made earlier keep the listener they were given.
     */
    private var _onClickListener: ((ViewHolder) -> Unit)? = null
    private val _list = mutableListOf<DigitalKeySelectorHolder>()


    inner class ViewHolder(val view: View, private val _onClickListener: ((ViewHolder) -> Unit)? = null) : RecyclerView.ViewHolder(view) {
        private lateinit var _data: DigitalKeySelectorHolder

        // Reading data before bind throws, since _data is lateinit.
        val data: DigitalKeySelectorHolder
            get() = _data


        fun bind(item: DigitalKeySelectorHolder) {
            _data = item
            // The check icon and the activated state both follow item.selected, so an unselected
            // row hides the icon and clears the state.
            view.findViewById<ImageView>(R.id.ivCurrent).visibility = if(item.selected) View.VISIBLE else View.GONE
            view.isActivated = item.selected
            view.findViewById<TextView>(R.id.tvItemDescription).text = item.model.description
            // The listener receives the holder and can read data to learn which key was clicked.
            view.setOnClickListener { _onClickListener?.invoke(this) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.digital_keys_selector_recycler_item, parent, false)
        return ViewHolder(v, _onClickListener)
    }

    override fun getItemCount() = _list.count()

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions outside the list are skipped.
        if(_list.isNotEmpty() && position <= (_list.count() - 1)) {
            holder.bind(_list[position])
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<DigitalKeySelectorHolder>) {
        _list.clear()
        _list.addAll(list)
        this.notifyDataSetChanged()
    }

    fun defineOnClickListener(listener: (ViewHolder) -> Unit) {
        _onClickListener = listener
    }
}
