/*
 * Tells a DiffUtil-based list which ServiceOrderEvent entries match between an old and a new list.
 * DiffUtil asks areItemsTheSame first, via compareKeys, and only for matched pairs asks
 * areContentsTheSame, via ==, to decide whether that row must be rebound.
 */
package com.dorreto.monimobile.adapter.serviceorder

import androidx.recyclerview.widget.DiffUtil
import com.dorreto.monimobile.model.serviceorder.ServiceOrderEvent

/**
 * Diff callback class to be passed into list adapter
 */
class ServiceOrderDiffCallback  : DiffUtil.ItemCallback<ServiceOrderEvent>() {

     /**
     * Compare objects of order processes (service orders) using [compareKeys] function
     */
    override fun areItemsTheSame(oldItem: ServiceOrderEvent, newItem: ServiceOrderEvent): Boolean {
        return oldItem.compareKeys(newItem)
    }

    /**
     * Compare objects of order processes (service orders) using [equals] function
     */
    override fun areContentsTheSame(oldItem: ServiceOrderEvent, newItem: ServiceOrderEvent): Boolean {
        return oldItem == newItem
    }

}
