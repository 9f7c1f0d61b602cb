/*
 * Shows the shortcut list as a dialog by filling in the hooks of UIOrganizerList: the view-model
 * class, a shared view model, the layout, a ShortcutsAdapter and the views found in that layout.
 * listToLock returns the shortcuts of type MY_AREA or HOME as the locked subset.
 */
package com.dorreto.monimobile.view.shortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.OrganizerListAdapter
import com.dorreto.monimobile.adapter.ShortcutsAdapter
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.dialog.UIOrganizerList
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut

class UIShortcuts: UIOrganizerList<VMShortcut, Shortcut>() {
    override fun getVMClass(): Class<VMShortcut> = VMShortcut::class.java
    override fun isVMShared(): Boolean = true
    /**
     * These getters call requireView() each time they are read, so they work only while the
     * fragment has a view; reading them before onCreateView returns or after the view is destroyed
     * throws IllegalStateException.
     */
    override val recyclerView: RecyclerView get() = requireView().findViewById(R.id.rvShortcuts)
    override val progressBarView: ProgressBar get() = requireView().findViewById(R.id.pbShortcuts)
    override val closeButtonView: View get() = requireView().findViewById(R.id.ibClose)

    override fun createAdapter(): OrganizerListAdapter<Shortcut> = ShortcutsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_dialog_shortcuts, container, false)
    }

    // Shortcuts of these types stay locked in place
    override fun listToLock(list: List<Shortcut>): List<Shortcut> {
        // Input order and duplicates are kept. An empty list, or one with neither type, gives an
        // empty list. Example: [HOME, X, MY_AREA] returns [HOME, MY_AREA].
        var ret = mutableListOf<Shortcut>()
        for(item in list){
            when(item.type){
                Shortcut.Type.MY_AREA,
                Shortcut.Type.HOME
                ->{
                    ret.add(item)
                }
                else -> {}
            }
        }
        return ret
    }
}
