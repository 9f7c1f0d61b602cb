/*
 * Extensions on LiveData for merging two sources and for observers that detach themselves after
 * one or two deliveries.
 */
package com.dorreto.monimobile.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Utils functions for [LiveData] type to extend functionality and simplify code
 */
class LiveDataUtils {
    companion object {
        /**
         * A change in either source recomputes block from both current values; a source not yet
         * set passes null, and the mediator only listens while it has active observers.
         */
        fun <T, K, R> LiveData<T>.combineWith(liveData: LiveData<K>, block: (T?, K?) -> R): MutableLiveData<R> {
            val result = MediatorLiveData<R>()
            result.addSource(this) {
                result.value = block(this.value, liveData.value)
            }
            result.addSource(liveData) {
                result.value = block(this.value, liveData.value)
            }
            return result
        }

        fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) =
            observe(lifecycleOwner, object : Observer<T> {
                override fun onChanged(t: T) {
                    observer.onChanged(t)
                    // Removal comes after the callback, so the wrapped observer sees exactly one
                    // value, which may be the current one delivered on subscribe.
                    removeObserver(this)
                }
            })

        fun <T> LiveData<T>.observeTwice(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
            observe(lifecycleOwner, object : Observer<T> {
                // Each call gets its own counter inside its anonymous observer.
                var count = 0

                override fun onChanged(t: T) {
                    count++
                    observer.onChanged(t)
                    if (count >= 2) {
                        removeObserver(this)
                    }
                }
            })
        }
    }
}
