/*
 * Builds an old-format database file with a company table and a settings table, then launches the
 * app and follows the conversion screen until VMMigration reports Finished. It then checks that
 * the company, the backend address and the message settings were carried over and that the file
 * was deleted. A lifecycle callback adds a destination listener as soon as the activity is
 * created, so the conversion screen is recorded even if it has already been left when the test
 * polls. Login with the converted address must then reach the home screen. A second test drives
 * MigrationAdapter by hand to check a running row's progress bar.
 */
package com.dorreto.monimobile.account

import android.app.Activity
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.view.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.concurrent.thread

/** The old app's moni.db3 is converted into Room and Settings, then login goes on. */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun oldAppDataIsConvertedThenLoginGoesOn() {
        // Created in the application's files directory before launch, so the file already exists
        // when the app starts.
        val old = File(RuntimeEnvironment.getApplication().filesDir, "moni.db3")
        SQLiteDatabase.openOrCreateDatabase(old, null).use { db ->
            db.execSQL("CREATE TABLE EMPRESA (CODIGO INTEGER PRIMARY KEY, NOME TEXT)")
            // Company code 7 is the one read back later through companyDao().get(7).
            db.execSQL("INSERT INTO EMPRESA VALUES (?, ?)", arrayOf<Any>(7, "Moni Antiga"))
            db.execSQL(
                "CREATE TABLE CONFIGURACOES (CODIGO INTEGER PRIMARY KEY, VERSAO TEXT, EXIBIRCLIENTE INTEGER," +
                    " ULTIMAEXCLUSAO TEXT, EXCLUIRMENSAGENS INTEGER, ENDERECOPADRAO INTEGER, MANTERCONECTADO INTEGER," +
                    " \"1\" TEXT, PORTA1 INTEGER, \"2\" TEXT, PORTA2 INTEGER, \"3\" TEXT, PORTA3 INTEGER)"
            )
            // Values follow the column order: 45 is the column later checked as
            // daysToDeleteMessages, and only the first address slot is filled, with localhost on
            // the test server's port.
            db.execSQL(
                "INSERT INTO CONFIGURACOES VALUES (1, '3.1', 1, NULL, 45, 1, 0, 'localhost', ?, NULL, NULL, NULL, NULL)",
                arrayOf<Any>(host.server.port)
            )
        }

        // On a slow machine the conversion can end, and its screen be left again, while the
        // activity is still being set up: every destination is recorded from the activity's creation.
        val shown = mutableSetOf<Int>()
        // Registered before launch() so the callback runs for the activity the host is about to
        // create.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // The host fragment is made with the activity's layout; no screen has started yet.
            override fun onActivityPostCreated(activity: Activity, state: Bundle?) =
                ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .navController.addOnDestinationChangedListener { _, destination, _ -> shown.add(destination.id) }
            // The remaining callbacks are empty; only post-creation matters here.
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        host.launch()
        // Passes once the conversion screen's id is in the recorded set, whether or not it is
        // still shown.
        host.waitFor("destination UIMigration") { R.id.UIMigration.takeIf { it in shown } }
        val vmMigration = androidx.lifecycle.ViewModelProvider(host.activity)[com.dorreto.monimobile.viewmodel.migration.VMMigration::class.java]
        host.waitFor("conversion") { vmMigration.operation.value as? com.dorreto.monimobile.viewmodel.migration.VMMigration.VMMigrationOperation.Finished }

        var companyName: String? = null
        // DAO reads here run on a worker thread, and join() waits for the result before it is
        // asserted.
        thread { companyName = AppDataBase.instance.companyDao().get(7)?.companyName }.join()
        assertEquals("Moni Antiga", companyName)
        var migrated: Any? = null
        thread { migrated = AppDataBase.instance.backendAddressDao().getByAddressAndPort("localhost", host.server.port) }.join()
        assertNotNull(migrated)
        var days = 0
        var converted = false
        Settings.get { days = it.daysToDeleteMessages; converted = it.oldAppConverterd }
        assertEquals(45, days)
        assertTrue(converted)
        assertFalse(old.exists())

        // The closing animation leaves the screen, and login goes on with the converted address.
        host.waitFor("login") { host.drawFrame(); host.navController.currentDestination?.id?.takeIf { it == R.id.UILogin } }
        // Reaching UIHome shows that the address converted from the old file serves the login.
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
    }

    /** A running row shows its records as the screen sends them: 0 of 0 at the start, then 3 of 10. */
    @Test
    fun aRunningRowShowsItsRecords() {
        val adapter = com.dorreto.monimobile.adapter.MigrationAdapter()
        val data = com.dorreto.monimobile.viewmodel.migration.VMMigration.Data.Files
        val running = com.dorreto.monimobile.viewmodel.migration.VMMigration.Status.Running
        adapter.submitList(mapOf(data to running))
        // The parent carries the app theme so the row layout's Material views can inflate.
        val parent = android.widget.FrameLayout(android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.updateConversion(data, running, 0, 0)
        adapter.onBindViewHolder(holder, 0)
        // Binding a second time after the update shows that the row reads the adapter's latest
        // counts, not the first ones.
        adapter.updateConversion(data, running, 3, 10)
        adapter.onBindViewHolder(holder, 0)
        val bar = holder.itemView.findViewById<com.google.android.material.progressindicator.LinearProgressIndicator>(R.id.progress)
        // Comparing a pair lets one assertion cover both progress 3 and max 10.
        assertEquals(3 to 10, bar.progress to bar.max)
    }
}
