package com.dorreto.monimobile.view

import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.widget.Widget
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/** Home shows the cards stored in widgetDao. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var host: AppHost

    /** The host is set up once Robolectric has laid out the test's application. */
    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /** Room refuses the main thread (the test's thread under Robolectric). */
    private fun storedVisible(): List<Widget> {
        var list = listOf<Widget>()
        thread { list = AppDataBase.instance.widgetDao().all().filter { it.visible } }.join()
        return list
    }

    @Test
    fun homeShowsTheStoredCards() {
        val activity = host.launch()
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
        val list = activity.findViewById<RecyclerView>(R.id.rvWidgets)
        fun shown() = list.adapter?.let { a -> (0 until a.itemCount).map { Widget.Type.values()[a.getItemViewType(it)] } }
        // VMHome stores the missing cards one by one and then pages them (a card not loaded yet
        // shows as the first type), so the stored list is read again until the adapter shows it.
        host.waitFor("cards shown") {
            storedVisible().map { it.type }.takeIf { it.isNotEmpty() && it == shown() }
        }
    }
}
