/*
 * Wraps a client pendency query's telephone-number rows so they can be serialized and passed as a
 * Parcelable.
 */
package com.dorreto.monimobile.model.pendencies

import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.utils.CustomParcelers
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@TypeParceler<List<PendencyQueryClientTelephoneNumbersItem>, CustomParcelers.Companion.ObjectParcel>()
data class PendencyQueryClientTelephoneNumbers(
    var queryResult: List<PendencyQueryClientTelephoneNumbersItem> = mutableListOf()
): Entity(), Parcelable
