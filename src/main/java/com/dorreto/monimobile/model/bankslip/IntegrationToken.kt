/*
 * Holds an access token read from the keys access_token, type and expires_in; creationTime has no
 * SerializedName, so Gson maps it under its own field name.
 */
package com.dorreto.monimobile.model.bankslip

import com.google.gson.annotations.SerializedName
import com.dorreto.monimobile.model.base.Model

import java.util.Date

class IntegrationToken(
    @SerializedName("access_token")
    var token: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("expires_in")
    var expired: Int? = null,

    var creationTime: Date? = null
) : Model()
