/*
 * Marks any received broadcast, whatever its action, as Received in status; callers reset it with
 * idle after handling, so status reads Idle until the next broadcast.
 */
package com.dorreto.monimobile.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PushReceiver : BroadcastReceiver() {
    enum class Status {
        Idle,
        Received
    }

    private val _status : MutableLiveData<Status> = MutableLiveData(Status.Idle)
    val status : LiveData<Status> = _status

    override fun onReceive(context: Context?, intent: Intent?) {
        _status.value = Status.Received
    }

    fun idle(){
        _status.value = Status.Idle
    }
}
