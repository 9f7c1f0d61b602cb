/*
 * Base step editor for a person's name, CPF and RG. Each non-blank value coming from the view
 * model is validated field by field. Leaving the CPF field with exactly 11 characters, or leaving
 * a non-blank RG while CPF is empty, asks the view model to look the person up by that field.
 * Subclasses supply the two text inputs.
 */
package com.dorreto.monimobile.view.realty.base

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.view.cadastre.UICadastreStepEditor
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeople

abstract class UIStepEditorPeople<T: Model, VM : VMEditorPeople<T>> : UICadastreStepEditor<T, VM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the lookup kind to None each time the view is created, before any focus-triggered
        // search.
        viewModel.defineTypeSearch(VMEditorPeople.TypeSearch.None)
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.name.observe(viewLifecycleOwner) {
            // Null and blank values skip validation, so an empty field is never flagged here.
            it?.let { name ->
                if (name.isNotBlank())
                    viewModel.validateFieldPeople(VMEditorPeople.PeopleFieldValidation.FieldName)
            }
        }

        viewModel.cpf.observe(viewLifecycleOwner) {
            it?.let { cpf ->
                if (cpf.isNotBlank())
                    viewModel.validateFieldPeople(VMEditorPeople.PeopleFieldValidation.FieldCPF)
            }
        }

        viewModel.rg.observe(viewLifecycleOwner) {
            it?.let { rg ->
                if (rg.isNotBlank())
                    viewModel.validateFieldPeople(VMEditorPeople.PeopleFieldValidation.FieldRG)
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        // Searches only on focus loss.
        textInputEditCPF.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                textInputEditCPF.text?.length?.let {
                    // Length counts every character, so "12345678901" triggers a search, while a
                    // 10-character or punctuated value such as "123.456.789-01" (14) does not.
                    if (it == 11) viewModel.obtainInfoPeople(
                        textInputEditCPF.text.toString(),
                        VMEditorPeople.TypeSearch.FieldCPF
                    )
                }
            }
        }

        // RG is a fallback lookup. It runs only when RG has text, focus has left, and CPF is
        // empty.
        textInputEditRG.setOnFocusChangeListener { _, hasFocus ->
            if (textInputEditRG.text.toString().isNotBlank() && !hasFocus) {
                textInputEditCPF.text?.let {
                    if (it.isEmpty()) viewModel.obtainInfoPeople(
                        textInputEditRG.text.toString(),
                        VMEditorPeople.TypeSearch.FieldRG
                    )
                }
            }
        }
    }




    /**
     * Must be available by `onConfigure`, where the focus listeners are attached.
     */
    abstract val textInputEditCPF : TextInputEditText

    abstract val textInputEditRG : TextInputEditText

}
