/*
 * Holds a region-city record that kotlinx.serialization reads from the keys codigo, descricao and
 * cidade. assignTo copies its three fields onto another instance after the base copy, and the
 * Parcelable pair writes and reads a single int.
 */
package com.dorreto.monimobile.model.serviceorder

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ServiceOrderCustomerRegionCity : Entity, Parcelable {

    constructor()

    @SerialName("codigo")
    var code: Int? = null

    @SerialName("descricao")
    var description: String? = null

    @SerialName("cidade")
    var city: ServiceOrderCustomerCity? = null

    /**
     * Runs the base copy first. The three fields are copied only when dest is this same type, and
     * city is shared by reference rather than duplicated.
     */
    override fun assignTo(dest: Model) {
        super.assignTo(dest)

        if (dest is ServiceOrderCustomerRegionCity) {
            dest.city = city
            dest.code = code
            dest.description = description
        }
    }

    override fun toString(): String {
        return "ServiceOrderCustomerRegionCity(code=$code, description=$description, city=$city)"
    }

    override fun describeContents(): Int = 0

    // Only a marker is parcelled; no field values are carried over
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceOrderCustomerRegionCity> = object : Parcelable.Creator<ServiceOrderCustomerRegionCity> {
            override fun createFromParcel(parcel: Parcel): ServiceOrderCustomerRegionCity {
                // Reads back the one int so the parcel position matches what writeToParcel wrote,
                // then returns an instance whose fields are all null.
                parcel.readInt()
                return ServiceOrderCustomerRegionCity()
            }

            override fun newArray(size: Int) = arrayOfNulls<ServiceOrderCustomerRegionCity>(size)
        }
    }

}
