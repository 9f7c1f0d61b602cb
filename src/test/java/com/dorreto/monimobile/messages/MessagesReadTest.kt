/*
 * Reads messages through UIMessageBase and its pages by type. It checks replies, conclusions, a
 * refused empty reply, browsing and sharing photos, and opening a message from the home screen.
 * The read helper logs in through the MESSAGES shortcut, waits for the four listed messages and
 * taps the card that holds the given text. page then waits for the shown fragment of the wanted
 * type. Results are read back from sent_messages in host.server.store through sent, with waitFor
 * polling each lambda until it returns non-null. Each test gets its own AppHost, which tearDown
 * closes.
 */
package com.dorreto.monimobile.messages

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.panel.loginAndOpen
import com.dorreto.monimobile.panel.rows
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.gallery.UIGallery
import com.dorreto.monimobile.view.gallery.UIGalleryImage
import com.dorreto.monimobile.view.messages.UIMessageEvent
import com.dorreto.monimobile.view.messages.UIMessagePhotos
import com.dorreto.monimobile.view.messages.UIMessageText
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Store

/** Reading a message (UIMessageBase and its pages by type), from the list and from home. */
@RunWith(RobolectricTestRunner::class)
class MessagesReadTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /** Opens the messages from the shortcut and the message whose text holds [text]. */
    private fun read(text: String) {
        host.loginAndOpen(Shortcut.Type.MESSAGES, R.id.UIMessages)
        host.list(R.id.rvMessages, 4)
        host.messageCard(text).performClick()
        host.waitForDestination(R.id.UIMessageBase)
    }

    /**
     * Returns the first fragment of type T whose view is shown; isShown is false for views that
     * are detached or sit under a hidden ancestor.
     */
    private inline fun <reified T : Fragment> page(): View =
        host.waitFor("page ${T::class.simpleName}") { host.fragments().filterIsInstance<T>().firstOrNull()?.view?.takeIf { it.isShown } }

    /**
     * Returns all sent_messages rows of one kind, such as "message" or "conclusion", and an empty
     * list when nothing was sent.
     */
    private fun sent(kind: String) = host.rows("sent_messages", "kind", kind)

    @Test
    fun aReplyIsSentToTheBackend() {
        read("Favor confirmar o horario da visita.")
        val page = page<UIMessageText>()
        page.findViewById<TextView>(R.id.tieText).text = "Confirmado, obrigado."
        // idle runs pending main-thread work so the typed text is in place before Send.
        host.idle()
        page.findViewById<View>(R.id.btSend).performClick()
        val row = host.waitFor("reply recorded") { sent("message").firstOrNull() }
        assertEquals("Confirmado, obrigado.", row.get("text"))
    }

    @Test
    fun anEmptyReplyIsRefused() {
        read("Favor confirmar o horario da visita.")
        val page = page<UIMessageText>()
        page.findViewById<View>(R.id.btSend).performClick()
        // The wait needs a non-empty error on the text layout, so a null or cleared error keeps it
        // polling.
        host.waitFor("required-text error") { page.findViewById<TextInputLayout>(R.id.tilText).error?.takeIf { it.isNotEmpty() } }
        // Idles 1.5 s so that a delayed send, if any, would have landed before the check.
        host.idle(1_500)
        assertTrue(sent("message").isEmpty())
    }

    @Test
    fun anEventIsConcluded() {
        read("Disparo de alarme no setor 3.")
        val page = page<UIMessageEvent>()
        page.findViewById<View>(R.id.rbConclusion).performClick()
        page.findViewById<TextView>(R.id.tieText).text = "Falso alarme."
        host.idle()
        page.findViewById<View>(R.id.btSend).performClick()
        val row = host.waitFor("conclusion recorded") { sent("conclusion").firstOrNull() }
        // contains rather than equality, so the recorded text may hold more than the typed words.
        assertTrue(row.get("text").contains("Falso alarme."))
    }

    @Test
    fun theEventPhotosAreSwipedAndSharedInTheGallery() {
        // The event has two pictures.
        synchronized(host.server.store) {
            // Adds a second photo for event A1 while holding the store's lock, as the other
            // helpers do when they touch it.
            host.server.store.add("message_photos", Store.Row().set("eventIdentOcor", "A1").set("file", "logo.png"))
        }
        read("Movimento na portaria.")
        val page = page<UIMessagePhotos>()
        // Waits for both photos in the page's own list, found inside the page view rather than the
        // activity.
        val photos = host.list(R.id.rvPhotos, 2) { page }
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The gallery is a dialog fragment, and only one whose dialog is showing counts.
        val gallery = host.waitFor("gallery") { host.fragments().filterIsInstance<UIGallery>().firstOrNull { it.dialog?.isShowing == true } }
        page<UIGalleryImage>()
        val pager = gallery.requireView().findViewById<ViewPager2>(R.id.vpImage)
        pager.beginFakeDrag()
        // A leftward drag of 60% of the pager's width goes past half a page, so the pager should
        // settle on item 1.
        pager.fakeDragBy(-pager.width * 0.6f)
        pager.endFakeDrag()
        host.waitFor("second photo") { pager.currentItem.takeIf { it == 1 } }
        gallery.requireView().findViewById<View>(R.id.ibShare).performClick()
        // Sharing starts a chooser that wraps an ACTION_SEND intent whose stream is the photo's
        // Uri.
        val chooser = shadowOf(host.activity).nextStartedActivity
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The photo's own file, through the app's FileProvider: sharing adds nothing to the device's pictures.
        assertEquals("${host.activity.packageName}.provider", stream.authority)
        assertTrue(stream.path!!.startsWith("/messages/"))
    }

    @Test
    fun theHomeCardOpensAMessage() {
        host.launch()
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
        // Home's last-messages list shows three entries, and tapping the first entry's widget card
        // opens the detail screen.
        val last = host.list(R.id.rvLastMessages, 3)
        last.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clWidgetMessage).performClick()
        host.waitForDestination(R.id.UIMessageBase)
        // The header text has to be shown and non-empty, so the message itself has loaded and not
        // just the screen.
        host.waitFor("message header") { host.shown(R.id.tvText)?.let { (it as TextView).text.takeIf { t -> t.isNotEmpty() } } }
    }
}
