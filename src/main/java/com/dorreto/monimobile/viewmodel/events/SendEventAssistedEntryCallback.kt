/*
 * Assisted-entry send callback that does nothing with its isOk flag.
 */
package com.dorreto.monimobile.viewmodel.events

internal val SendEventAssistedEntryCallback = fun(isOk: Boolean) {}
