package com.dorreto.monimobile.panel

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.alarm.Sector
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.selectionTracker.sectors.SectorKeyProvider
import com.dorreto.monimobile.selector.UISelectorCentral
import com.dorreto.monimobile.view.AppHost
import com.dorreto.monimobile.view.alarm.UICentralPassword
import com.dorreto.monimobile.view.alarm.UIPartitionDescription
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.settings.Settings
import androidx.recyclerview.widget.GridLayoutManager
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The alarm panel from the ALARMS shortcut against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AlarmPanelTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    /** Opens the panel, picks [customer] and its only central, and waits for its state. */
    private fun openCentral(customer: String): VMAlarm {
        host.loginAndOpen(Shortcut.Type.ALARMS, R.id.UIAlarms)
        host.activity.findViewById<android.view.View>(R.id.ibSelectAccount).performClick()
        host.pickCustomer(customer)
        val vm = ViewModelProvider(host.activity)[VMAlarm::class.java]
        host.waitFor("customer in the panel") { vm.selectedCustomer.value }
        host.activity.findViewById<android.view.View>(R.id.ibChangeCentralAlarm).performClick()
        val selector = host.dialog<UISelectorCentral>()
        host.list(R.id.rvCustomList, 1) { selector.requireView() }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The status button is disabled while the first status query runs.
        host.waitFor("central state") { vm.centralSpecs.value?.takeIf { vm.executing.value == false } }
        return vm
    }

    private fun statusText() = host.activity.findViewById<TextView>(R.id.tvCentralStatus).text.toString()

    @Test
    fun armsTheWholeCentralAndShowsTheNewState() {
        val vm = openCentral("Loja Centro")
        host.waitFor("disarmed shown") { statusText().takeIf { it == "Desarmado" } }
        host.activity.findViewById<android.view.View>(R.id.ibCentralStatus).performClick()
        host.waitFor("armed shown") { statusText().takeIf { it == "Armado" } }
        assertEquals(VMAlarm.CentralArmDisarmState.Armed, vm.centralArmDisarmState.value)
        assertEquals(listOf("3", "3"), host.rows("partitions", "central", 11).map { it.get("state") })
    }

    /** The partitions page's buttons, as the shown icons of its [count] rows. */
    private fun partitionIcons(count: Int) = host.list(R.id.rvPartitions, count).let { list ->
        (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.ImageButton>(R.id.ibPartition) }
    }

    /** One partition armed from its button with internal arm; the other keeps its state. */
    @Test
    fun armsOnePartitionWithInternalArm() {
        openCentral("Loja Centro")
        host.waitFor("internal arm offered") { host.shown(R.id.cbInternalArm) }.performClick()
        partitionIcons(2)[0].performClick()
        host.waitFor("partial shown") { statusText().takeIf { it == "Parcial" } }
        host.waitFor("partition 1 armed, 2 disarmed") {
            partitionIcons(2).map { org.robolectric.Shadows.shadowOf(it.drawable).createdFromResId }
                .takeIf { it == listOf(R.drawable.ic_central_armed, R.drawable.ic_central_disarmed) }
        }
        assertEquals(listOf("3:1", "2:"), host.rows("partitions", "central", 11).map { it.get("state") + ":" + it.get("internal") })
    }

    /** The central refuses to arm a partition (a zone left open); its words are shown and nothing changes. */
    @Test
    fun aRefusedArmIsShownAndTheStateStays() {
        openCentral("Condominio Aurora")
        host.waitFor("partial shown") { statusText().takeIf { it == "Parcial" } }
        partitionIcons(2)[0].performClick()
        host.waitFor("refusal shown") { host.text("Setor aberto: Portao") }
        assertEquals("Parcial", statusText())
        assertEquals(listOf("2", "3"), host.rows("partitions", "central", 31).map { it.get("state") })
    }

    @Test
    fun isolatesASelectedSector() {
        val vm = openCentral("Loja Centro")
        host.activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpCentral).currentItem = 1
        val sectors = host.list(R.id.rvSectors, 3)
        // A long press on the first row, as the list receives it, starts the selection.
        host.hold(sectors, 700)
        host.activity.findViewById<android.view.View>(R.id.btIsolate).performClick()
        host.waitFor("sector isolated") { host.rows("sectors", "central", 11).first().takeIf { it.get("isolated") == "1" } }
        host.waitFor("isolation shown") { vm.sectorsState.value?.firstOrNull { it.code == 1 && it.isolated } }
    }

    /** The selection finds a sector's row while that row is not on screen (here: none is laid out). */
    @Test
    fun aSectorOffScreenKeepsItsRow() {
        val adapter = com.dorreto.monimobile.adapter.SectorsAdapter()
        adapter.submitList(listOf(Sector(code = 1), Sector(code = 2)), listOf(), listOf())
        val list = androidx.recyclerview.widget.RecyclerView(org.robolectric.RuntimeEnvironment.getApplication()).also { it.adapter = adapter }
        assertEquals(1, SectorKeyProvider(list).getPosition(2L))
    }

    @Test
    fun aWrongCentralPasswordIsRefused() {
        openCentral("Residencia Souza")
        host.waitFor("armed shown") { statusText().takeIf { it == "Armado" } }
        host.activity.findViewById<android.view.View>(R.id.ibCentralStatus).performClick()
        val dialog = host.dialog<UICentralPassword>()
        dialog.requireView().findViewById<android.widget.EditText>(R.id.tiePassword).setText("9999")
        dialog.requireView().findViewById<android.view.View>(R.id.btOk).performClick()
        host.waitFor("refusal shown") { host.text("Senha da central inválida") }
        assertEquals("3", host.rows("partitions", "central", 21).first().get("state"))
    }

    /** The partitions page switches from the grid to the list, and the choice is kept. */
    @Test
    fun switchesThePartitionsToAList() {
        openCentral("Loja Centro")
        val partitions = host.list(R.id.rvPartitions, 2)
        assertTrue(partitions.layoutManager is GridLayoutManager)
        host.activity.findViewById<android.view.View>(R.id.ibChangeVisualization).performClick()
        host.waitFor("list view") { host.list(R.id.rvPartitions, 2).takeIf { it.layoutManager !is GridLayoutManager } }
        Settings.get { assertFalse(it.partitionGridVisualization) }
    }

    /** A partition renamed from its edit button in the list view keeps its name. */
    @Test
    fun renamesAPartitionFromItsEditButton() {
        Settings.initialize(org.robolectric.RuntimeEnvironment.getApplication())
        Settings.edit { it.partitionGridVisualization = false }
        openCentral("Loja Centro")
        val partitions = host.list(R.id.rvPartitions, 2)
        partitions.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ibEdit).performClick()
        val dialog = host.dialog<UIPartitionDescription>()
        dialog.requireView().findViewById<android.widget.EditText>(R.id.tiePartitionDescription).setText("Vitrine")
        dialog.requireView().findViewById<android.view.View>(R.id.btSaveDescription).performClick()
        host.waitFor("new name shown") { host.text("1 - Vitrine") }
        // The name is stored before it is shown; Room refuses the test's (main) thread.
        var stored = listOf<com.dorreto.monimobile.model.alarm.Partition>()
        kotlin.concurrent.thread { stored = AppDataBase.getInstance().partitionsDescriptionDao().getAllCentralPartitions(11) }.join()
        assertEquals(listOf(1 to "Vitrine"), stored.map { it.code to it.description })
    }
}
