/*
 * Base for adapters whose rows show a swipe icon; setSwipeIconVisibility stores the flag and
 * redraws all rows.
 */
package com.dorreto.monimobile.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class RealtyAdapter<VH: RecyclerView.ViewHolder>: RecyclerView.Adapter<VH>() {
    protected var isSwipeIconVisible = false

    fun setSwipeIconVisibility(isVisible: Boolean){
        isSwipeIconVisible = isVisible
        notifyDataSetChanged()
    }
}
