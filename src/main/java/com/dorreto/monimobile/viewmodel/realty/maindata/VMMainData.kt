/*
 * Holds the realty, the customer code and an optional permission list as LiveData so that views
 * can observe them. setRealtyAndCustomer writes all three together by assigning value, which
 * LiveData allows only on the main thread. Each mutable holder is private and is exposed only as
 * read-only LiveData.
 */
package com.dorreto.monimobile.viewmodel.realty.maindata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.model.virtualconcierge.realty.Realty
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.realty.VMRealty

class VMMainData :
    VMCadastre<Realty>() {

    private val _realty = MutableLiveData<com.dorreto.monimobile.model.virtualconcierge.Realty>()
    private val _codeCustomer = MutableLiveData<Int>()
    /**
     * Starts as null, so observers see no permissions until setRealtyAndCustomer runs. Passing
     * null there clears them again.
     */
    private val _permissions = MutableLiveData<List<VMRealty.PermissionsRealty>?>(null)

    val realty : LiveData<com.dorreto.monimobile.model.virtualconcierge.Realty> get() = _realty
    val codeCustomer : LiveData<Int> get() = _codeCustomer
    val permissions : LiveData<List<VMRealty.PermissionsRealty>?> get() = _permissions

    fun setRealtyAndCustomer(
        selectedRealty : com.dorreto.monimobile.model.virtualconcierge.Realty,
        selectedCustomer : Int,
        listPermissions : List<VMRealty.PermissionsRealty>?
    ){
        _realty.value = selectedRealty
        _codeCustomer.value = selectedCustomer
        _permissions.value = listPermissions
    }

    override suspend fun onDelete(model: Realty) {

    }
}
