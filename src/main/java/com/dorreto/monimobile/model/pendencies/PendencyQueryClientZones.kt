/*
 * Holds a queried list of client zone items so the list can travel both as serialized data and as
 * an Android Parcel.
 */
package com.dorreto.monimobile.model.pendencies

import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.utils.CustomParcelers
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable

/**
 * The item list is written to parcels by ObjectParcel instead of Parcelize's default handling.
 */
@Parcelize
@Serializable
data class PendencyQueryClientZones(
    @TypeParceler<List<PendencyQueryClientZonesItem>, CustomParcelers.Companion.ObjectParcel>()
    var queryResult: List<PendencyQueryClientZonesItem> = mutableListOf()
) : Entity(), Parcelable
