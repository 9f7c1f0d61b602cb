/*
 * Carries close requests between popup fragments through a shared flag.
 */
package com.dorreto.monimobile.selector.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase

//comunicação de interações de popup fragment
class VMDialogManager : VMBase(){

    private val _closeDialog = MutableLiveData(false)
    val closeDialog : LiveData<Boolean> = _closeDialog

    /**
     * Pulses true then false, so active observers see the close and later subscribers find it
     * reset; main thread only.
     */
    fun closeDialog(){
        _closeDialog.value = true
        _closeDialog.value = false
    }

}
