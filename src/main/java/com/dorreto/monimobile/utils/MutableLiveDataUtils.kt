/*
 * Reassigns a LiveData's current value to itself so observers fire again.
 */
package com.dorreto.monimobile.utils

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.notifyObserver() {
    value = value
}
