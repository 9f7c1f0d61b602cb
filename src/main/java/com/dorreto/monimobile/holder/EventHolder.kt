/*
 * Wraps an optional Event with executing, status and border LiveData that callers set directly. It
 * adds derived flags for the two border colours and for status.
 */
package com.dorreto.monimobile.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import com.dorreto.monimobile.model.event.Event

class EventHolder(val model: Event? = null) {
    companion object {
        val defaultStatus = HolderStatus.NONE
        val defaultBorder = HolderBorder.NONE
    }

    enum class HolderStatus {
        NONE, DONE, ERROR, STATUS
    }

    enum class HolderBorder {
        NONE, RED, GREEN
    }

    val executing = MutableLiveData(false)
    val status = MutableLiveData(defaultStatus)
    val border = MutableLiveData(defaultBorder)

    val isBorderRed: LiveData<Boolean> = border.map { it == HolderBorder.RED }
    val isBorderGreen: LiveData<Boolean> = border.map { it == HolderBorder.GREEN }
    /**
     * Re-subscribes to status whenever executing changes. The result is true only when not
     * executing and status is STATUS, so DONE and ERROR give false.
     */
    val isStatus: LiveData<Boolean> = executing.switchMap { executing -> status.map { !executing && it == HolderStatus.STATUS } }
}
