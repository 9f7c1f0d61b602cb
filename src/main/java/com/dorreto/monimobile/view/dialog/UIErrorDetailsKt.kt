/*
 * Bundle keys that newInstance and onCreate use for the dialog's arguments.
 */
@file:JvmName("UIErrorDetailsKt")

package com.dorreto.monimobile.view.dialog

const val ARG_ERROR = "error"
const val ARG_DETAILS = "details"
