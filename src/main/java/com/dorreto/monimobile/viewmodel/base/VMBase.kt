/*
 * Shared ViewModel root that VMOperation, and through it the other base view models, extend.
 */
package com.dorreto.monimobile.viewmodel.base

import androidx.lifecycle.ViewModel

open class VMBase
    : ViewModel()
