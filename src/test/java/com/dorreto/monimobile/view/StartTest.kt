package com.dorreto.monimobile.view

import com.dorreto.monimobile.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: MainActivity opens activity_main and the navigation starts at the login. */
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
            assertNotNull(activity.resources.getResourceEntryName(id), activity.findViewById(id))
        assertEquals(R.id.UILogin, host.navController.graph.startDestinationId)
        assertEquals(R.id.UILogin, host.navController.currentDestination?.id)
        // The stored address (the stand-in) is loaded and the login fields are shown.
        host.waitFor("login fields") { host.shown(R.id.tieUser) }
    }
}
