/*
 * Checks, requests and records runtime permissions. Each check sorts a permission into Granted,
 * ShowEducation (the system says a rationale should be shown) or Disabled. Requests all share one
 * launcher, which registerRequestPermission must set up on an activity before any request. Each
 * request takes a mutex, launches the system dialog and waits on a channel. The launcher callback
 * sorts the answers, sends them on that channel and then releases the mutex. A separate pair of
 * suspend functions reads and writes, on the IO dispatcher, whether the education for a permission
 * is already known, using the app database.
 */
package com.dorreto.monimobile.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.permission.PermissionEducationKnown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class PermissionUtils {

    enum class Result {
        Granted,
        Disabled,
        ShowEducation;
    }

    companion object {

        /**
         * Set only by registerRequestPermission; a request made before that fails inside launch's
         * try block, so the mutex is unlocked and the exception is rethrown.
         */
        private lateinit var resultLauncher: ActivityResultLauncher<Array<String>>
        /**
         * Rendezvous channel: send suspends until a requester calls receive, so each result goes
         * to exactly one waiting caller.
         */
        private val channelResult = Channel<Map<String, Result>>()
        val scope = CoroutineScope(Dispatchers.Main)
        /**
         * Allows only one request in flight, so a result on the channel always belongs to the
         * caller that launched it; locked by the request functions and unlocked by the callback.
         */
        private val mutex = Mutex()

        fun registerRequestPermission(activity: AppCompatActivity) {
            // AndroidX requires this registration before the activity is started, so it belongs in
            // early setup such as onCreate.
            resultLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                // Runs in a coroutine because channel send suspends until the requester receives.
                scope.launch {
                    val res = mutableMapOf<String, Result>()
                    it.entries.forEach { permission ->
                        val isGranted = permission.value
                        if (isGranted) {
                            res[permission.key] = Result.Granted
                        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                permission.key
                            )
                        ) {
                            // Denied, but the system advises showing a rationale.
                            res[permission.key] = Result.ShowEducation
                        } else {
                            res[permission.key] = Result.Disabled
                        }
                    }
                    // The mutex is unlocked only after the requester has taken this map, so the
                    // next request cannot launch before the current result is consumed.
                    channelResult.send(res)
                    mutex.unlock()
                }
            }
        }

        fun checkPermission(
            activity: Activity,
            permission: String,
            completion: (res: Result) -> Unit
        ) {
            if (isPermissionGranted(activity, permission)) {
                completion(Result.Granted)
            } else {
                // Before Android M there are no runtime prompts, so an ungranted permission there
                // is reported as Disabled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        completion(Result.ShowEducation)
                    } else {
                        completion(Result.Disabled)
                    }
                } else {
                    completion(Result.Disabled)
                }
            }
        }

        fun checkPermissions(
            activity: Activity,
            permissions: List<String>,
            completion: (res: Map<String, Result>) -> Unit
        ) {
            val res = mutableMapOf<String, Result>()
            // Duplicate names collapse to one key, and an empty list yields an empty map.
            permissions.forEach { permission ->
                if (isPermissionGranted(activity, permission)) {
                    res[permission] = Result.Granted
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                permission
                            )
                        ) {
                            res[permission] = Result.ShowEducation
                        } else {
                            res[permission] = Result.Disabled
                        }
                    } else {
                        res[permission] = Result.Disabled
                    }
                }
            }

            // The completion runs synchronously, before this function returns.
            completion(res)
        }

        /**
         * For callers without an activity: without one the rationale cannot be asked, so each
         * permission is only Granted or Disabled.
         */
        fun simplifiedCheckPermissions(
            context: Context,
            permissions: List<String>,
            completion: (res: Map<String, Result>) -> Unit
        ) {
            val res = mutableMapOf<String, Result>()
            permissions.forEach { permission ->
                res[permission] = if (isPermissionGranted(context, permission)) Result.Granted else Result.Disabled
            }
            completion(res)
        }

        /**
         * A service cannot ask for permissions, so this only reports which ones it already holds.
         */
        fun checkPermissionsForService(
            context: Context,
            permissions: List<String>,
            completion: (res: Map<String, Result>) -> Unit
        ) {
            simplifiedCheckPermissions(context, permissions, completion)
        }

        private fun isPermissionGranted(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * The string is looked up as a system feature name, not as a permission.
         */
        fun checkHardware(context: Context, permission: String): Boolean {
            val manager: PackageManager = context.packageManager
            return manager.hasSystemFeature(permission)
        }

        fun hasAppToIntent(context: Context, action: String, type: String?): Boolean {
            val intent = Intent(action)
            // Null or empty type leaves the intent matched by action alone.
            if (!type.isNullOrEmpty()) {
                intent.type = type
            }
            // True when at least one activity on the device resolves the intent.
            return intent.resolveActivity(context.packageManager) != null
        }

        //------------check permission education ----------------
        suspend fun checkPermissionsIsKnown(permissions: List<String>): Boolean {
            val dao = AppDataBase.getInstance().permissionEducationKnownDao()
            var permissionIsKnown = false
            var index = 0
            withContext(Dispatchers.IO) {
                // Stops at the first permission found known; the result is true if any is known,
                // and false for an empty list.
                while (!permissionIsKnown && index < permissions.size) {
                    permissionIsKnown = dao.isKnown(permissions[index++])
                }
            }
            return permissionIsKnown
        }

        suspend fun setPermissionsIsKnown(permissions: List<String>) {
            val dao = AppDataBase.getInstance().permissionEducationKnownDao()

            withContext(Dispatchers.IO) {
                // All rows are read once, then each permission is either inserted as known or has
                // its existing row updated to known.
                val permissionsKnownAll = dao.all()

                permissions.forEach { perm ->
                    val permissionKnown = permissionsKnownAll.firstOrNull { it.name == perm }
                    if (permissionKnown == null) {
                        dao.insert(PermissionEducationKnown(perm, true))
                    } else {
                        permissionKnown.known = true
                        dao.update(permissionKnown)
                    }
                }
            }
        }
        //---------------------------------------------------------

        suspend fun requestPermission(permission: String): Result {
            // Held until the launcher callback unlocks it; if launch throws, it is released here
            // instead so later requests are not blocked.
            mutex.lock()
            try {
                resultLauncher.launch(arrayOf(permission))
            } catch (e: Throwable) {
                mutex.unlock()
                throw e
            }
            // Taken even if the caller is cancelled, so the callback's send completes and releases
            // the lock; a cancelled caller then throws.
            val result = withContext(NonCancellable) { channelResult.receive() }
            // getValue throws NoSuchElementException if the returned map has no entry for this
            // permission.
            return result.getValue(permission)
        }

        suspend fun requestPermissions(permissions: List<String>): Map<String, Result> {
            mutex.lock()
            try {
                resultLauncher.launch(permissions.toTypedArray())
            } catch (e: Throwable) {
                mutex.unlock()
                throw e
            }
            // Returns the callback's map exactly, keyed by the names it received from the system.
            return withContext(NonCancellable) { channelResult.receive() }
        }

    }
}
