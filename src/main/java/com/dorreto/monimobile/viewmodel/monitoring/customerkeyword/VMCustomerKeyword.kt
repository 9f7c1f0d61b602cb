/*
 * Register view model for CustomerKeyword built on VMRegister; both overrides, loading all entries
 * and deleting one, throw an Exception whenever they are called.
 */
package com.dorreto.monimobile.viewmodel.monitoring.customerkeyword

import com.dorreto.monimobile.model.register.CustomerKeyword
import com.dorreto.monimobile.viewmodel.cadastre.register.VMRegister

class VMCustomerKeyword : VMRegister<CustomerKeyword>() {
    override fun loadAll() {
        throw Exception("Function not implemented")
    }

    override suspend fun onDelete(model: CustomerKeyword) {
        throw Exception("Function not implemented")
    }
}
