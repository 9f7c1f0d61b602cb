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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 11, job 1: the DVR's cameras from the CAMERAS shortcut, played through the FFmpeg stand-in. */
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

    /** Issue 11, job 2: the home's camera card plays the DVR's first three cameras on its page. */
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
}
