/*
 * Wraps an Activation model with observable UI state (status, border, loading and on/off), each
 * changed through its change method and read as LiveData. The derived flags combine that state
 * with the model's action and hasStatus. The setters assign value directly, so they must run on
 * the main thread. Mapped LiveData only compute while something observes them.
 */
package com.dorreto.monimobile.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import com.dorreto.monimobile.model.alarm.Activation

class ActivationHolder(val model: Activation) {
    companion object {
        val defaultStatus = HolderStatus.NONE
        val defaultBorder = HolderBorder.NONE
    }

    enum class HolderStatus {
        NONE, STATUS, ON_OFF
    }

    enum class HolderBorder {
        NONE, RED, GREEN
    }

    var responseSuccess = false
    var responseString = 0

    private val _status = MutableLiveData(defaultStatus)
    private val _border = MutableLiveData(defaultBorder)
    private val _loading = MutableLiveData(false)
    private val _onOff = MutableLiveData(false)

    val status: LiveData<HolderStatus>
        get() = _status

    fun getBorder(): LiveData<HolderBorder> {
        return _border
    }

    fun getLoading(): LiveData<Boolean> {
        return _loading
    }

    val onOff: LiveData<Boolean>
        get() = _onOff

    fun changeLoading(value: Boolean) {
        _loading.value = value
    }

    fun changeOnOff(value: Boolean) {
        _onOff.value = value
    }

    fun changeBorder(value: HolderBorder) {
        _border.value = value
    }

    fun changeStatus(value: HolderStatus) {
        _status.value = value
    }

    val isBorderRed: LiveData<Boolean> = _border.map { it == HolderBorder.RED }
    val isBorderGreen: LiveData<Boolean> = _border.map { it == HolderBorder.GREEN }

    /**
     * Re-subscribes to _status on each loading change. The result is true only when not loading
     * and status is STATUS, so any loading hides it.
     */
    val isStatus: LiveData<Boolean> = _loading.switchMap { loading ->
        _status.map { status ->
            !loading && status == HolderStatus.STATUS
        }
    }

    private fun actionIsOnOff(): Boolean {
        return model.action == Activation.APgmAction.OnOff
    }

    private fun actionIsOnOffWithStatus(): Boolean {
        return actionIsOnOff() && model.hasStatus
    }

    private fun actionIsOnOffWithoutStatus(): Boolean {
        return actionIsOnOff() && !model.hasStatus
    }

    val isOnOffWithoutStatus: Boolean
        get() = actionIsOnOffWithoutStatus()

    val isOnOffWithStatus: Boolean
        get() = actionIsOnOffWithStatus()

    /**
     * Example: loading false, action OnOff, hasStatus true and status ON_OFF give true. The same
     * state with hasStatus false gives false, and isOnOff covers that case instead.
     */
    val isSwitch: LiveData<Boolean> = _loading.switchMap { loading ->
        _status.map { status ->
            !loading && actionIsOnOffWithStatus() && status == HolderStatus.ON_OFF
        }
    }

    /**
     * These two depend only on _loading, and the model is read again on each loading change. They
     * are never both true, since one needs a non-OnOff action and the other needs OnOff.
     */
    val isAction: LiveData<Boolean> = _loading.map { loading -> !loading && model.action != Activation.APgmAction.OnOff }

    val isOnOff: LiveData<Boolean> = _loading.map { loading -> !loading && actionIsOnOffWithoutStatus() }
}
