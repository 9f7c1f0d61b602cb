/*
 * Keeps the list of error items a selector screen should show, starting with and reset to
 * ItemError.List.
 */
package com.dorreto.monimobile.selector.base

import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMSelectorControl : VMBase(){

    private val _errorList = MutableLiveData<List<UISelectorBase.ItemError>>(mutableListOf(UISelectorBase.ItemError.List))
    val errorList = _errorList

    /**
     * Adds only when the value is non-null and lacks the item; a non-mutable list is replaced by
     * one holding only the item.
     */
    fun addErrorItemToShow(itemError: UISelectorBase.ItemError){
        _errorList.value?.let{ list ->
            if(!list.contains(itemError))
                _errorList.value = (_errorList.value as? MutableList ?: mutableListOf()).apply {
                    add(itemError)
                }
        }

    }

    /**
     * A non-mutable value becomes an empty list.
     */
    fun removeErrorItemToShow(itemError: UISelectorBase.ItemError){
        _errorList.value = (_errorList.value as? MutableList ?: mutableListOf()).apply {
            remove(itemError)
        }
    }

    fun clearErrorList(){
        _errorList.value = mutableListOf(UISelectorBase.ItemError.List)
    }

}
