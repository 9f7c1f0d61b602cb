package com.dorreto.monimobile.panel

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.ffmpeg.FFmpeg
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.viewmodel.camera.VMCameras
import com.dorreto.monimobile.viewholder.widget.WidgetCamerasViewHolder
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dorreto.monimobile.BR
import com.dorreto.monimobile.databinding.CameraBinding
import com.dorreto.monimobile.databinding.FragmentDialogCameraHighlightBinding
import com.dorreto.monimobile.retrofit.service.EzvizTokenService
import com.dorreto.monimobile.selector.UISelectorDvr
import com.dorreto.monimobile.view.camera.UICameraHighlight
import com.dorreto.monimobile.view.camera.UICamerasLayout1x1
import stubs.backend.Store

/** The DVR's cameras from the CAMERAS shortcut, played through the FFmpeg stand-in. */
@RunWith(RobolectricTestRunner::class)
class CamerasTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun showsTheDvrsCamerasInTheChosenGrid() {
        host.loginAndOpen(Shortcut.Type.CAMERAS, R.id.UICameras)
        host.activity.findViewById<View>(R.id.ibDvrStatus).performClick()
        host.pickCustomer("Loja Centro")
        val vm = ViewModelProvider(host.activity)[VMCameras::class.java]
        val players = host.waitFor("cameras of the DVR") { vm.livePlayers.value?.takeIf { it.size == 3 } }
        assertEquals("DVR Loja", host.activity.findViewById<TextView>(R.id.tvDvr).text.toString())
        assertEquals(VMCameras.Layout.Layout1x1, vm.layout.value)
        host.activity.findViewById<View>(R.id.ibLayout2_2).performClick()
        host.waitFor("2x2 grid") { vm.layout.value?.takeIf { it == VMCameras.Layout.Layout2x2 } }
        // The rtsp camera has no decoder in the stand-in: it asks for a retry; the file cameras play.
        host.waitFor("failed camera") { players[2].error.value?.takeIf { it != FFmpeg.ErrorType.None } }
        assertEquals(FFmpeg.ErrorType.None, players[0].error.value)
    }

    /** The home's camera card plays the DVR's first three cameras on its page. */
    @Test
    fun theHomeCardPlaysTheDvrsCameras() {
        host.launch()
        host.login("admin", "1234")
        host.waitForDestination(R.id.UIHome)
        val widgets = host.activity.findViewById<RecyclerView>(R.id.rvWidgets)
        val card = host.waitFor("camera card") {
            (0 until (widgets.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { p ->
                widgets.findViewHolderForAdapterPosition(p) as? WidgetCamerasViewHolder
                    ?: null.also { widgets.scrollToPosition(p) }
            }
        }
        // As a user would, the whole card is scrolled into view: its pager lays out pages only there.
        widgets.scrollBy(0, (card.itemView.bottom - widgets.height).coerceAtLeast(0))
        card.itemView.findViewById<View>(R.id.ibDvrStatus).performClick()
        host.pickCustomer("Loja Centro")
        val players = ViewModelProvider(host.activity)[VMCameras::class.java].livePlayers
        host.waitFor("DVR on the card") {
            card.itemView.findViewById<TextView>(R.id.tvCameras).text.toString().takeIf { it == "DVR Loja" }
        }
        val page = host.waitFor("first page") { card.createdPages[1]?.takeIf { it.view != null } }
        val binding = androidx.databinding.DataBindingUtil.getBinding<com.dorreto.monimobile.databinding.WidgetHomeCamerasPageBinding>(page.requireView())!!
        assertEquals(players.value!!.take(3), listOf(binding.player1, binding.player2, binding.player3))
        // Playing (Running; Showing once a texture gives it a surface, which Robolectric does not draw).
        host.waitFor("first camera playing") {
            players.value!![0].status.value?.takeIf { it == FFmpeg.PlayerStatus.Running || it == FFmpeg.PlayerStatus.Showing }
        }
        card.itemView.findViewById<View>(R.id.btOpen).performClick()
        host.waitForDestination(R.id.UICameras)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openLojaCentro() {
        host.activity.findViewById<View>(R.id.ibDvrStatus).performClick()
        host.pickCustomer("Loja Centro")
    }

    private fun shownDvr(description: String) = host.waitFor("DVR $description shown") {
        host.activity.findViewById<TextView>(R.id.tvDvr)?.text?.toString()?.takeIf { it == description }
    }

    /** The DVR picked in UISelectorDvr stays the customer's default; the app started again shows it. */
    @Test
    fun thePickedDvrStaysTheDefault() {
        synchronized(host.server.store) {
            host.server.store.add("dvrs", Store.Row().set("primaryKey", 303).set("customer", 1).set("description", "DVR Estoque"))
            host.server.store.add("cameras", Store.Row().set("dvr", 303).set("number", 1).set("url", "logo.png"))
        }
        host.loginAndOpen(Shortcut.Type.CAMERAS, R.id.UICameras)
        openLojaCentro()
        shownDvr("DVR Loja")
        host.activity.findViewById<View>(R.id.ibChangeDvr).performClick()
        val selector = host.dialog<UISelectorDvr>()
        val list = host.list(R.id.rvCustomList, 2) { selector.requireView() }
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { row -> "DVR Estoque" in texts(row) }.performClick()
        shownDvr("DVR Estoque")

        host.relaunch()
        // The stored session logs in by itself; the bottom bar opens the cameras again.
        host.waitForDestination(R.id.UIHome)
        val vmShortcut = ViewModelProvider(host.activity)[com.dorreto.monimobile.viewmodel.shortcut.VMShortcut::class.java]
        val bar = host.activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tlBottomNavigation)
        host.waitFor("cameras tab") {
            vmShortcut.visible.value?.indexOfFirst { it.type == Shortcut.Type.CAMERAS }?.takeIf { it >= 0 }?.let { bar.getTabAt(it) }
        }.view.performClick()
        host.waitForDestination(R.id.UICameras)
        // The session keeps the chosen customer; its default DVR is read back from SecondarySelectorDao.
        shownDvr("DVR Estoque")
    }

    /** A camera of the grid opens large (UICameraHighlight) on its own player. */
    @Test
    fun aCameraOpensLarge() {
        host.loginAndOpen(Shortcut.Type.CAMERAS, R.id.UICameras)
        openLojaCentro()
        val players = ViewModelProvider(host.activity)[VMCameras::class.java].livePlayers
        host.waitFor("cameras of the DVR") { players.value?.takeIf { it.size == 3 } }
        val page = host.waitFor("first 1x1 page") {
            host.fragments().filterIsInstance<UICamerasLayout1x1>().firstOrNull { it.isResumed && it.arguments?.getInt("page") == 1 }
        }
        page.requireView().findViewById<View>(R.id.cv1).performClick()
        val large = host.dialog<UICameraHighlight>()
        assertEquals(players.value!![0], androidx.databinding.DataBindingUtil.getBinding<FragmentDialogCameraHighlightBinding>(large.requireView())!!.player)
        large.requireView().findViewById<View>(R.id.tvCamera).performClick()
        host.waitFor("large camera closed") { large.takeIf { it.dialog == null || !it.isAdded } }
    }

    /** In landscape a camera cell takes its player through the shared variable id, as in portrait. */
    @Test
    @Config(qualifiers = "land")
    fun theLandscapeCameraTakesThePlayerVariable() {
        val binding = CameraBinding.inflate(host.launch().layoutInflater)
        assertTrue(binding.setVariable(BR.player, null))
    }

    /** The EZVIZ cloud login carries the DVR account's password in its form body, not in the address. */
    @Test
    fun theEzvizLoginSendsThePasswordInTheBody() {
        val request = retrofit2.Retrofit.Builder().baseUrl("https://localhost/")
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
            .create(EzvizTokenService::class.java)
            .requestToken(clientId = "key", r = "0.5", account = "loja", password = "segredo").request()
        assertEquals(null, request.url.queryParameter("password"))
        assertEquals("password=segredo", okio.Buffer().also { request.body!!.writeTo(it) }.readUtf8())
    }
}
