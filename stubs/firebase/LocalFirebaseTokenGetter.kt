/*
 * Stands in for the push token of Firebase Cloud Messaging (Firebase.messaging.token), which needs
 * Google's servers. The project's own FirebaseTokenGetter lets its host pick the class it builds
 * (FirebaseTokenGetter.firebaseTokenGetterClass); the start and the tests set this one, which
 * answers a fixed local token at once.
 */
package stubs.firebase

import com.dorreto.monimobile.firebase.FirebaseTokenGetter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class LocalFirebaseTokenGetter : FirebaseTokenGetter() {
    companion object {
        const val TOKEN = "local-push-token"
    }

    override fun getTokenAsync(): Deferred<String> = CompletableDeferred(TOKEN)
}
