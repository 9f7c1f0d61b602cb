/*
 * Base for selector screens whose list comes from a shared VMCustomer: swipe-to-refresh calls its
 * refresh, and the refreshing indicator follows its refreshing LiveData.
 */
package com.dorreto.monimobile.selector.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

abstract class UISelectorWithCustomer<ADP : RecyclerView.Adapter<*>> : UISelectorBase<ADP>(){

    /**
     * Overriding this scopes vmCustomer to another owner; null falls back to the hosting activity.
     */
    open val viewModelOwner: ViewModelStoreOwner? = null
    val vmCustomer: VMCustomer by lazy {
        val owner = viewModelOwner ?: requireActivity()
        ViewModelProvider(owner).get(VMCustomer::class.java)
    }

    override fun updateSwipeRefreshListener() {
        vmCustomer.refresh()
    }
    override fun isRefreshingList(): LiveData<Boolean> = vmCustomer.refreshing
}
