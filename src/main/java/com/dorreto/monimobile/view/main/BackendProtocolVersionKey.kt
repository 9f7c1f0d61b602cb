/*
 * Records the given backend version in Crashlytics under the custom key backendProtocolVersion
 * when invoked.
 */
package com.dorreto.monimobile.view.main

import com.google.firebase.crashlytics.FirebaseCrashlytics

class BackendProtocolVersionKey {
	suspend operator fun invoke(backendVersion: Int): Unit =
		FirebaseCrashlytics.getInstance().setCustomKey("backendProtocolVersion", backendVersion)

}
