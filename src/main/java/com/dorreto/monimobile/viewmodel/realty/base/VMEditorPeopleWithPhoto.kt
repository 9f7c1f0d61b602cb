package com.dorreto.monimobile.viewmodel.realty.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.model.base.Model

import org.json.JSONObject

/*******************************************************************************
 *                          Clase VMEditorPeopleWithPhoto
 *------------------------------------------------------------------------------
 *  Tiene las variables, y las funciones necesarias para trabajar con tanto los customers
 *  y los users
 *******************************************************************************/
abstract class VMEditorPeopleWithPhoto<T: Model> : VMEditorPeople<T>()
{

    //<editor-fold desc="Variables propias">
    /*****************************************************************
     *                           Variables propias
     *****************************************************************/
    //Hash de la foto
    private val _hash = MutableLiveData<String>()

    //Step de la foto
    private val _step = MutableLiveData(null as Int?)

    //Foto codificada
    val photoEncode = MutableLiveData<String?>()
    //</editor-fold>

    //<editor-fold desc="Variables propias observadas por la vista">
    /*****************************************************************
     *                    Variables propias observadas por la vista
     *****************************************************************/
    //Observador donde se guarda el hash
    val hash: LiveData<String> = _hash

    //Observador donde se guarda el step
    val step: LiveData<Int?> = _step
    //</editor-fold>

    //<editor-fold desc="Funciones publicas">
    /*****************************************************************
     *                       Funciones publicas
     *****************************************************************/
    /*
    * Fuincion para guardar el step de la foto
    */
    fun setStep(value: Int)
    {
        // Step is kept nullable so unload can put it back to the unset state.
        _step.value = value
    }

    //Funcion para obtener la foto
    abstract fun obtainPhoto()

    //Funcion para agregar la imagen en base64
    fun setPicture(value: String)
    {
        photoEncode.value = value
        // An empty string is sent as JSON null under "foto", so the stored photo is cleared
        // instead of being set to an empty value.
        json.put("foto", if(photoEncode.value.isNullOrEmpty()) JSONObject.NULL else photoEncode.value)
    }

    //Recoger el hash de la foto
    fun fillHash(value: String)
    {
        _hash.value = value
    }

    //Funcion para hacer el unload de los datos
    override fun unload(): Boolean
    {
        // The photo fields are cleared before the parent unload, which also drops the collected
        // json, including "foto".
        _step.value = null
        photoEncode.value = null
        return super.unload()
    }
    //</editor-fold>
}//</editor-fold>
