/*
 * Checks under Robolectric that MainActivity inflates its main layout and that navigation starts
 * at the login. It also checks that a first run with an empty address table stores the default
 * address read from the resources. Each test builds its own AppHost in setUp and closes it in
 * tearDown. Room reads and writes go through a worker thread that is joined at once, because the
 * test thread is the main thread.
 */
package com.dorreto.monimobile.view

import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/** MainActivity opens activity_main and the navigation starts at the login. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var host: AppHost

    /** The host is set up once Robolectric has laid out the test's application. */
    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun startShowsActivityMainAndTheLogin() {
        val activity = host.launch()
        for (id in listOf(R.id.toolbar, R.id.tlBottomNavigation, R.id.cvBottomNavigation, R.id.tvCurrentCustomer,
                R.id.ibChangeCustomer, R.id.inSettingsSendCoordinates, R.id.inEventSendingCoordinates, R.id.nav_host_fragment))
            // The resource entry name is the failure message, so a missing view is named in the
            // report.
            assertNotNull(activity.resources.getResourceEntryName(id), activity.findViewById(id))
        // The first check reads the graph's declared start; the second confirms navigation is
        // still there right after launch.
        assertEquals(R.id.UILogin, host.navController.graph.startDestinationId)
        assertEquals(R.id.UILogin, host.navController.currentDestination?.id)
        // The stored address (the stand-in) is loaded and the login fields are shown.
        host.waitFor("login fields") { host.shown(R.id.tieUser) }
    }

    @Test
    fun firstRunTakesTheDefaultAddressFromTheResources() {
        val dao = AppDataBase.instance.backendAddressDao()
        // Emptying the address table before launch makes the app meet it as on a first run.
        thread { dao.all().forEach { dao.delete(it) } }.join()
        val activity = host.launch()
        // The index picks the same position in the ips and ports arrays: an index of 0 pairs the
        // first ip with the first port.
        val index = activity.resources.getInteger(R.integer.default_address_index)
        val ip = activity.resources.getStringArray(R.array.default_address_ips)[index]
        val port = activity.resources.getIntArray(R.array.default_address_ports)[index]
        host.waitFor("default address stored") {
            // Each poll reads the dao on a fresh, joined thread; takeIf yields null until the (ip,
            // port) pair is among the stored rows, so the wait goes on until then.
            var stored = listOf<Pair<String?, Int?>>()
            thread { stored = dao.all().map { it.address to it.port } }.join()
            stored.takeIf { (ip to port) in it }
        }
    }
}
