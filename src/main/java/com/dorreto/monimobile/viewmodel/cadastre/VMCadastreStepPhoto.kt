/*
 * Holds the state of a photo step as LiveData: the current bitmap, an open flag and a loading
 * flag, each changed from outside only through its setter.
 */
package com.dorreto.monimobile.viewmodel.cadastre

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMCadastreStepPhoto : VMBase() {

    enum class TypeStep {
        View,
        Edit
    }


    //#region Datos

    private val _photoBitmap: MutableLiveData<Bitmap?> = MutableLiveData(null)
    val photoBitmap: LiveData<Bitmap?> get() = _photoBitmap

    /**
     * Null means no open or closed value has been set yet; setIsOpen only stores true or false.
     */
    private val _isOpen: MutableLiveData<Boolean?> = MutableLiveData(null)
    fun isOpen(): LiveData<Boolean?> {
        return _isOpen
    }

    private val _isLoad: MutableLiveData<Boolean> = MutableLiveData(true)
    fun isLoad(): LiveData<Boolean> {
        return _isLoad
    }

    //#endregion

    init {
        // Repeats the initial values given at declaration, so a new instance starts with no photo,
        // open unset and loading true.
        _isOpen.value = null
        _isLoad.value = true
        _photoBitmap.value = null
    }

    //#region Funcionamiento

    fun setPhotoBitmap(image: Bitmap?) {
        _photoBitmap.value = image
    }

    //#endregion

    fun setIsLoad(isLoad : Boolean) {
        _isLoad.value = isLoad
    }

    fun setIsOpen(value : Boolean){
        _isOpen.value = value
    }

}
