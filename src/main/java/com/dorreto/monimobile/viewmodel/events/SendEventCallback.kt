/*
 * Send-event callback whose body is empty, so isOk is ignored.
 */
package com.dorreto.monimobile.viewmodel.events

internal val SendEventCallback = fun(isOk: Boolean) {}
