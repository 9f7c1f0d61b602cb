/*
 * Adds choosing a person to the base editor. When the view model publishes a list of people with
 * one entry, that entry is applied directly; with several entries, a selector dialog opens only
 * after the user confirms. Once a person is selected, model values are filled at once if the view
 * model's edition check passes, and otherwise only after a replace confirmation. While a search
 * runs, the first toolbar menu item is hidden and the progress bar shows only for photo-field
 * searches. An invalid person brings the first tab forward.
 */
package com.dorreto.monimobile.view.realty.base

import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

import com.google.android.material.tabs.TabLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.virtualconcierge.People
import com.dorreto.monimobile.selector.UISelectorPeople
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeople
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase

abstract class UIEditorPeople<T : Model, VME : VMEditorPeople<T>, VML : VMListBase<T>> :
    UIEditorBase<T, VME, VML>() {


    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.peoples.observe(viewLifecycleOwner) { list ->
            list?.let {
                if (it.isNotEmpty()) {
                    // An empty list is ignored, and exactly one match skips the dialog entirely.
                    if (it.size == 1) {
                        viewModel.definePeople(list.first())
                    } else {
                        val title = resources.getString(R.string.wd_action_select)
                        val message =
                            resources.getString(R.string.ph_people_select)
                        askSubscribeValues(title, message) {
                            openPeopleSelector()
                        }
                    }
                }
            }
        }

        viewModel.peopleSelected.observe(viewLifecycleOwner) { people ->
            people?.let {
                // When checkEditionAndValuesFields returns false, the user must answer Yes before
                // fillModelValues runs. Answering No leaves the model untouched.
                if (viewModel.checkEditionAndValuesFields()) {
                    viewModel.fillModelValues()
                } else {
                    val title = resources.getString(R.string.wd_action_replace)
                    val message =
                        resources.getString(R.string.ph_people_replace)
                    askSubscribeValues(title, message) {
                        viewModel.fillModelValues()
                    }
                }
            }
        }

        viewModel.peopleValid.observe(viewLifecycleOwner) {
            // Nothing to do
        }

        viewModel.searching.observe(viewLifecycleOwner) { searching ->

            if (searching) {
                requireView().findViewById<ProgressBar>(R.id.progressBarEditor).visibility =
                    if (viewModel.typeSearch.value == VMEditorPeople.TypeSearch.FieldPhoto) View.VISIBLE else View.GONE
                // The first menu item stays hidden for the whole search and is shown again when
                // searching turns false.
                toolbarEditor.menu.getItem(0).isVisible =
                    false
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBarEditor).visibility =
                    View.GONE
                toolbarEditor.menu.getItem(0).isVisible =
                    true
            }
        }

        viewModel.isNotValidPeople.observe(viewLifecycleOwner) { notValidCondition ->
            if (notValidCondition) {
                // Select tab with error
                val tabUser =
                    requireView().findViewById<TabLayout>(R.id.tlEditor).getTabAt(
                        0
                    )
                // getTabAt returns null when the layout has no tab at index 0, and in that case no
                // tab is selected.
                tabUser?.let {
                    requireView().findViewById<TabLayout>(R.id.tlEditor)
                        .selectTab(tabUser)
                }
            }
        }
    }

    /**
     * Shows a Yes/No dialog. Only Yes calls onClickConfirm, while No just dismisses it.
     */
    private fun askSubscribeValues(title: String, message: String, onClickConfirm: () -> Unit) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
            .setNegativeButton(R.string.wd_no) { _, _ -> }
            .setPositiveButton(
                R.string.wd_yes
            ) { _, _ -> onClickConfirm() }.show()
    }


    /**
     * Start the people selector, used to show a list and select a people.
     */
    internal fun openPeopleSelector() {
        // The selector dialog is given this fragment's editor view model through defineViewModel,
        // so both work on the same state.
        val dialogPeopleSelector = UISelectorPeople<T>()
        dialogPeopleSelector.defineViewModel(viewModel)
        dialogPeopleSelector.show(parentFragmentManager, TAG_PEOPLE)
    }

    companion object {
        private const val TAG_PEOPLE = "peopleSelector"
    }
}
