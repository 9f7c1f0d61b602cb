package com.dorreto.monimobile.model.pendencies

import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.utils.CustomParcelers
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kotlinx.serialization.Serializable

// Both lists are parcelled as whole objects through CustomParcelers.Companion.ObjectParcel
@Parcelize
@Serializable
data class PendencyQueryEventConclusionTables(
    var eventConclusionsData: @WriteWith<CustomParcelers.Companion.ObjectParcel> List<PendencyEventConclusions> = ArrayList(),
    var eventReasonsData: @WriteWith<CustomParcelers.Companion.ObjectParcel> List<PendencyEventReasons> = ArrayList()
) : Entity(), Parcelable
