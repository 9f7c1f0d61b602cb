/*
 * Lets the user pick one digital key from a list held by the activity-scoped
 * VMSettingsDigitalKeysWidget. The view model's withoutDigitalKeys flag switches the dialog
 * between the not-found text and the list. digitalKeys fills the adapter and marks the selected
 * key. Tapping a row stores the choice in the view model and dismisses. Closing with the close
 * button after an empty list cleans the view model.
 */
package com.dorreto.monimobile.selector.base

import android.content.DialogInterface
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.DigitalKeysAdapter
import com.dorreto.monimobile.holder.DigitalKeySelectorHolder
import com.dorreto.monimobile.viewmodel.settings.VMSettingsDigitalKeysWidget

class UISelectorDigitalKeysWidgetConfig: UISelector<VMSettingsDigitalKeysWidget, DigitalKeysAdapter>() {
    override fun getVMClass(): Class<VMSettingsDigitalKeysWidget> {
        return VMSettingsDigitalKeysWidget::class.java
    }

    /**
     * True when the last key list received was empty; onClose uses it to decide whether to clean
     * the view model.
     */
    private var _clearData = false

    override fun fillTitle(): String {
        return getString(R.string.ph_digital_keys_select)
    }

    override fun fillAdapter(): DigitalKeysAdapter {
        return DigitalKeysAdapter().also {
            // The choice is stored before dismiss, so the shared view model keeps it after the
            // dialog closes.
            it.defineOnClickListener {
                viewModel.selectDigitalKey(it.data.model)
                dismiss()
            }
        }
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun updateSwipeRefreshListener() {
        super.updateSwipeRefreshListener()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        setErrorText(getString(R.string.ph_digital_keys_not_found))
        // Adds the shown part before removing the other, flipping the dialog between the not-found
        // text and the list.
        viewModel.withoutDigitalKeys.observe(viewLifecycleOwner) {
            if (it) {
                addErrorItemToShow(ItemError.Text)
                removeErrorItemToShow(ItemError.List)
            } else {
                addErrorItemToShow(ItemError.List)
                removeErrorItemToShow(ItemError.Text)
            }
        }
        viewModel.digitalKeys.observe(viewLifecycleOwner) {
            it?.let { list ->
                _clearData = list.isEmpty()
                // A row is marked when it equals the selected key or is the only key. For example,
                // a one-key list always shows that key marked, even with nothing selected. A null
                // list is ignored and leaves the adapter unchanged.
                currentAdapter.submitList(
                    list.map { key ->
                        DigitalKeySelectorHolder(
                            key,
                            key == viewModel.selectedDigitalKey.value || list.size == 1
                        )
                    }.toMutableList()
                )
            }
        }
    }

    /**
     * Cleaning happens only on the close button path; dismissing by selecting a row skips it.
     */
    override fun onClose(): Boolean {
        if (_clearData) {
            viewModel.clean()
        }
        return super.onClose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
