/*
 * Custom-event send callback; its empty body discards the isOk flag.
 */
package com.dorreto.monimobile.viewmodel.events

internal val SendEventCustomCallback = fun(isOk: Boolean) {}
