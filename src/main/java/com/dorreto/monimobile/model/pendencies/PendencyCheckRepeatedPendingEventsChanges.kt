/*
 * Bundles a list of pending-event data with a nullable newEvents flag, so it can be serialized
 * with kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.dorreto.monimobile.model.pendencies

import android.os.Parcelable

import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.utils.CustomParcelers

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PendencyCheckRepeatedPendingEventsChanges(
    var pendingEventData: @WriteWith<CustomParcelers.Companion.ObjectParcel> List<PendencyCheckRepeatedPendingEventsChangesData> = mutableListOf(),
    var newEvents: Boolean? = null
): Entity(), Parcelable
