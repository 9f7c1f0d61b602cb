/*
 * Holds a region-city record that kotlinx.serialization reads from the keys codigo, descricao and
 * cidade. assignTo copies its three fields onto another instance after the base copy, and the
 * Parcelable pair writes and reads a marker int followed by the three fields.
 */
package com.dorreto.monimobile.model.serviceorder

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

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

    // A marker is parcelled first, then code, description and city (as JSON)
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeValue(code)
        out.writeString(description)
        out.writeString(city?.let { Json.encodeToString(ServiceOrderCustomerCity.serializer(), it) })
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceOrderCustomerRegionCity> = object : Parcelable.Creator<ServiceOrderCustomerRegionCity> {
            override fun createFromParcel(parcel: Parcel): ServiceOrderCustomerRegionCity {
                // Reads back the marker int, then the fields in the order writeToParcel wrote them.
                parcel.readInt()
                return ServiceOrderCustomerRegionCity().apply {
                    code = parcel.readValue(Int::class.java.classLoader) as? Int
                    description = parcel.readString()
                    city = parcel.readString()?.let { Json.decodeFromString(ServiceOrderCustomerCity.serializer(), it) }
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<ServiceOrderCustomerRegionCity>(size)
        }
    }

}
