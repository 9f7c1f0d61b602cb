/*
 * Carries the fields of one survey: when it happened, which customer and company it concerns, and
 * the event it relates to. Every property is nullable and starts null. The class implements
 * Parcelable through a companion CREATOR.
 */
package com.dorreto.monimobile.model.survey

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import java.util.Date

class Survey() : Model(), Parcelable {

    var dateTime: Date? = null
    var customerPrimaryKey: Int? = null
    var customerCode: String? = null
    var customerPartition: String? = null
    var customerName: String? = null
    var customerCompany: ModelPrimaryKeyDescription? = null
    var eventType: Short? = null
    var eventComplement: Long? = null
    var eventDateTime: Date? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<Survey> {
        override fun createFromParcel(parcel: Parcel): Survey {
            parcel.readInt()
            return Survey()
        }

        override fun newArray(size: Int): Array<Survey?> = arrayOfNulls(size)
    }
}
