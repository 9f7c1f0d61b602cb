package com.dorreto.monimobile.viewmodel.realty.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.model.base.Model

/*******************************************************************************
 *                          Clase VMViewerBaseWithPhoto
 *------------------------------------------------------------------------------
 *  Tiene las variables, y las funciones necesarias para trabajar con tanto los customers
 *  y los users
 *******************************************************************************/
abstract class VMViewerBaseWithPhoto<T: Model> : VMViewerBase<T>()
{
    //<editor-fold desc="Variables propias">
    /*****************************************************************
     *                          Variables propias
     *****************************************************************/
    private val _hash: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Holds the code of the record the view has just deleted; a null value clears it.
     */
    private val _deletedCode = MutableLiveData<Int>()
    private val _step: MutableLiveData<Int?> = MutableLiveData()
    //</editor-fold>

    //<editor-fold desc="Variables propias observadas por la vista">
    /*****************************************************************
     *                    Variables propias observadas por la vista
     *****************************************************************/
    val hash: LiveData<String> = _hash
    /**
     * Hash, deleted code and step are not reset here on unload, so they keep their values when the
     * viewer is reused.
     */
    val deletedCode: LiveData<Int> = _deletedCode
    val step: LiveData<Int?> = _step
    //</editor-fold>

    //<editor-fold desc="Functions">
    /*****************************************************************
     *                       Functions
     *****************************************************************/

    abstract fun obtainPhoto()

    /**
     * Accepts null, unlike the editor version, so a caller can clear the step directly.
     */
    fun setStep(value: Int?)
    {
        _step.value = value
    }

    //Recoger el codigo del cliente que ha sido eliminado
    fun fillCodeDeleted(value: Int?)
    {
        _deletedCode.value = value
    }

    //agregar el codigo hash de la foto
    fun fillHash(value: String)
    {
        _hash.value = value
    }
    //</editor-fold>

    //</editor-fold>

}//</editor-fold>
