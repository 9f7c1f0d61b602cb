/*
 * Reads a LiveData's current value, falling back to the given default when it is null.
 */
@file:JvmName("LiveDataUtilsKt")

package com.dorreto.monimobile.utils

import androidx.lifecycle.LiveData

fun <T> LiveData<T>.valueDef(def: T): @JvmSuppressWildcards T = value ?: def
