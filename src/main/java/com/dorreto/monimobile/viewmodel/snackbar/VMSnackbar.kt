/*
 * Keeps the list of visible snackbars as LiveData and one auto-close coroutine per snackbar id.
 * Every show, warn or err goes through prepareShow. It drops any snackbar with the same id,
 * cancels that snackbar's pending job, appends the new one, and launches autoClose in
 * viewModelScope when the delay is above LENGTH_INDEFINITE. close and removeItem undo both the
 * list entry and the job. Each change publishes a fresh copy of the list, so observers receive a
 * new instance.
 */
package com.dorreto.monimobile.viewmodel.snackbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.ui.snackbar.Snackbar
import com.dorreto.monimobile.viewmodel.base.VMBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VMSnackbar : VMBase() {

  private val _snacks = MutableLiveData<List<Snackbar>>(emptyList())
  val snacks : LiveData<List<Snackbar>>
    get() = _snacks

  /**
   * Keyed by snackbar id. An entry is written only in prepareShow, when an auto-close coroutine is
   * launched.
   */
  private var _autoCloseSnacks = mutableMapOf<UInt, Job>()

  internal fun removeItem(snackbar: Snackbar) {
    val items = (_snacks.value ?: emptyList()).toMutableList()
    items.firstOrNull { it.id == snackbar.id }?.let {
      items.remove(it)
    }
    // Published even when no id matched. Because this uses setValue, it must run on the main
    // thread.
    _snacks.value = items
    removeAutoClose(snackbar)
  }
  private fun removeAutoClose(snackbar: Snackbar) {
    _autoCloseSnacks[snackbar.id.toUInt()]?.cancel()
    _autoCloseSnacks.remove(snackbar.id.toUInt())
  }
  private fun prepareShow(snackbar: Snackbar) {
    val items = (_snacks.value ?: emptyList()).toMutableList()
    items.firstOrNull { it.id == snackbar.id }?.let {
      items.remove(it)
      removeAutoClose(it)
    }
    // Appended last, so a replaced snackbar moves to the end of the list.
    items.add((snackbar))
    if (snackbar.autoCloseDelay.toUInt() > Snackbar.LENGTH_INDEFINITE.toUInt()) {
      _autoCloseSnacks[snackbar.id.toUInt()] = viewModelScope.launch {
        snackbar.autoClose(this@VMSnackbar)
      }
    }
    _snacks.value = items
  }

  fun show(
    text: String, action: Snackbar.Action? = null,
    autoCloseDelay: UInt = Snackbar.LENGTH_LONG
  ): Snackbar {
    // Both text overloads use id 0, so each call replaces the snackbar shown by the previous such
    // call.
    return show(Snackbar(id = 0u, text = Snackbar.Text(text), action = action, autoCloseDelay = autoCloseDelay))
  }
  fun show(text: Snackbar.Text, action: Snackbar.Action?, autoCloseDelay: UInt = Snackbar.LENGTH_LONG): Snackbar {
    return show(Snackbar(id = 0u, text = text, action = action, autoCloseDelay = autoCloseDelay))
  }
  fun show(snackbar: Snackbar): Snackbar {
    prepareShow(snackbar)
    return snackbar
  }
  fun warn(
    id: UInt, text: Snackbar.Text, iconResource: Int, action: Snackbar.Action?,
    priority: UInt = Snackbar.priorityMedium(),
    autoCloseDelay: UInt = Snackbar.LENGTH_INDEFINITE,
    onClose: ((Snackbar) -> Unit)? = null
  ): Snackbar {
    val s = Snackbar(
      id = id, text = text,
      iconResource = iconResource,
      type = Snackbar.Type.Warning,
      priority = priority,
      action = action,
      autoCloseDelay = autoCloseDelay,
      onClose = onClose
    )
    // The default delay, LENGTH_INDEFINITE, does not exceed itself, so no auto-close job starts
    // unless a larger delay is passed.
    prepareShow(s)
    return s
  }
  fun err(
    id: UInt, text: Snackbar.Text, iconResource: Int, action: Snackbar.Action?,
    priority: UInt = Snackbar.priorityMedium(),
    autoCloseDelay: UInt = Snackbar.LENGTH_INDEFINITE,
    onClose: ((Snackbar) -> Unit)? = null
  ): Snackbar {
    val s = Snackbar(
      id = id, text = text,
      iconResource = iconResource,
      type = Snackbar.Type.Error,
      priority = priority,
      action = action,
      autoCloseDelay = autoCloseDelay,
      onClose = onClose
    )
    prepareShow(s)
    return s
  }

  fun close(snackbar: Snackbar) {
    removeItem(snackbar)
  }

}
