package com.dorreto.monimobile.view

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.Choreographer
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.firebase.FirebaseTokenGetter
import com.dorreto.monimobile.location.LocationUpdatesService
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.dorreto.monimobile.task.SaveSurveyPhotoTask
import com.dorreto.monimobile.view.main.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer
import stubs.firebase.LocalFirebaseTokenGetter
import kotlin.concurrent.thread
import kotlin.coroutines.ContinuationInterceptor

/**
 * The host's part for the tests: the backend stand-in on a free loopback port, Firebase with
 * explicit local options and the local push token, the app's backend address pointed at the
 * stand-in, and MainActivity launched under Robolectric. The app keeps singletons in statics, which
 * Robolectric keeps between tests, so they are cleared first.
 */
internal class AppHost : AutoCloseable {
    val server: BackendServer = BackendServer(MoniMobileConnection().getKey()).start()
    private var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()
    val navController: NavController get() = activity.findNavController(R.id.nav_host_fragment)

    /** As on a device, a crash on any thread ends the test; Crashlytics hands it on here. */
    @Volatile
    private var crash: Throwable? = null

    private fun checkCrash() {
        crash?.let { throw AssertionError("the app crashed", it) }
    }

    init {
        resetStatics()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (crash == null) crash = e }
        val context = RuntimeEnvironment.getApplication()
        startLocalFirebase(context)
        FirebaseTokenGetter.firebaseTokenGetterClass = LocalFirebaseTokenGetter::class
        // A device has an Android id (the app's device serial comes from it); Robolectric has none.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        AppDataBase.initialize(context)
        // Room refuses the main thread (the test's thread under Robolectric).
        thread {
            AppDataBase.instance.backendAddressDao().insert(
                BackendAddress(
                    address = server.address, port = server.port,
                    status = BackendAddress.Status.NotChecked, configuredBy = BackendAddress.ConfiguredBy.Default
                )
            )
        }.join()
        // The framework binds the app's own location service in process; Robolectric hands out no
        // binder unless told.
        for (type in listOf(LocationUpdatesService::class.java))
            shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
                Intent(context, type), ComponentName(context, type), Robolectric.setupService(type).onBind(Intent(context, type))
            )
    }

    fun launch(): MainActivity {
        resetComposeDispatcher()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    /** Destroys the activity and launches a new one on the same stored data. */
    fun relaunch(): MainActivity {
        controller?.pause()?.stop()?.destroy()
        idle(200)
        return launch()
    }

    /** Runs the main looper for a while, letting the app's background threads answer. */
    fun idle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            checkCrash()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    fun <T : Any> waitFor(what: String, timeoutMillis: Long = 20_000, find: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            checkCrash()
            find()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** What the screen shows, added to pollFor's timeout message (a part's tests set it). */
    var describe: () -> String = { "" }

    /** Like waitFor, but moves the main looper's clock on, so delayed work (view models' delays, Compose frames) runs. */
    fun <T : Any> pollFor(what: String, timeoutMillis: Long = 30_000, find: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            idle(20)
            find()?.let { return it }
        }
        throw AssertionError("timed out waiting for $what; ${describe()}")
    }

    /** Moves the main looper's clock on by [millis] (Robolectric's paused looper), running what falls due. */
    fun advance(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
        idle(100)
    }

    /** Every fragment, nested ones too, of the activity. */
    fun fragments(manager: androidx.fragment.app.FragmentManager = activity.supportFragmentManager): List<androidx.fragment.app.Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The shown list [id] once its first [count] rows are bound; scrolled, as a user would, when row [count] lies below the screen. */
    fun list(id: Int, count: Int, root: () -> View = { activity.window.decorView }): androidx.recyclerview.widget.RecyclerView =
        waitFor("list ${activity.resources.getResourceEntryName(id)} with $count items") {
            root().findViewById<androidx.recyclerview.widget.RecyclerView>(id)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) >= count }
                ?.takeIf { list -> list.findViewHolderForAdapterPosition(count - 1) != null || run { list.scrollToPosition(count - 1); false } }
        }

    fun waitForDestination(id: Int, timeoutMillis: Long = 20_000) =
        waitFor("destination ${activity.resources.getResourceEntryName(id)}", timeoutMillis) {
            navController.currentDestination?.id?.takeIf { it == id }
        }

    /** A shown TextView anywhere on the screen whose text is [text]. */
    fun text(text: String): android.widget.TextView? {
        fun find(v: View): android.widget.TextView? = when {
            v is android.widget.TextView && v.isShown && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    fun shown(id: Int): View? = activity.findViewById<View>(id)?.takeIf { it.isShown }

    /** Types the credentials into the login screen and presses the login button, as a user. */
    fun login(user: String, password: String) {
        waitFor("login fields") { shown(R.id.tieUser) }
        activity.findViewById<EditText>(R.id.tieUser).setText(user)
        activity.findViewById<EditText>(R.id.tiePassword).setText(password)
        idle(100)
        activity.findViewById<Button>(R.id.btLogin).performClick()
    }

    override fun close() {
        try {
            controller?.pause()?.stop()?.destroy()
        } catch (e: Exception) {
        }
        server.close()
        resetStatics()
    }

    companion object {
        private fun clear(type: Class<*>, field: String, value: Any? = null) {
            try {
                val f = type.getDeclaredField(field)
                f.isAccessible = true
                f.set(null, value)
            } catch (e: Exception) {
            }
        }

        fun resetStatics() {
            try {
                AppDataBase.instance.close()
            } catch (e: Throwable) {
            }
            clear(AppDataBase::class.java, "appDataBase")
            clear(CurrentSession::class.java, "_instance")
            clear(GetPendingMessagesTask::class.java, "taskInstance")
            clear(SaveSurveyPhotoTask::class.java, "taskInstance")
            clear(FirebaseTokenGetter::class.java, "instance")
            clear(BackendCommand::class.java, "internalProtocolVersion", 0)
            BackendCommunication.globalAddress.clearAddress()
            FirebaseApp.clearInstancesForTest()
            // FileProvider keeps each authority's roots, read under the first test's data directory.
            (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
                .apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        }
    }
}

/** Firebase with explicit local options (no Google services file here), once per process. */
internal fun startLocalFirebase(context: android.content.Context) {
    if (FirebaseApp.getApps(context).isEmpty())
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder()
                .setApplicationId("1:100000000000:android:0000000000000001")
                .setApiKey("local-api-key")
                .setProjectId("monimobile-local")
                .setGcmSenderId("100000000000")
                .build()
        )
}

/**
 * Compose keeps one AndroidUiDispatcher.Main per process, holding the Choreographer of the first
 * test that used it; Robolectric resets the Choreographer and drops the looper's queue between
 * tests, after which that dispatcher never runs again (no recomposition). Points it at this test's.
 */
internal fun resetComposeDispatcher() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun set(field: String, value: Any) =
        AndroidUiDispatcher::class.java.getDeclaredField(field).apply { isAccessible = true }.set(main, value)
    set("choreographer", Choreographer.getInstance())
    set("scheduledTrampolineDispatch", false)
    set("scheduledFrameDispatch", false)
}
