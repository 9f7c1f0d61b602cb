/*
 * Holds a progress animation's duration, JSON animation file name and enabled flag as LiveData,
 * each replaced by its own setter, which must run on the main thread.
 */
package com.dorreto.monimobile.viewmodel.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.viewmodel.base.VMBase

class VMProgressAnimation : VMBase() {
    companion object {
        const val DEFAULT_DURATION = 2000
        const val DEFAULT_MAX_PROGRESS = 1000
    }
    private var _duration = MutableLiveData(DEFAULT_DURATION)
    /**
     * Reads 0 if the LiveData holds null; it starts at DEFAULT_DURATION.
     */
    val currentDuration get() = _duration.value?: 0
    private var _animationJsonFile = MutableLiveData("")
    val currentAnimationJsonFile get() = _animationJsonFile.value?: ""
    private var _enabled = MutableLiveData(false)
    val enabled: LiveData<Boolean> get() = _enabled
    fun defineDuration(value: Int) { _duration.value = value }
    fun defineAnimationJsonFile(value: String) { _animationJsonFile.value = value }
    fun enabled(value: Boolean) { _enabled.value = value }
}
