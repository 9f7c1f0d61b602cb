/*
 * Adapts two supplied lambdas into a RecyclerView DiffUtil item callback, passing the
 * item-identity and content-equality checks to them unchanged.
 */
package com.dorreto.monimobile.differ

import androidx.recyclerview.widget.DiffUtil

class BaseDiffUtil<T: Any>(private val listenerAreItemsTheSame: (T,T) -> Boolean, private val listenerAreContentsTheSame: (T,T) -> Boolean): DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = listenerAreItemsTheSame(oldItem, newItem)
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = listenerAreContentsTheSame(oldItem, newItem)
}
