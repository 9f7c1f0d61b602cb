/*
 * Wraps a DigitalKeyActivation model with observable loading and border state, set through
 * changeLoading and changeBorder on the main thread.
 */
package com.dorreto.monimobile.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorreto.monimobile.model.digitalkey.DigitalKeyActivation

class DigitalKeyActivationHolder (val model: DigitalKeyActivation) {
    companion object {
        val defaultBorder = HolderBorder.NONE
    }

    enum class HolderBorder {
        NONE, RED, GREEN
    }

    private val _loading = MutableLiveData(false)
    private val _border = MutableLiveData(defaultBorder)

    fun getLoading(): LiveData<Boolean> {
        return _loading
    }

    fun getBorder(): LiveData<HolderBorder> {
        return _border
    }

    fun changeLoading(value: Boolean) {
        _loading.value = value
    }

    fun changeBorder(value: HolderBorder) {
        _border.value = value
    }

    /**
     * Only maps a result to a border and does not store it. Callers pass the result to
     * changeBorder to show it.
     */
    fun feedbackBorder(success: Boolean): HolderBorder {
        return if( success ) HolderBorder.GREEN else HolderBorder.RED
    }

    /**
     * Only green is exposed as a flag; RED and NONE both give false.
     */
    val isBorderGreen: LiveData<Boolean> = _border.map { it == HolderBorder.GREEN }
}
