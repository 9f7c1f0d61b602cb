/*
 * Shows the alarm sectors in a list where a swipe flips one sector's isolation, and a long-press
 * selection lets several sectors be isolated or enabled at once from buttons. View model LiveData
 * feed the adapter with sector states, labels, sectors waiting to arm and marked sectors. Edits
 * are written back as new Sector copies in viewModel.sectors. The swipe helper and the selection
 * tracker share one RecyclerView, so the helper is detached while any row is selected and
 * reattached when the selection empties. selectionPredicate is created in onConfigureViewModels
 * and used when onConfigure builds the tracker, so that order is needed.
 */
package com.dorreto.monimobile.view.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.SectorsAdapter
import com.dorreto.monimobile.model.alarm.Sector
import com.dorreto.monimobile.model.alarm.Sectors
import com.dorreto.monimobile.selectionTracker.sectors.SectorItemDetailsLookup
import com.dorreto.monimobile.selectionTracker.sectors.SectorKeyProvider
import com.dorreto.monimobile.selectionTracker.sectors.SectorPredicate
import com.dorreto.monimobile.utils.isInnerScroll
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm

class UISectors: UIBase<VMAlarm>() {

    private val adapter = SectorsAdapter()
    private lateinit var tracker: SelectionTracker<Long>
    private lateinit var selectionPredicate: SectorPredicate
    private lateinit var swipeToIsolateZoneCallback: SwipeToIsolateZoneCallback
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * True when the last selection change left at least one row selected. Comparing it with the
     * new count makes the MotionLayout transition only on entering or leaving selection mode, not
     * on every change of count.
     */
    private var inSelection = false

    override fun isVMShared(): Boolean = true

    override fun getVMClass(): Class<VMAlarm> {
        return VMAlarm::class.java
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_uialarms_sectors, container, false)
    }

    override fun onConfigureViewModels(){
        super.onConfigureViewModels()

        requireView().findViewById<RecyclerView>(R.id.rvSectors).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvSectors).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvSectors).isInnerScroll()

        selectionPredicate = SectorPredicate()

        // Labels are read from centralSpecs only when sectorsState emits. If centralSpecs has no
        // value yet, empty lists are passed and stay until sectorsState changes again.
        viewModel.sectorsState.observe(viewLifecycleOwner){
            adapter.submitList(
                it,
                viewModel.centralSpecs.value?.state?.statusLabels ?: arrayListOf(),
                viewModel.centralSpecs.value?.state?.problemsLabels ?: arrayListOf()
            )
        }

        viewModel.sectorsWaitingArm.observe(viewLifecycleOwner){
            adapter.submitSectorsWaitingArm(it)
        }

        // Marked sectors reach the adapter only when the central isolates zones on arm. Otherwise
        // changes to viewModel.sectors are not shown through this path.
        viewModel.sectors.observe(viewLifecycleOwner){
            if (viewModel.centralSpecs.value?.isolateZonesWhenArm == true)
                adapter.submitMarkedSectors(it.list)
        }

        // Turning multi-zone isolation off blocks new selections and drops any current one. The
        // isInitialized check covers this observer firing before onConfigure has built the
        // tracker.
        viewModel.supportMultipleZoneIsolation.observe(viewLifecycleOwner){
            selectionPredicate.canSelect = it
            if (!it){
                if (::tracker.isInitialized && tracker.hasSelection()){
                    tracker.clearSelection()
                }
            }
        }
    }

    /**
     * Reattaching here matters because the swipe helper was detached while rows were selected.
     */
    private fun clearSelection(){
        tracker.clearSelection()
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.rvSectors))
    }

    /**
     * Does nothing unless the central allows multi-zone isolation or isolation on arm, and at
     * least one row is selected. Every sector in sectorsState is copied. Selected ones get
     * isolated = isolate. When isolating on arm, unselected ones take the value already stored in
     * viewModel.sectors; otherwise they keep their live state. Example: selection {3}, isolate =
     * true, sector 5 stored as isolated; the result has both 3 and 5 isolated.
     */
    private fun changeIsolationSectors(isolate: Boolean){
        val multi = viewModel.centralSpecs.value?.multipleZoneIsolation ?: false
        val isolateZonesWhenArm = viewModel.centralSpecs.value?.isolateZonesWhenArm ?: false
        val selection = tracker.selection
        val sectors = ArrayList<Sector>()
        if ((multi || isolateZonesWhenArm) && !selection.isEmpty)
        {
            viewModel.sectorsState.value?.forEach {
                val sectorCopy = Sector()
                sectorCopy.assign(it)
                // Selection keys are sector codes widened to Long, so code 7 matches key 7L.
                if (selection.contains(it.code.toLong()))
                    sectorCopy.isolated = isolate
                else if (isolateZonesWhenArm)
                    viewModel.sectors.value?.list?.firstOrNull{ s-> s.code == it.code }?.let { s -> sectorCopy.isolated = s.isolated }
                sectors.add(sectorCopy)
            }
            viewModel.sectors.value = Sectors(list = sectors)
            // With isolation on arm the change stays pending in viewModel.sectors; otherwise
            // isolationChange is called at once.
            if (!isolateZonesWhenArm){
                viewModel.isolationChange()
            }
            clearSelection()
        }
    }


    override fun onConfigure(){
        super.onConfigure()

        requireView().findViewById<MotionLayout>(R.id.mlContent).setTransition(R.id.start_isolation_sector,R.id.end_isolation_sector)
        // Keys are stored as Longs under a fixed id. The predicate built earlier gates which rows
        // can be selected.
        tracker = SelectionTracker.Builder(
            "sector_selection_isolation",
            requireView().findViewById<RecyclerView>(R.id.rvSectors),
            SectorKeyProvider(requireView().findViewById(R.id.rvSectors)),
            SectorItemDetailsLookup(requireView().findViewById(R.id.rvSectors)),
            StorageStrategy.createLongStorage())
            .withSelectionPredicate(selectionPredicate)
            .build()

        // With multiple zone isolation the whole list is rebuilt: the swiped sector flips, and the
        // others take their stored value if one exists or keep their live state. Without it,
        // viewModel.sectors ends up holding only the swiped sector. When isolating on arm and a
        // stored entry exists, the flip starts from the stored value, not from the live state.
        // Example: live false, stored true, so the result is false, and a second swipe before
        // arming gives true again.
        swipeToIsolateZoneCallback = object : SwipeToIsolateZoneCallback() {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val sectorsState = viewModel.sectorsState.value ?: arrayListOf()
                val sectors = ArrayList<Sector>()
                val sector = (viewHolder as SectorsAdapter.ViewHolder).sector
                val isolateZoneWhenArm = viewModel.centralSpecs.value?.isolateZonesWhenArm ?: false
                val multipleZoneIsolation = viewModel.centralSpecs.value?.multipleZoneIsolation ?: false
                val applyIsolationOnArm = viewModel.centralSpecs.value?.applyIsolationOnArm ?: false
                if (multipleZoneIsolation){
                    sectorsState.forEach {
                        val sectorCopy = Sector()
                        sectorCopy.assign(it)
                        val stored = viewModel.sectors.value?.list?.firstOrNull{ s-> s.code == it.code }
                        if (sectorCopy.code == sector.code) {
                            sectorCopy.isolated = if (isolateZoneWhenArm && stored != null) !stored.isolated else !sectorCopy.isolated
                        } else {
                            if (stored != null)
                                sectorCopy.isolated = stored.isolated
                        }
                        sectors.add(sectorCopy)
                    }
                }
                else
                {
                    val sectorCopy = Sector()
                    sectorCopy.assign(sector)
                    val stored = viewModel.sectors.value?.list?.firstOrNull{ s-> s.code == sector.code }
                    sectorCopy.isolated = if (isolateZoneWhenArm && stored != null) !stored.isolated else !sectorCopy.isolated
                    sectors.add(sectorCopy)
                }
                viewModel.sectors.value = Sectors(list = sectors)

                // Re-attach the helper so the swiped row is restored
                itemTouchHelper.attachToRecyclerView(null)
                itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.rvSectors))
                // The same rule as the buttons: an immediate isolationChange happens only when
                // isolation is not deferred to arming.
                if (!isolateZoneWhenArm){
                    viewModel.isolationChange()
                }
                // The rows just written are shown as waiting to arm right away, without waiting
                // for sectorsWaitingArm to emit.
                if (applyIsolationOnArm)
                    adapter.submitSectorsWaitingArm(sectors)
            }
        }
        itemTouchHelper = ItemTouchHelper(swipeToIsolateZoneCallback)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.rvSectors))

        adapter.tracker = tracker

        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                super.onSelectionChanged()
                val selection = tracker.selection
                val wasInSelection = inSelection
                // The count label follows every change. transitionToEnd runs only on the first
                // selected row.
                if (selection.size() >= 1){
                    // Swiping is disabled while items are selected
                    itemTouchHelper.attachToRecyclerView(null)
                    requireView().findViewById<TextView>(R.id.tvSelectionCount).text = selection.size().toString()
                    if (!wasInSelection){
                        requireView().findViewById<MotionLayout>(R.id.mlContent).transitionToEnd()
                    }
                }else{
                    // After leaving selection mode the layout transitions back and the helper is
                    // reattached.
                    if (wasInSelection){
                        requireView().findViewById<MotionLayout>(R.id.mlContent).transitionToStart()
                        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.rvSectors))
                    }
                    else
                    {
                        // The helper is reattached even outside selection mode, so an empty
                        // selection always leaves swiping available.
                        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.rvSectors))
                    }
                }
                inSelection = selection.size() >= 1
            }
        })

        // Both buttons act on the current tracker selection and then clear it through
        // changeIsolationSectors.
        requireView().findViewById<Button>(R.id.btIsolate).setOnClickListener {
            changeIsolationSectors(isolate = true)
        }

        requireView().findViewById<Button>(R.id.btEnable).setOnClickListener {
            changeIsolationSectors(isolate = false)
        }

        requireView().findViewById<ImageButton>(R.id.ibClearSelection).setOnClickListener {
            clearSelection()
        }

    }


}
