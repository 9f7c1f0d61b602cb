/*
 * Base for dialogs that show a view model's list of organizable items and let the user reorder
 * them by vertical drag, including moves between the visible and hidden sections. When the view is
 * created, the dialog connects the adapter and the drag helper, observes the view model's list and
 * status, and may load. Each accepted move updates the adapter, the item's visible flag and the
 * view model's list together. The end of a drag can trigger a save.
 */
package com.dorreto.monimobile.view.dialog

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.adapter.OrganizerListAdapter
import com.dorreto.monimobile.model.base.IOrganizable
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.dialog.VMOrganizerList

abstract class UIOrganizerList<VM : VMOrganizerList<T>, T : IOrganizable> : UICustomDialogBase() {

    /** false: the subclass loads and saves by itself (save() from its own menu). */
    protected open val autoLoad: Boolean get() = true
    /**
     * When false, finishing a drag does not save, so the subclass must call save() itself.
     */
    protected open val autoSave: Boolean get() = true

    protected fun save() = viewModel.save()

    /**
     * Items passed to the adapter as locked with every submitted list. None by default.
     */
    protected open fun listToLock(list: List<T>): List<T> = emptyList()

    /**
     * Scoped to the activity when isVMShared() is true, so other fragments of that activity get
     * the same instance; otherwise scoped to this dialog.
     */
    val viewModel: VM by lazy { if (isVMShared()) ViewModelProvider(requireActivity()).get(getVMClass()) else ViewModelProvider(this).get(getVMClass()) }
    private val adapter: OrganizerListAdapter<T> by lazy { createAdapter() }
    /**
     * Only vertical drags are handled. Swipe is disabled and long-press dragging is off, so a drag
     * can only start through the adapter's start-drag callback set in onViewCreated.
     */
    private val itemTouchHelper =
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.ACTION_STATE_IDLE) {
            override fun isLongPressDragEnabled(): Boolean = false
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
            // Runs once when a drag ends, so autoSave saves once per drag rather than on every
            // onMove step.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                if (autoSave) viewModel.save()
            }

            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, currDragDx: Float, currDragDy: Float, actionState: Int, isCurrentlyActive: Boolean) {
                // If the first row is not laid out, the bound falls back to 0. For example, first
                // row bottom 80, item top 200 and dy -150 gives -120, which stops the item at the
                // first row.
                val firstHolder = recyclerView.findViewHolderForAdapterPosition(0)
                var dY = currDragDy
                // Keep the dragged item from moving above the first row
                if (viewHolder != firstHolder) {
                    val top = (firstHolder?.itemView?.bottom ?: 0).toFloat()
                    if (viewHolder.itemView.top + currDragDy <= top) {
                        dY = top - viewHolder.itemView.top
                    }
                }
                super.onChildDraw(c, recyclerView, viewHolder, currDragDx, dY, actionState, isCurrentlyActive)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val dragIndex = viewHolder.bindingAdapterPosition
                val targetIndex = target.bindingAdapterPosition

                // Position 0 is never a valid target.
                if (targetIndex > 0) {
                    val dragItem = adapter.getItem(dragIndex)
                    val list = viewModel.list.value
                    val indexInList = list?.indexOf(dragItem.source)
                    val targetItem = adapter.getItem(targetIndex)
                    // Source-less rows are headers or the end marker. The last row maps to
                    // list.size, the hidden header at position 1 maps to 0, and another hidden
                    // header maps to the first invisible item's index. That index is lowered by 1
                    // when dragging downward, so with the first hidden item at 3, a downward drag
                    // gives 2 and an upward drag gives 3.
                    val indexTargetInList = viewModel.list.value
                        ?.let {
                            if (targetItem.source != null) {
                                it.indexOf(targetItem.source)
                            } else {
                                if (adapter.itemIsLast(targetItem)) {
                                    it.size
                                } else {

                                    if (targetIndex == 1 && targetItem.type == OrganizerListAdapter.Item.Type.HeaderHidden) {
                                        0
                                    } else if (targetItem.type == OrganizerListAdapter.Item.Type.HeaderHidden) {
                                        // Position of the first hidden item in the list
                                        val indexHeaderVisibleInList = it.indexOfFirst { col -> !col.visible }
                                            .takeIf { index -> index > -1 }
                                        indexHeaderVisibleInList
                                            ?.plus(if (dragIndex < targetIndex) -1 else 0)
                                    } else {
                                        null
                                    }
                                }
                            }
                        }

                    // When the list is null or no target index can be mapped, the move is refused
                    // and nothing changes.
                    if (indexInList != null && indexTargetInList != null) {
                        adapter.moveItem(dragIndex, targetIndex)
                        // An item becomes visible when it lands above the adapter's hidden-section
                        // start, and hidden otherwise.
                        dragItem.source?.visible = targetIndex < adapter.startHiddenIndex
                        viewModel.move(indexInList, indexTargetInList)
                        adapter.notifyItemMoved(dragIndex, targetIndex)
                        return true
                    }
                }
                return false
            }
        })

    protected abstract val closeButtonView: View?
    protected abstract val progressBarView: ProgressBar
    protected abstract val recyclerView: RecyclerView
    protected abstract fun createAdapter(): OrganizerListAdapter<T>
    protected open fun isVMShared(): Boolean = false
    protected open fun listToSubmit(list: List<T>): List<T> = list
    protected abstract fun getVMClass(): Class<VM>


    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeButtonView?.setOnClickListener { dismiss() }

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        itemTouchHelper.attachToRecyclerView(recyclerView)
        adapter.setStartDragCallback { holder -> itemTouchHelper.startDrag(holder) }
        // Each emission submits a mutable copy of the filtered list, so the adapter can reorder it
        // without changing the view model's list.
        viewModel.list.observe(this) {
            adapter.submitList(listToSubmit(it).toMutableList(), listToLock(it))
        }
        viewModel.status.observe(this) { status ->
            if (status == VMOrganizerList.Status.Idle) progressBarView.visibility = View.INVISIBLE else progressBarView.visibility = View.VISIBLE
        }
        // Runs after the observers are attached, so the loaded result reaches the adapter.
        if (autoLoad) viewModel.load()
    }
}
