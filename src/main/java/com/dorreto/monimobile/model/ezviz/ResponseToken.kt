/*
 * Observable holder of a token response, where every field is nullable and starts as null.
 */
package com.dorreto.monimobile.model.ezviz

import androidx.databinding.BaseObservable

class ResponseToken (
    var success: Boolean? = null,
    var retcode: Int? = null,
    var redirectUrl: String? = null,
    var phone: String? = null,
    var limits: Int? = null
): BaseObservable()
