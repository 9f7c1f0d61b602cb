package com.dorreto.monimobile.messages

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.panel.list
import com.dorreto.monimobile.panel.loginAndOpen
import com.dorreto.monimobile.view.AppHost
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 10: the messages, from the MESSAGES shortcut against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    private fun open(user: String = "admin", password: String = "1234", count: Int) {
        host.loginAndOpen(Shortcut.Type.MESSAGES, R.id.UIMessages, user, password)
        host.list(R.id.rvMessages, count)
    }

    /** The card of the message whose text is [text]. */
    private fun card(text: String): View = host.waitFor("message $text") {
        val list = host.activity.findViewById<RecyclerView>(R.id.rvMessages)
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.tvMessage).text.toString().contains(text) }
    }.findViewById(R.id.cvContent)

    @Test
    fun listsTheMessagesFetchedFromTheBackend() {
        open(count = 4)
        card("Disparo de alarme no setor 3.")
        card("Favor confirmar o horario da visita.")
    }
}
