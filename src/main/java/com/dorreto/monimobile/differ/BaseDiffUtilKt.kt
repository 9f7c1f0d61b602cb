/*
 * Builds a DiffUtil item callback from optional lambdas. When a lambda is omitted, item sameness
 * falls back to reference identity, content sameness falls back to equals(), and no change payload
 * is produced.
 */
package com.dorreto.monimobile.differ

import androidx.recyclerview.widget.DiffUtil

inline fun <reified T : Any> customizedDiffUtil(
    noinline itemSame: ((oldItem: T, newItem: T) -> Boolean)? = null,
    noinline contentSame: ((oldItem: T, newItem: T) -> Boolean)? = null,
    noinline payload: ((oldItem: T, newItem: T) -> Any?)? = null
) =
    object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
            itemSame?.invoke(oldItem, newItem) ?: oldItem === newItem

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
            contentSame?.invoke(oldItem, newItem) ?: (oldItem == newItem)
        override fun getChangePayload(oldItem: T, newItem: T): Any? =
            payload?.invoke(oldItem, newItem)
    }
