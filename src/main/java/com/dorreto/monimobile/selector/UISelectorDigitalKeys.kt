/*
 * Picks a digital key from VMDigitalKeys and sends the tapped key's model to selectDigitalKey.
 * withoutDigitalKeys swaps between the list and the not-found text. digitalKeys wraps each key in
 * a holder that carries a selected flag, and loading toggles the progress bar. Closing after an
 * empty list clears the view model values, and any dismissal returns the view model to idle.
 */
package com.dorreto.monimobile.selector

import android.content.DialogInterface
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.DigitalKeysAdapter
import com.dorreto.monimobile.holder.DigitalKeySelectorHolder
import com.dorreto.monimobile.selector.base.UISelector
import com.dorreto.monimobile.selector.base.UISelectorBase
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys

class UISelectorDigitalKeys : UISelector<VMDigitalKeys, DigitalKeysAdapter>() {

    override fun fillTitle(): String = getString(R.string.ph_digital_keys_select)

    override fun fillAdapter(): DigitalKeysAdapter {
        return DigitalKeysAdapter().apply {
            defineOnClickListener {
                viewModel.selectDigitalKey(it.data.model)
                dismiss()
            }
        }
    }

    /**
     * Written only by the digitalKeys observer; it is true when the last non-null list was empty.
     */
    private var _clearData = false

    override fun onClose(): Boolean {
        if (_clearData)
            // Values are cleared before the base close runs, and only after an empty list.
            viewModel.clearValues()
        return super.onClose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // idle is called after the base dismissal.
        viewModel.idle()
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun getVMClass(): Class<VMDigitalKeys> {
        return VMDigitalKeys::class.java
    }

    override fun updateSwipeRefreshListener() {
        super.updateSwipeRefreshListener()
        // Base refresh handling runs first, then the view model reloads.
        viewModel.refresh()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The message is set once because this selector has only one error text.
        setErrorText(getString(R.string.ph_digital_keys_not_found))
        viewModel.withoutDigitalKeys.observe(viewLifecycleOwner) { withoutDigitalKeys ->
            if (withoutDigitalKeys) {
                addErrorItemToShow(UISelectorBase.ItemError.Text)
                removeErrorItemToShow(UISelectorBase.ItemError.List)
            } else {
                addErrorItemToShow(UISelectorBase.ItemError.List)
                removeErrorItemToShow(UISelectorBase.ItemError.Text)
            }
        }

        viewModel.digitalKeys.observe(viewLifecycleOwner) { digitalKeySet ->
            digitalKeySet ?: return@observe
            // Set the flag to clear data if list is empty
            _clearData = digitalKeySet.isEmpty()

            currentAdapter.submitList(digitalKeySet.map {
                // A lone key is always marked selected. With [A, B] and B selected, the flags are
                // false and true; with [A] alone, A is true whether selected or not.
                DigitalKeySelectorHolder(it, it == viewModel.selectedDigitalKey.value || digitalKeySet.size == 1)
            }.toMutableList()
            )

        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                addErrorItemToShow(UISelectorBase.ItemError.ProgressBar)
            } else {
                removeErrorItemToShow(UISelectorBase.ItemError.ProgressBar)
            }
        }
    }
}
