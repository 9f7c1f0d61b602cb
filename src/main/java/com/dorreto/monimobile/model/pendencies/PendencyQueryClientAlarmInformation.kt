/*
 * Holds the client alarm-shutdown and alarm-panel details of a pendency query, mapped from JSON
 * keys by kotlinx.serialization and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the five fields in the same order, since
 * a Parcel carries no field names.
 */
package com.dorreto.monimobile.model.pendencies

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PendencyQueryClientAlarmInformation(
    @SerialName("alarmesDesligadosLigado")
    var alarmsOffOn: Boolean? = null,
    @SerialName("alarmesDesligadosNomeUsuario")
    var alarmsOffUserName: String? = null,
    @SerialName("alarmesDesligados")
    var alarmsOff: Boolean? = null,
    @SerialName("centraisDescricao")
    var centralsDescription: String? = null,
    @SerialName("centraisManual")
    var centralsManual: String? = null
) : Entity(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendencyQueryClientAlarmInformation> = Creator()
    }

    class Creator : Parcelable.Creator<PendencyQueryClientAlarmInformation> {
        override fun createFromParcel(parcel: Parcel): PendencyQueryClientAlarmInformation {
            // Each nullable Boolean is read as a presence int, then as a value int only when the
            // presence int is nonzero.
            return PendencyQueryClientAlarmInformation(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PendencyQueryClientAlarmInformation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes a single 0, true writes 1 then 1, and false writes 1 then 0, so null
        // survives the round trip.
        if (alarmsOffOn == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (alarmsOffOn!!) 1 else 0)
        }
        dest.writeString(alarmsOffUserName)
        if (alarmsOff == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (alarmsOff!!) 1 else 0)
        }
        dest.writeString(centralsDescription)
        dest.writeString(centralsManual)
    }
}
