/*
 * Carries an optional id, parcelable for Android and serializable through kotlinx.serialization,
 * and null until set.
 */
package com.dorreto.monimobile.model.pendencies

import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CheckinPendingEventsResult(
    var id: Int? = null
) : Entity(), Parcelable
