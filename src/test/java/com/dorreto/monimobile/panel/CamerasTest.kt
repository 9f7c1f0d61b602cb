package com.dorreto.monimobile.panel

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.ffmpeg.FFmpeg
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.viewmodel.camera.VMCameras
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
}
