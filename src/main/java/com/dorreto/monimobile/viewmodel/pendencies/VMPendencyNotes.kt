/*
 * Holds a list of pendency notes, derives the distinct note types from it, and publishes the notes
 * as one text block, filtered by the selected type and sorted by order. load replaces the stored
 * notes and types, then refilters. selectType only stores the choice, so doFilter must be called
 * afterwards for the text to change.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.pendencies.PendencyNoteTypes
import com.dorreto.monimobile.model.pendencies.PendencyNotes
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMPendencyNotes : VMBase() {

    /**
     * Replaced as a whole by load.
     */
    private var _notes : List<PendencyNotes?> = listOf(null)
    private val _filteredNotesText = MutableLiveData("")
    val filteredNotesText : LiveData<String> get() = _filteredNotesText

    private val _selectedType = MutableLiveData<PendencyNoteTypes?>(null)
    val selectedType : LiveData<PendencyNoteTypes?> get() = _selectedType

    private val _types = MutableLiveData<List<PendencyNoteTypes>>()
    val types : LiveData<List<PendencyNoteTypes>>
        get() = _types

    fun load(notesData: List<PendencyNotes>) {
        loadTypes(notesData)
        loadNotes(notesData)
        doFilter()
    }

    private fun loadTypes(notesData: List<PendencyNotes>) {
        // Gives one type per distinct noteType code, keeping the description of the first note
        // with that code; for example, notes with codes 1, 2, 1 give two types.
        _types.value = notesData.distinctBy{it.noteType}.map{ PendencyNoteTypes(it.noteType, it.noteTypeDescription)}
    }

    private fun loadNotes(notesData: List<PendencyNotes>) {
        _notes = notesData
    }

    fun selectType(type : PendencyNoteTypes?) {
        _selectedType.value = type
    }

    fun doFilter() {
        _filteredNotesText.value = notesToText(getFilteredAndSortedNotes())
    }

    private fun notesToText(notes : List<PendencyNotes?>) : String {
        var notesAsText = ""
        notes.forEach {
            // Adds a divider only once the text is non-blank, so notes A and B give A, divider, B,
            // with no divider at the start or end.
            if (notesAsText.isNotBlank()) {
                notesAsText += noteDivider()
            }
            notesAsText += it?.message
        }
        return notesAsText
    }

    private fun noteDivider() : String = "\n\u25b0\u25b0\u25b0\u25b0\u25b0\u25b0\u25b0\u25b0\u25b0\u25b0\u25b0\u25b0\u25b0\u25b0\u25b0\u25b0\u25b0\u25b0\u25b0\n"

    // Keeps all notes when no type is selected, otherwise only those of the selected type
    private fun getFilteredAndSortedNotes() : List<PendencyNotes?> {
        // Both codes go through toInt, so they match by numeric value. sortedBy places null order
        // values first.
        return _notes.filter {
            _selectedType.value?.code?.toInt() == it?.noteType?.toInt() || _selectedType.value == null
        }.sortedBy{it?.order}
    }


}
