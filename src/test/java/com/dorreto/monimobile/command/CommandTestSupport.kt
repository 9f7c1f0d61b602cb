package com.dorreto.monimobile.command

import android.os.Looper
import com.dorreto.monimobile.command.base.BackendCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Waits for a command run on the test's main thread. BackendCommand reports a new protocol version
 * on Dispatchers.Main, so the main looper is idled while the command runs on its IO thread.
 */
internal fun <T> awaitOnMain(deferred: Deferred<T>, timeoutMs: Long = 20_000): T {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!deferred.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        if (System.currentTimeMillis() > deadline) throw AssertionError("command did not finish in $timeoutMs ms")
        Thread.sleep(2)
    }
    return runBlocking { deferred.await() }
}

internal fun BackendCommand.runCommand(): BackendCommand.Result = awaitOnMain(executeAsync())

/** Protocol version 0: the next command adopts the version its server reports. */
internal fun resetProtocolVersion() {
    awaitOnMain(CoroutineScope(Dispatchers.IO).async { BackendCommand.setProtocolVersion(0) })
}
