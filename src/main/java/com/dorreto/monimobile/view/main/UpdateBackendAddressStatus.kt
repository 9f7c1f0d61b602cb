package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import java.util.Date

object UpdateBackendAddressStatus : (BackendAddress.Status, BackendAddress) -> Unit {
	/**
	 * Mutates the passed object before saving, so callers holding it see the new status and time.
	 */
	override fun invoke(newStatus: BackendAddress.Status, selectedBackendAddress: BackendAddress) {
		val dao = AppDataBase.instance.backendAddressDao() //capturo o DAO do backendAddress.
		with(selectedBackendAddress) { //uso with para referenciar o objeto como this.
			status = newStatus //atribuo o novo status
			lastConnection = Date(System.currentTimeMillis()) //atualizo a hora da última conexão com o backend.
			// Saves the whole entity, so any other unsaved changes on it are written too.
			dao.update(this) //atualizo o endereço do backend no banco.
		}
	}
}
