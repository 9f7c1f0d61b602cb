/*
 * Describes one snackbar message: its id, title and optional description, icon, type, optional
 * action button, priority and auto-close delay. Priorities are plain unsigned numbers made by the
 * companion helpers, which add an offset to a base of 0, 500 or 1000. When autoClose runs, it
 * suspends for the delay, then removes the snackbar through the view model and calls onClose, in
 * that order.
 */
package com.dorreto.monimobile.ui.snackbar

import com.dorreto.monimobile.viewmodel.snackbar.VMSnackbar
import kotlinx.coroutines.delay

class Snackbar(
    val id: UInt,
    val text: Text,
    val iconResource: Int? = null,
    val type: Type = Type.Default,
    val priority: UInt = priorityNormal(),
    val action: Action? = null,
    val autoCloseDelay: UInt = LENGTH_INDEFINITE,
    var onClose: ((Snackbar) -> Unit)? = null
) {
    /**
     * Waits autoCloseDelay milliseconds, then takes this snackbar off the view model's list and
     * tells onClose. Cancelling the coroutine first keeps it shown.
     */
    suspend fun autoClose(viewModel: VMSnackbar) {
        delay(autoCloseDelay.toLong())
        viewModel.removeItem(this)
        onClose?.invoke(this)
    }

    class Text(
        val title: String,
        val description: String = ""
    )

    enum class Type {
        Default,
        Warning,
        Error
    }

    class Action(
        val text: String,
        val callback: (Snackbar) -> Unit
    )

    companion object {
        /**
         * Adds the offset to the base, so priorityMedium(20u) gives 520u and priorityNormal()
         * gives 1000u; UInt addition wraps past UInt.MAX_VALUE instead of failing.
         */
        fun priorityHigh(value: UInt = 0u): UInt {
            return PRIORITY_HIGH + value
        }

        fun priorityMedium(value: UInt = 0u): UInt {
            return PRIORITY_MEDIUM + value
        }

        fun priorityNormal(value: UInt = 0u): UInt {
            return PRIORITY_NORMAL + value
        }

        val LENGTH_INDEFINITE = 0u
        private val PRIORITY_HIGH = 0u
        private val PRIORITY_MEDIUM = 500u
        private val PRIORITY_NORMAL = 1000u
        val LENGTH_LONG = 5000u

        const val ID_SCHEDULED_ARRIVAL = 30
        const val ID_BLUETOOTH_SEND_PANIC_ERROR = 10
        const val ID_BLUETOOTH_ADAPTER_ERROR = 11
        const val ID_BATTERY_OPTIMIZATION_ERROR = 12
        const val ID_BLUETOOTH_ERROR = 13
        const val ID_BLUETOOTH_PERMISSION_ERROR = 14
        const val ID_SURVEY_WARNING = 20
        const val ID_ACTIVATION_WIDGET_SYNC_ERROR = 30
        const val ID_DIGITAL_KEY_WIDGET_SYNC_ERROR = 31
    }
}
