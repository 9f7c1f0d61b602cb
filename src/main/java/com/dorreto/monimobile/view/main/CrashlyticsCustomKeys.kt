package com.dorreto.monimobile.view.main

import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import com.dorreto.monimobile.command.base.BackendCommand

/**
 * Supplies the startup Crashlytics keys; company and login hold placeholders until real values are
 * known.
 */
object CrashlyticsCustomKeys : (KeyValueBuilder) -> Unit {
	override fun invoke(builder: KeyValueBuilder) {
		builder.key("backendProtocolVersion", BackendCommand.protocolVersion) // Define e envia para o crashlytics a versão do backend.
		// The app protocol version is a fixed number, unlike the backend one read from
		// BackendCommand.
		builder.key("appProtocolVersion", 17)       // Define e envia para o crashlytics a versão do app.
		builder.key("companyName", "Not set yet")                   // Define e envia para o crashlytics o nome da empresa.
		builder.key("login", "Not set yet")                       // Define e envia para o crashlytics o login no app.
	}
}
