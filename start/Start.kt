/*
 * The program's start on these machines. The app has no Application class: MainActivity is the
 * launcher. This does the host's part and no more:
 *  - starts the backend stand-in (stubs/backend) on a free loopback port;
 *  - as the device's Firebase provider would, initialises the default FirebaseApp with explicit
 *    options (made-up local values, no real project) and picks the local push-token stand-in;
 *  - points the app's backend address setting at the stand-in: the BACKEND_ADDRESS row the app
 *    reads at login (what the address screen would store), with the server's actual port;
 *  - launches MainActivity under Robolectric, types a user of stubs/backend/data.txt into the login
 *    screen and presses the login button;
 *  - writes what the screen shows, as a PNG and as the view tree in text, under
 *    build/app/target/start/ (another folder with -Dstart.out=...).
 *
 * Run: mvn -q -o test -pl build/app -Dtest=start.Start -Dsurefire.failIfNoSpecifiedTests=false
 * (or main() below, with the test class path).
 */
package start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.firebase.FirebaseTokenGetter
import com.dorreto.monimobile.location.LocationUpdatesService
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.view.main.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.firebase.LocalFirebaseTokenGetter
import java.io.File
import kotlin.concurrent.thread
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class Start {

    /** The user typed into the login screen: the first of stubs/backend/data.txt. */
    private val login = System.getProperty("start.login", "admin")
    private val password = System.getProperty("start.password", "1234")
    private val out = File(System.getProperty("start.out", "build/app/target/start"))

    @Test
    fun start() {
        // As a device would, a crash on any thread ends the run; Crashlytics hands it on here.
        var crash: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> if (crash == null) crash = e; System.err.println("crash on ${thread.name}: ${e.stackTraceToString()}") }
        BackendServer(MoniMobileConnection().getKey()).start().use { server ->
            val context = RuntimeEnvironment.getApplication()
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder()
                    .setApplicationId("1:100000000000:android:0000000000000001")
                    .setApiKey("local-api-key")
                    .setProjectId("monimobile-local")
                    .setGcmSenderId("100000000000")
                    .build()
            )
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

            crashCheck = { crash?.let { throw AssertionError("the app crashed", it) } }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val user = waitFor(activity) { it.findViewById<EditText>(R.id.tieUser)?.takeIf { v -> v.isShown } }
            user?.setText(login)
            activity.findViewById<EditText>(R.id.tiePassword)?.setText(password)
            activity.findViewById<Button>(R.id.btLogin)?.performClick()
            waitFor(activity) { it.findViewById<View>(R.id.rvWidgets)?.takeIf { v -> v.isShown } }
            settle(activity, 3_000)

            out.mkdirs()
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            File(out, "screen.txt").writeText(buildString { dump(root, 0, this) })
            println("start: screen written to ${out.absolutePath} (screen.png, screen.txt)")
        }
    }

    /** Runs the main looper and lets the app's background threads (database, TCP) answer. */
    private var crashCheck: () -> Unit = {}

    private fun settle(activity: Activity, millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            crashCheck()
            Thread.sleep(50)
        }
    }

    private fun <T> waitFor(activity: Activity, timeoutMillis: Long = 20_000, find: (Activity) -> T?): T? {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            crashCheck()
            find(activity)?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun dump(view: View, depth: Int, sb: StringBuilder) {
        if (view.visibility == View.GONE) return
        val id = if (view.id != View.NO_ID) try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "#" + Integer.toHexString(view.id) } else ""
        sb.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id.isNotEmpty()) sb.append(" id=").append(id)
        if (view.visibility == View.INVISIBLE) sb.append(" invisible")
        sb.append(" [").append(view.left).append(',').append(view.top).append(' ')
            .append(view.width).append('x').append(view.height).append(']')
        if (view is TextView && view.text.isNotEmpty()) sb.append(" \"").append(view.text.toString().replace("\n", "\\n")).append('"')
        sb.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, sb)
    }
}

/** Runs the start outside Maven's test phase (the test class path is needed). */
fun main() {
    val result = JUnitCore.runClasses(Start::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
