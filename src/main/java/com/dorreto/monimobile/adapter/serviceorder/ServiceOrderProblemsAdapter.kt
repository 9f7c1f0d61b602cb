/*
 * Shows a list of CodeDescription entries as single-line text rows and reports taps on a row back
 * to the caller. The caller replaces the whole list with submitList and registers a tap callback
 * with defineOnClickListener. Each ViewHolder keeps the callback it was given when it was created,
 * so the callback needs to be set before the RecyclerView creates its rows.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.CodeDescription

class ServiceOrderProblemsAdapter : RecyclerView.Adapter<ServiceOrderProblemsAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View, private val _onClickListener: ((ViewHolder) -> Unit)? = null) : RecyclerView.ViewHolder(itemView) {
        /**
         * Only bind sets this, so reading data before the first bind throws because the lateinit
         * property is still unset.
         */
        private lateinit var _data: CodeDescription
        val data: CodeDescription get() = _data

        fun bind(item: CodeDescription) {
            _data = item

            // Carriage returns, tabs and newlines are removed, not replaced with spaces, so "A\nB"
            // shows as "AB". A null description shows as empty text.
            itemView.findViewById<TextView>(R.id.tvProblem).text = item.description
                ?.replace("\r", "")
                ?.replace("\t", "")
                ?.replace("\n", "")
                ?: ""

            itemView.setOnClickListener {
                _onClickListener?.invoke(this)
            }
        }
    }

    private val _list: MutableList<CodeDescription> = mutableListOf()
    private var _onClickListener: ((ViewHolder) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.service_order_problem_item,
            parent,
            false
        ), _onClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past lastIndex leaves the row showing whatever it was last bound to.
        if (_list.isNotEmpty() && position <= _list.lastIndex) {
            holder.bind(_list[position])
        }
    }

    override fun getItemCount(): Int {
        return _list.size
    }

    fun submitList(list: List<CodeDescription>) {
        _list.clear()
        _list.addAll(list)

        notifyDataSetChanged()
    }

    fun defineOnClickListener(listener: (ViewHolder) -> Unit) {
        _onClickListener = listener
    }
}
