package com.dorreto.monimobile.view

import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.google.android.material.tabs.TabLayout
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bottom shortcut bar navigates by destination, with home at the base. */
@RunWith(RobolectricTestRunner::class)
class ShortcutTest {
    private lateinit var host: AppHost

    /** The host is set up once Robolectric has laid out the test's application. */
    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    private fun tab(type: Shortcut.Type): TabLayout.Tab {
        val vmShortcut = ViewModelProvider(host.activity)[VMShortcut::class.java]
        val bar = host.activity.findViewById<TabLayout>(R.id.tlBottomNavigation)
        return host.waitFor("tab $type") {
            vmShortcut.visible.value?.indexOfFirst { it.type == type }?.takeIf { it >= 0 }?.let { bar.getTabAt(it) }
        }
    }

    @Test
    fun shortcutOpensItsScreenAndHomeComesBack() {
        host.launch()
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
        tab(Shortcut.Type.ABOUT).view.performClick()
        host.waitForDestination(R.id.UIAbout)
        // popUpTo UIHome keeps home right under the shortcut's screen.
        assertEquals(R.id.UIHome, host.navController.previousBackStackEntry?.destination?.id)
        tab(Shortcut.Type.HOME).view.performClick()
        host.waitForDestination(R.id.UIHome)
    }
}
