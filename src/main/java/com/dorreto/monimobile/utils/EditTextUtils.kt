/*
 * Extension helpers that run a callback when the keyboard's editor action matches one IME action,
 * with shortcuts for Done, Go, Send, Search and Next.
 */
package com.dorreto.monimobile.utils

import android.view.inputmethod.EditorInfo
import android.widget.EditText

fun EditText.onAction(action: Int, listener: () -> Unit) {
    // A field holds one editor-action listener, so a later call on the same field replaces this
    // one; returning false leaves other actions to default handling.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == action) {
            listener()
            true
        } else false
    }
}

fun EditText.onDoneAction(listener: () -> Unit) = onAction(EditorInfo.IME_ACTION_DONE, listener)

fun EditText.onGoAction(listener: () -> Unit) = onAction(EditorInfo.IME_ACTION_GO, listener)

fun EditText.onSendAction(listener: () -> Unit) = onAction(EditorInfo.IME_ACTION_SEND, listener)

fun EditText.onSearchAction(listener: () -> Unit) = onAction(EditorInfo.IME_ACTION_SEARCH, listener)

fun EditText.onNextAction(listener: () -> Unit) = onAction(EditorInfo.IME_ACTION_NEXT, listener)
