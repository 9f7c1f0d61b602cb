/*
 * Shows a fixed list of strings, inflating a vertical or horizontal row layout according to
 * direction, and passes the tapped string to onClickListener. itemDecoration builds a spacing
 * decoration that reads the same direction, so it fits a RecyclerView laid out that way.
 */
package com.dorreto.monimobile.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R

class SimpleRecycleViewAdapter(
    private val itemList: List<String>,
    private val direction: Int = RecyclerView.VERTICAL,
    var onClickListener: (String) -> Unit,
): RecyclerView.Adapter<SimpleRecycleViewAdapter.ViewHolder>() {

    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        // Any direction other than RecyclerView.VERTICAL gets the horizontal layout.
        var view: View = if (direction == RecyclerView.VERTICAL)
            LayoutInflater.from(parent.context).inflate(R.layout.simple_recycler_item_vertical, parent, false)
        else
            LayoutInflater.from(parent.context).inflate(R.layout.simple_recycler_item_horizontal, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Out-of-range positions are skipped rather than indexing past itemList.
        if (position < 0 || position >= itemList.size) return
        holder.bind(itemList[position])
    }

    fun itemDecoration(space: Int): SuggestionItemDecoration  = SuggestionItemDecoration(space)

    inner class SuggestionItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter!!.itemCount
            // Space goes only between items, never before the first or after the last. With space
            // 8 and three horizontal items: item 0 gets left 0, right 8; item 1 left 8, right 8;
            // item 2 left 8, right 0, so each gap is 16. A direction that is neither constant adds
            // no offsets.
            when (direction) {
                RecyclerView.HORIZONTAL -> {
                    outRect.left = if (position == 0) 0 else space
                    outRect.right = if (position != itemCount-1) space else 0
                }
                RecyclerView.VERTICAL -> {
                    outRect.top = if (position == 0) 0 else space
                    outRect.bottom = if (position != itemCount-1) space else 0
                }
            }
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        fun bind(item: String) {
            itemView.findViewById<TextView>(R.id.tvItemText).text = item
            // Set on each bind so a recycled row reports the string it currently shows.
            itemView.setOnClickListener { onClickListener(item) }
        }
    }
}
