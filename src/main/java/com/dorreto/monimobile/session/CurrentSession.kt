/*
 * Holds the app's single signed-in user session and publishes it, its permissions and the
 * authentication state as LiveData. The two authenticateAsync overloads run on an IO coroutine
 * scope: they test the connection, check that a push token exists, call the login command and then
 * either create a fresh stored session or update the stored one. Each login ends by calling
 * changeSession and then changeState, and both switch to the main thread before setting LiveData
 * values. logoff and refuse clear the stored sessions and reset the state. session and idLogin
 * read the cached session and raise the sessionNull flag when it is missing.
 */
package com.dorreto.monimobile.session

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.BCLogin
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.firebase.FirebaseTokenGetter
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.serialization.LoginMarshaller
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CurrentSession {

    enum class NeedToChangePassword {
        Idle,
        Need,
        ViewIsOpen
    }

    /**
     * Cached session with its permissions. Only changeSession sets it in this class, always on the
     * main thread, so observers see each login or logoff once it finishes.
     */
    internal val _session: MutableLiveData<SessionAndPermissions?> = MutableLiveData(null)
    /**
     * Starts as Unauthenticated (see init) and is replaced at the end of each authenticateAsync
     * call and by refuse.
     */
    private val _state: MutableLiveData<Authentication> = MutableLiveData()
    private val _needToChangePassword: MutableLiveData<NeedToChangePassword> = MutableLiveData()
    /**
     * Starts at 0 and changes only through setTimeToShowDialogChangePassword; nothing here reads
     * it.
     */
    private val _timeToShowDialogChangePassword: MutableLiveData<Long> =
        MutableLiveData(0L)
    /**
     * Set to true by session() and idLogin() when they find no cached session, and set back to
     * false only by changeSession when it receives a non-null session.
     */
    internal val _sessionNull: MutableLiveData<Boolean> = MutableLiveData(false)

    val sessionAndPermissions: LiveData<SessionAndPermissions?>
        get()= _session
    val sessionNull: LiveData<Boolean>
        get()= _sessionNull
    val needToChangePassword: LiveData<NeedToChangePassword>
        get() = _needToChangePassword
    val timeToShowDialogChangePassword: LiveData<Long>
        get() = _timeToShowDialogChangePassword
    val state: LiveData<Authentication>
        get() = _state
    val authenticated: LiveData<Boolean>
        get() = _state.map { it is Authentication.Authenticated }

    /**
     * Every authenticateAsync call runs in this scope, and the Deferred it returns is the caller's
     * handle on the outcome.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Mutable, so the backend used for test, login and logoff calls can be swapped.
     */
    var api: Api = FactoryApi.api

    /**
     * Outcome of an authentication attempt. Authenticated is open so that ChangePassword can mark
     * a successful login that still needs a new password.
     */
    sealed class Authentication {
        open class Authenticated : Authentication() {
            class ChangePassword : Authenticated()
        }

        class Unauthenticated : Authentication()

        sealed class Error : Authentication() {
            class UserCancel : Error()
            /**
             * Wraps the backend failure result so the caller can tell which command failure
             * happened.
             */
            class Command(val error: BackendCommand.Result.Completed.Fail) : Error()
            class Internal(val message: String) : Error()
            class FirebaseTokenUndefined : Error()
        }
    }

    init {
        _state.value = Authentication.Unauthenticated()
    }

    /**
     * Gives null while no session is cached, not an empty list.
     */
    val permissions: LiveData<List<Permission>?> = _session.map { sessionAndPermissions ->
        sessionAndPermissions?.permissions
    }

    companion object {
        @Suppress("ObjectPropertyName")
        private var _instance: CurrentSession? = null

        val instance: CurrentSession
            @JvmName("instance") get() = getInstance()

        /**
         * Creates the instance lazily under a lock on the companion, so threads racing on the
         * first call still get the same object.
         */
        fun getInstance(): CurrentSession {

            return synchronized(this)
            {
                if (_instance == null)
                    _instance = CurrentSession()

                _instance!!
            }
        }
    }

    /**
     * Does nothing when no session is cached. Otherwise it changes the cached Session object in
     * place and then saves that same object on an IO coroutine, so observers of
     * sessionAndPermissions see no new value.
     */
    fun updateSelectedCustomer(customerPrimaryKey: Int, type: Customer.Type) {

        _session.value?.session?.let {
            it.customerPrimaryKey = customerPrimaryKey
            // Stores the enum ordinal, so reordering Customer.Type constants would change how
            // saved values are read back.
            it.customerType = type.ordinal

            val dao = AppDataBase.getInstance().sessionDao()
            scope.launch {
                withContext(Dispatchers.IO) {
                    dao.update(it)
                }
            }
        }
    }

    /**  return sessionAndPermissions if success otherwise exception */
    @WorkerThread
    @Throws(Exception::class)
    internal fun updateSession(sessionAndPermissions: SessionAndPermissions) : SessionAndPermissions {

        // Only refreshes the last-access time and saves the session row; the permissions are not
        // touched. Used on the offline path of automatic login.
        sessionAndPermissions.session.lastAccess = Date()
        AppDataBase.getInstance().sessionDao().update(sessionAndPermissions.session)

        return  sessionAndPermissions
    }

    /**  return sessionAndPermissions if success otherwise through exception */
    @WorkerThread
    @Throws(Exception::class)
    internal fun updateSession(sessionAndPermissions: SessionAndPermissions, newPermissions: List<Permission.Type>) : SessionAndPermissions {

        // Makes the stored permissions match newPermissions while reusing rows. Each obsolete row
        // is given a newly needed type before any new row is inserted.
        val deleteQueue: MutableList<Permission> = mutableListOf()
        val insertQueue: MutableList<Permission> = mutableListOf()
        val dao = AppDataBase.getInstance().permissionDao()

        // deleteQueue holds the same objects as sessionAndPermissions.permissions, so retyping one
        // below also changes the cached list entry.
        sessionAndPermissions.permissions.forEach { oldPermission ->
            if (!newPermissions.contains(oldPermission.type))
                deleteQueue.add(oldPermission)
        }

        // Example: old [A, B], new [B, C], hasPermission(C) false. A goes to deleteQueue, then C
        // takes over A's object and row, and deleteQueue empties, so one update runs and nothing
        // is deleted or inserted.
        newPermissions.forEach { newPermission ->
            if (!sessionAndPermissions.hasPermission(newPermission)) {
                if (deleteQueue.size == 0)
                    /**  In case wee don't have empty permissions id, we create a new one */
                    insertQueue.add(Permission(sessionAndPermissions.session.id!!, newPermission))
                else {
                    /**  In case wee have empty permissions id, wee update the permission and add on insertQueue, latter wee insert on database */
                    val updatePermission = deleteQueue.first()
                    updatePermission.type = newPermission
                    insertQueue.add(updatePermission)
                    /** Remove the updated permission from delete queue */
                    deleteQueue.remove(updatePermission)
                }
            }
        }

        /** Insert new permissions or update reused ones in database */
        insertQueue.forEach {
            // A null id takes the insert branch; a non-null id, such as a reused row, takes the
            // update branch.
            if (it.id == null) {
                /** Wait a permission id.*/
                /** Insert only new permissions*/
                val result = dao.insert(it)
                // A non-positive row id is treated as failure and aborts with an exception. Rows
                // already handled in this loop stay written.
                if (result <= 0L)
                    throw Exception("Failed to insert permission")

                /** Set id on actual permission. */
                it.id = result.toInt()
                /** Add a new permission on current sessionAndPermissions. */
                sessionAndPermissions.permissions.add(it)
            }
            else{
                /** Update an existent permission. */
                dao.update(it)
                // Copies the type onto the cached entry with the same id; for a reused row this is
                // the same object that was already retyped.
                sessionAndPermissions.permissions.firstOrNull { r -> r.id == it.id }?.type = it.type
            }
        }

        /** Delete permissions from database */
        deleteQueue.forEach {
            // Only rows that no new type took over are left here, so they are removed from both
            // the database and the cached list.
            dao.delete(it)
            sessionAndPermissions.permissions.remove(it)
        }

        sessionAndPermissions.session.lastAccess = Date()
        AppDataBase.getInstance().sessionDao().update(sessionAndPermissions.session)

        return  sessionAndPermissions
    }


    /**
     * Builds the session and its permissions from login data and saves them. The permissions can
     * only be linked once the database has returned the new session id.
     */
    @Suppress("RedundantSuspendModifier", "BlockingMethodInNonBlockingContext")
    @WorkerThread
    @Throws(Exception::class)
    private suspend fun startSession(
        idLogin: Long,
        userName: String,
        login: String,
        permissions: List<Permission.Type>,
        automaticLogin: Boolean = false,
        settings: String
    )
    :SessionAndPermissions {

        val dao = AppDataBase.getInstance().sessionDao()

        // The name comes from the server reply, while login is the user name the caller typed (see
        // the password login).
        val sessionAndPermissions =
            SessionAndPermissions(
                idLogin = idLogin,
                name = userName,
                login = login,
                lastAccess = Date(),
                automaticLogin = automaticLogin,
                settings = settings
            )

        permissions.forEach {
            sessionAndPermissions.permissions.add(
               Permission(type = it)
            )
        }

        // Every stored session is deleted before the insert, so after a password login only this
        // session remains.
        val sessionId = withContext(Dispatchers.IO) {
            dao.deleteAll()
            dao.insert(sessionAndPermissions.session)
        }

        // A non-positive id means the insert failed; the exception goes up to the caller's catch,
        // which turns it into Error.Internal.
        if (sessionId <= 0)
            throw Exception("Failed to generate sessionAndPermissions")

        sessionAndPermissions.session.id = sessionId.toInt()

        sessionAndPermissions.permissions.forEach {
            it.sessionId = sessionId.toInt()
        }
        val daoPermissions = AppDataBase.getInstance().permissionDao()

        /* Saving the permissions on the BD */
        withContext(Dispatchers.IO) {
            // Saves all permissions in one call, after their sessionId has been set above.
            daoPermissions.insert(*sessionAndPermissions.permissions.toTypedArray())
        }

        return sessionAndPermissions
    }

    /**
     * Clears the stored sessions, then marks the state Unauthenticated and clears the cached
     * session. Passing isLogoff true means the null session is not reported to Crashlytics.
     */
    private suspend fun refuse() {
        AppDataBase.getInstance().sessionDao().deleteAll()
        changeState(Authentication.Unauthenticated())
        changeSession(null, true)
    }

    /**
     * Automatic login from a stored session. Whatever branch is taken, the final state is
     * published through changeState before the Deferred completes.
     */
    fun authenticateAsync(sessionAndPermissions: SessionAndPermissions): Deferred<Authentication> {

        return scope.async {

            /* Is login really necessary? */
            val result = api.testConnectionAsync().await()

            /* In case of offline desist login */
            val idLogin = sessionAndPermissions.session.idLogin

            // An outdated app version overrides everything else; in that case no login is tried.
            val authentication: Authentication = when {
                result is BackendCommand.Result.Completed.Fail.VersionOutdated -> Authentication.Error.Command(
                    result
                )

                // A session with no login id cannot log in again, so the result is Unauthenticated
                // and the stored session is left as it is.
                idLogin == null -> Authentication.Unauthenticated()

                else -> try {

                    // An IOException while getting the token is treated the same as a missing
                    // token. The token is only checked here and is not sent with AutoLogin.
                    val token = try {
                        FirebaseTokenGetter.getInstance().getTokenAsync()?.await()
                    } catch (e: IOException) {
                        null
                    }

                    if (token.isNullOrEmpty())
                        Authentication.Error.FirebaseTokenUndefined()
                    else {
                        val resultAutoLogin = api.loginAsync(BCLogin.Parameters.AutoLogin(idLogin)).await()

                        when (resultAutoLogin) {

                            is BackendCommand.Result.Completed.Success ->
                                try {
                                    // Reads the login reply using the version the command reports,
                                    // then copies the new login id and settings onto the cached
                                    // session before the rows are saved.
                                    val update = LoginMarshaller().marshal(resultAutoLogin.bytes, resultAutoLogin.versionRead)

                                    sessionAndPermissions.session.idLogin = update.idLogin
                                    sessionAndPermissions.session.settings = update.getSettingsString()

                                    withContext(Dispatchers.IO) {
                                        // Runs the permission-syncing overload. A failure in it is
                                        // caught below and becomes Error.Internal, and
                                        // changeSession is then skipped.
                                        updateSession(sessionAndPermissions, update.permissions.toList())
                                    }

                                    changeSession(
                                        sessionAndPermissions,
                                        false
                                    )

                                    // The server may accept the login but require a new password;
                                    // this is reported as the ChangePassword subtype.
                                    if (resultAutoLogin.response == BackendCommand.Result.Completed.Success.Type.ChangePassword)
                                        Authentication.Authenticated.ChangePassword()
                                    else
                                        Authentication.Authenticated()

                                } catch (e: Exception) {
                                    // When the exception has no message, its string form is used
                                    // instead.
                                    Authentication.Error.Internal(
                                        e.message ?: e.toString()
                                    )
                                }
                            /* if not connect leaves the user on the local room */
                            is BackendCommand.Result.Completed.Fail.Connect  -> {

                                // When the backend cannot be reached, the user keeps working with
                                // the stored session. Only the last-access time is saved, and the
                                // permissions are kept as they were.
                                withContext(Dispatchers.IO) {
                                    updateSession(sessionAndPermissions)
                                }

                                changeSession(sessionAndPermissions,false) // not delete the session in local room

                                Authentication.Authenticated()
                            }
                            is BackendCommand.Result.Canceled -> Authentication.Error.UserCancel()
                            else -> Authentication.Error.Command(
                                resultAutoLogin as BackendCommand.Result.Completed.Fail
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any other exception in this branch, for example from the login call, is
                    // reported as an app failure carrying the exception text.
                    Authentication.Error.Command(BackendCommand.Result.Completed.Fail.FailWithMessage.App(e.message ?: e.toString()))
                }
            }

            changeState(authentication)
            authentication
        }
    }



    /**
     * Login with user name and password. The token, device data and custom-app fields go to the
     * login command, and on success startSession replaces any stored session.
     */
    fun authenticateAsync(
        userName: String,
        password: String,
        automaticLogin: Boolean = false,
        deviceSerial: String,
        deviceDescription: String,
        isCustom: Boolean,
        codeAppCustom: Short
    ): Deferred<Authentication> {

        return scope.async {

            val result = api.testConnectionAsync().await()

            // As in automatic login, an outdated version stops the process before the token is
            // requested.
            val authentication: Authentication = if (result is BackendCommand.Result.Completed.Fail.VersionOutdated)
                Authentication.Error.Command(
                    result
                )
            else {

                val token = try {
                    FirebaseTokenGetter.getInstance().getTokenAsync()?.await()
                } catch (e: IOException) {
                    null
                }

                if (token.isNullOrEmpty())
                    Authentication.Error.FirebaseTokenUndefined()
                else {
                    val resultLoginPassword = api.loginAsync(
                        BCLogin.Parameters.LoginPassword(
                            userName,
                            password,
                            token,
                            deviceSerial,
                            deviceDescription,
                            isCustom,
                            codeAppCustom
                        )
                    ).await()

                    when (resultLoginPassword) {

                        is BackendCommand.Result.Completed.Success ->
                            try {
                                // A marshalling or database failure here becomes Error.Internal,
                                // and changeSession does not run.
                                val login =
                                    LoginMarshaller().marshal(resultLoginPassword.bytes, resultLoginPassword.versionRead)

                                val sessionAndPermissions = startSession(
                                    idLogin = login.idLogin,
                                    userName = login.userName,
                                    login = userName,
                                    permissions = login.permissions.toList(),
                                    automaticLogin = automaticLogin,
                                    settings = login.getSettingsString()
                                )

                                /* launches the view to define whether to back or open the app !!!*/
                                changeSession(sessionAndPermissions, false)

                                if (resultLoginPassword.response == BackendCommand.Result.Completed.Success.Type.ChangePassword)
                                    Authentication.Authenticated.ChangePassword()
                                else
                                    Authentication.Authenticated()

                            } catch (e: Exception) {
                                Authentication.Error.Internal(
                                    e.message ?: e.toString()
                                )
                            }

                        is BackendCommand.Result.Canceled -> Authentication.Error.UserCancel()
                        else -> Authentication.Error.Command(
                            resultLoginPassword as BackendCommand.Result.Completed.Fail
                        )
                    }
                }
            }

            changeState(authentication)
            authentication
        }
    }

    /**
     * Runs on the main thread, because LiveData values must be set there. It tags crash reports
     * with the login, then publishes the session.
     */
    private suspend fun changeSession(sessionAndPermissions: SessionAndPermissions?, isLogoff: Boolean) {

        withContext(Dispatchers.Main) {

            /* Tag crash reports with the current login */
            sessionAndPermissions?.let { it.session?.let { session -> session.login?.let { login -> FirebaseCrashlytics.getInstance().setCustomKey("login", login)} } }
            _session.value = sessionAndPermissions

            // Only a non-null session clears the sessionNull flag; a null one leaves it as it was.
            if (sessionAndPermissions != null)
                _sessionNull.value = false

            // A null session outside logoff is unexpected, so it is recorded as a non-fatal
            // exception instead of being thrown.
            if(!isLogoff && sessionAndPermissions == null)
            {
                try {
                    throw Exception("ChangeSessionNull")
                }
                catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Switches to the main thread, because that is where LiveData values must be set.
     */
    private suspend fun changeState(state: Authentication) {

        withContext(Dispatchers.Main) {
            _state.value = state
        }
    }

    /**
     * Reads the stored session on the IO thread and tells the backend about the logoff only if the
     * session has a login id. The result of that call is ignored, and refuse always runs
     * afterwards.
     */
    suspend fun logoff() {
        val dao = AppDataBase.getInstance().sessionDao()

        val sessionAndPermissions: SessionAndPermissions? = withContext(Dispatchers.IO) {
            dao.getFirstSessionAndPermissions()
        }

        // request logoff if possible
        sessionAndPermissions?.session?.idLogin?.let {
            api.logoffAsync(it).await()
        }

        refuse()
    }

    /*-----------------------------*/
    /*---------- Dialog -----------*/
    /*-----------------------------*/
    fun setNeedToChangePassword(value: NeedToChangePassword?){
        // Accepts null, which clears the value. It sets the value directly, so it must be called
        // on the main thread.
        _needToChangePassword.value = value
    }

    fun setTimeToShowDialogChangePassword(time: Long){
        _timeToShowDialogChangePassword.value = time
    }

    /**
     * Returns the cached session. When there is none it returns null and raises sessionNull so
     * observers can react, which is why it must be called on the main thread.
     */
    fun session(): Session? {

        val session = _session.value?.session ?:
            return null.also { _sessionNull.value = true }

        return session
    }

    /**
     * Returns null in two cases: when no session is cached, where session() has already raised the
     * flag, and when the session has no login id, where the flag is raised here.
     */
    fun idLogin(): Long? {

        session()
            ?: return null           // not be possible from regular UI routing but it could be possible from an unrealistic non routing

        return session()?.idLogin
            ?:  null.also { _sessionNull.value = true }     // not be possible from regular UI routing but it could be possible from an unrealistic non routing
    }

}
