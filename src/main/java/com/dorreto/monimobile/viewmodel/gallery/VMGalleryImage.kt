/*
 * Keeps an ordered list of image entries and a LiveData index of the chosen entry, where -1 means
 * nothing is chosen. setParameters appends an entry and select sets the index. selectedParameter
 * reads the entry at that index, and clear drops every entry and resets the index to -1.
 */
package com.dorreto.monimobile.viewmodel.gallery

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.viewmodel.base.VMOperation

import java.util.Date

class VMGalleryImage : VMOperation<VMGalleryImage.VMGalleryImageOperation>() {
    init {
        setStatusIdle()
    }

    val parameters: List<Parameters>
        get() = _parameters

    val selected: LiveData<Int>
        get() = _selected

    sealed class VMGalleryImageOperation : VMOperation.Operation()
    {
        class Idle : VMGalleryImageOperation()
    }

    data class Parameters(
        var bitmap: Bitmap?,
        var title: String? = null,
        var dateTime: Date? = null
    )

    fun setStatusIdle() {
        setOperation(VMGalleryImageOperation.Idle())
    }

    fun setParameters(params: Parameters)
    {
        // Entries are appended in call order, so an index given to select refers to the order in
        // which setParameters was called.
        _parameters.add(params)
    }

    fun select(index: Int)
    {
        // The index is not checked against the list size, so any Int can be stored here.
        _selected.value = index
    }

    fun selectedParameter() : Parameters
    {
        // Callers must check hasSelected first, because an index of -1 makes the list lookup throw
        // IndexOutOfBoundsException.
        return _parameters[_selected.value ?: -1]
    }

    fun clear()
    {
        setStatusIdle()
        // The list is replaced rather than emptied, so a list obtained earlier from parameters
        // still holds its old entries.
        _parameters = mutableListOf()
        _selected.value = -1
    }

    fun hasSelected() : Boolean
    {
        return selectedIndex() >= 0
    }

    fun selectedIndex() : Int
    {
        return _selected.value ?: -1
    }

    //region Private fields

    private var _parameters: MutableList<Parameters> = mutableListOf()
    private var _selected: MutableLiveData<Int> = MutableLiveData(-1)

    //endregion
}
