/*
 * Checks the cameras dialog opened from the pendency viewer. It reads the activity-scoped
 * VMPendencyCameras for players and layout. It counts the visible camera slots in the page-1 grid
 * fragment to check each layout. openCameras walks from the desk to the viewer, opens the dialog
 * and waits for nine players. The tests then switch layouts, or switch DVR through the picker, or
 * remove the DVR's URLs from the store and check the no-cameras status.
 */
package com.dorreto.monimobile.pendencies

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.selector.UIPendencyDvrSelector
import com.dorreto.monimobile.utils.CamerasUtils
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.pendencies.UIPendencyCameras
import com.dorreto.monimobile.view.pendencies.camera.UIPendencyCameraBaseLayout
import com.dorreto.monimobile.view.pendencies.camera.UIPendencyCameraLayout1x1
import com.dorreto.monimobile.view.pendencies.camera.UIPendencyCameraLayout2x2
import com.dorreto.monimobile.view.pendencies.camera.UIPendencyCameraLayout3x3
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyCameras
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pendency desk: the viewer's cameras button opens the grid of the customer's DVR. */
@RunWith(RobolectricTestRunner::class)
class PendencyCamerasTest {
    private lateinit var host: AppHost

    /**
     * Fetched from the activity on each use, so it is the instance the dialog shares, whatever
     * activity host holds at the time.
     */
    private val vm: VMPendencyCameras get() = ViewModelProvider(host.activity)[VMPendencyCameras::class.java]

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /** The cameras shown on the first page of the [type] grid: the slots left visible. */
    private fun shown(type: Class<out UIPendencyCameraBaseLayout<*>>): Int? {
        // Counts tvCamera views reached through visible views only; a hidden container keeps all
        // its slots out of the count.
        fun cameras(v: View): List<View> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v.id == R.id.tvCamera -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { cameras(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Only the given grid class with page argument 1 counts. With no such fragment or no view
        // yet the result is null, which pollFor treats as not ready.
        val page = host.fragments().firstOrNull { type.isInstance(it) && it.arguments?.getInt("page") == 1 }
        return page?.view?.let { cameras(it).size }
    }

    /** From the viewer of the event of Loja Centro, the cameras button opens the dialog: its view. */
    private fun openCameras(): View {
        host.openPendencies()
        host.tap("Loja Centro")
        host.waitForDestination(R.id.UIPendencyViewer)
        host.tap("Câmeras")
        val dialog = host.pollFor("cameras dialog") { host.fragments().firstOrNull { it is UIPendencyCameras } }
        // Waiting for nine players makes sure the dialog has the DVR's data before any grid is
        // counted.
        host.pollFor("players of the DVR") { vm.moniPlayers.value?.takeIf { it.size == 9 } }
        return dialog.requireView()
    }

    @Test
    fun camerasButtonShowsTheDvrsCamerasInEachGrid() {
        val dialog = openCameras()
        assertEquals("DVR Loja Centro", dialog.findViewById<TextView>(R.id.tvDvr).text.toString())
        // Nine cameras open in the 3x3 grid.
        assertEquals(CamerasUtils.Layout.Layout3x3, vm.layout.value)
        // Nine visible slots in the 3x3 grid means every slot holds a camera.
        host.pollFor("3x3 grid") { shown(UIPendencyCameraLayout3x3::class.java)?.takeIf { it == 9 } }
        dialog.findViewById<View>(R.id.ibLayout22).performClick()
        // After the 2x2 button four slots must show, and after the 1x1 button one.
        host.pollFor("2x2 grid") { shown(UIPendencyCameraLayout2x2::class.java)?.takeIf { it == 4 } }
        dialog.findViewById<View>(R.id.ibLayout11).performClick()
        host.pollFor("1x1 grid") { shown(UIPendencyCameraLayout1x1::class.java)?.takeIf { it == 1 } }
    }

    @Test
    fun theDvrPickerSwitchesToTheOtherDvr() {
        val dialog = openCameras()
        dialog.findViewById<View>(R.id.tvDvr).performClick()
        val item = host.pollFor("DVR Estoque in the picker") {
            // Searched in each selector's window decor view, because a dialog's content lives in
            // its own window rather than the activity's view tree.
            host.fragments().filterIsInstance<UIPendencyDvrSelector>().firstNotNullOfOrNull { selector ->
                selector.dialog?.window?.decorView?.let { text(it, "DVR Estoque") }
            }
        }
        // The matched text may not be clickable itself, so the walk climbs its parents and clicks
        // the first view with a click listener.
        generateSequence(item) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The other DVR has a single player; the check below then expects the 1x1 grid for it.
        host.pollFor("the other DVR's camera") { vm.moniPlayers.value?.takeIf { it.size == 1 } }
        assertEquals("DVR Estoque", dialog.findViewById<TextView>(R.id.tvDvr).text.toString())
        host.pollFor("1x1 grid") { shown(UIPendencyCameraLayout1x1::class.java)?.takeIf { it == 1 } }
    }

    /** A DVR without cameras says so (the select-a-DVR text overwrote it). */
    @Test
    fun aDvrWithoutCamerasSaysSo() {
        // Removes every pendency_dvr_urls row whose dvr is "11" before opening, so that DVR has no
        // camera URLs when the dialog loads.
        host.store { table("pendency_dvr_urls").removeIf { it.get("dvr") == "11" } }
        host.openPendencies()
        host.tap("Loja Centro")
        host.waitForDestination(R.id.UIPendencyViewer)
        host.tap("Câmeras")
        val dialog = host.pollFor("cameras dialog") { host.fragments().firstOrNull { it is UIPendencyCameras } }
        host.pollFor("no-cameras status") {
            // The dialog's view is read with ?. because it may not exist yet on early polls.
            dialog.view?.findViewById<TextView>(R.id.tvDvrStatus)?.takeIf { it.text.toString() == "Conta sem câmeras" }
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * or null.
     */
    private fun text(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it), text) }
        else -> null
    }
}
