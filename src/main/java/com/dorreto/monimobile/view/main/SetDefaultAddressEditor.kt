/*
 * Saves the chosen BackendAddress id as the default address, then applies the edit.
 */
package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.settings.Settings

class SetDefaultAddressEditor(private val newSelected: BackendAddress) : (Settings.SettingsEditor) -> Unit {
	override fun invoke(editor: Settings.SettingsEditor) {
		// A null id is saved as 0.
		editor.defaultAddress = newSelected.id ?: 0
		editor.apply()
	}
}
