/*
 * Holds a city code, its description and a Region, mapped to upper-case keys for kotlinx
 * serialization and also Parcelable. writeToParcel writes city, description and region in that
 * order, and CREATOR reads them back in that order, so both must change together.
 */
package com.dorreto.monimobile.model.pendencies

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.utils.CustomParcelers
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CityRegion(
    @SerialName("CIDADE")
    var city: Int? = null,
    @SerialName("DESCRICAO")
    var description: String? = null,
    @SerialName("REGIAO")
    var regions: Region? = null,
) : Entity(), Parcelable {

    /**
     * Returns 0, declaring no file descriptors in the parcel contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null city is written as a single 0; otherwise a 1 marker precedes the value.
        parcel.writeInt(city?.let {
    parcel.writeInt(1)
    it
            } ?: 0)
         parcel.writeString(description)
        // Region goes through ObjectParcel, whose create call in CREATOR reads it back as the last
        // field.
        CustomParcelers.Companion.ObjectParcel.write(regions, parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityRegion> = object : Parcelable.Creator<CityRegion> {
            override fun createFromParcel(parcel: Parcel): CityRegion {
                // Reads the marker first: 0 yields a null city, any other value means the city
                // follows.
                return CityRegion(
                    if (parcel . readInt () != 0) parcel.readInt() else null,
                    parcel.readString(),
                    CustomParcelers.Companion.ObjectParcel.create(parcel) as Region?
                )
            }

            override fun newArray(size: Int): Array<CityRegion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
