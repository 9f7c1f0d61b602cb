/*
 * Keeps one shared holder for the Firebase Cloud Messaging registration token, caching the latest
 * value delivered by local "token_changed" broadcasts and able to fetch the current token on
 * demand as a coroutine Deferred. getInstance creates the instance lazily and then reuses it, so
 * firebaseTokenGetterClass only has effect if set before the first call. The cached token stays
 * empty until listenTokenChange registers the receiver and a broadcast arrives;
 * unlistenTokenChange detaches it again.
 */
package com.dorreto.monimobile.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging

import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.asDeferred

open class FirebaseTokenGetter {

    companion object {
        private var instance: FirebaseTokenGetter? = null

        var firebaseTokenGetterClass: KClass<out FirebaseTokenGetter>? = null

        fun getInstance(): FirebaseTokenGetter {
            if (instance == null) {
                // a subclass may be configured through firebaseTokenGetterClass
                instance = firebaseTokenGetterClass?.primaryConstructor?.call()
                    ?: FirebaseTokenGetter()
            }
            return instance!!
        }
    }

    private var _token: String = ""
    val token: String
        get() = _token

    private val tokenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "token_changed" -> {
                    // A broadcast without a "token" extra resets the cache to empty instead of
                    // keeping the previous token.
                    _token = intent.getStringExtra("token") ?: ""
                }
            }
        }
    }

    fun listenTokenChange(context: Context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(
            tokenReceiver,
            IntentFilter("token_changed")
        )
    }
    fun unlistenTokenChange(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(tokenReceiver)
    }
    open fun getTokenAsync(): Deferred<String> {
        // Asks Firebase Messaging directly; the Deferred completes when the underlying Task does
        // and leaves the cached token unchanged.
        return Firebase.messaging.token.asDeferred()
    }

}
