/*
 * ServiceOrderCustomer holds the customer data attached to a service order. kotlinx.serialization
 * maps it from JSON whose keys are the @SerialName strings. assignTo copies one instance's fields
 * into another. The Parcel constructor and writeToParcel let Android pass it between components,
 * and the order in which the constructor reads fields must match, step for step, the order in
 * which writeToParcel writes them. Nullable numbers, the boolean, the phone list and the region
 * city are each preceded by an int presence flag, where 0 means null and 1 means a value follows.
 */
package com.dorreto.monimobile.model.serviceorder

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.Serializers
import java.util.ArrayList
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the latitude, longitude and testModeStartDateTime properties use custom serializers from
 * Serializers; every other property uses the default serializer for its type.
 */
@Serializable
data class ServiceOrderCustomer(
        @SerialName("codigo")
        var code: Int? = null,
        @SerialName("segundocodigo")
        var secondCode: String? = "",
        @SerialName("nome")
        var name: String? = "",
        @SerialName("empresa")
        var company: Int? = null,
        @SerialName("razaosocial")
        var legalName: String? = "",
        @SerialName("particao")
        var partition: String? = "",
        @SerialName("idimovel1")
        var idRealty1: String? = "",
        @SerialName("idimovel2")
        var idRealty2: String? = "",
        @SerialName("prioridadeordemservico")
        var serviceOrderPriority: Int? = null,
        @SerialName("tipo")
        var customerType: Int? = null,
        @SerialName("latitude")
        @Serializable(with = Serializers.StringToDoubleBRSerializer::class)
        var latitude: Double? = null,
        @SerialName("longitude")
        @Serializable(with = Serializers.StringToDoubleBRSerializer::class)
        var longitude: Double? = null,
        @SerialName("modoteste")
        var testMode: Boolean? = null,
        @SerialName("tiposervico")
        var serviceType: CodeDescription? = null,
        @SerialName("telefones")
        var phones: List<ServiceOrderCustomerPhone>? = null,
        @SerialName("cep")
        var postalCode: Int? = null,
        @SerialName("datahorainiciomodoteste")
        @Serializable(with = Serializers.DateSerializer::class)
        var testModeStartDateTime: Date? = null,
        @SerialName("cidaderegiao")
        var regionCity: ServiceOrderCustomerRegionCity? = null,
        @SerialName("numero")
        var number: String? = "",
        @SerialName("bairro")
        var neighborhood: String? = "",
        @SerialName("informacoes")
        var informations: String? = "",
        @SerialName("endereco")
        var address: String? = "",
        @SerialName("conjuntoocorrencias")
        var eventSet: CodeDescription? = null,
        @SerialName("central")
        var central: CodeDescription? = null,
        @SerialName("descricaotipo")
        var customerTypeDescription: String? = "",
        @SerialName("periodomodoteste")
        var testModeTime: Int? = null
) : Entity(), Parcelable {
    // The destination receives references, not copies, so dest and this share the same phones
    // list, Date and nested objects afterwards.
    override fun assignTo(dest: Model) {
        // The base class copy runs before the subclass fields are assigned.
        super.assignTo(dest)

        // When dest is not a ServiceOrderCustomer, only the base class copy takes effect.
        if (dest is ServiceOrderCustomer) {
            // Inside apply, bare names resolve to dest, so every source value must be qualified
            // with this@ServiceOrderCustomer or the field would be assigned to itself.
            dest.apply {
                code = this@ServiceOrderCustomer.code
                secondCode = this@ServiceOrderCustomer.secondCode
                name = this@ServiceOrderCustomer.name
                company = this@ServiceOrderCustomer.company
                legalName = this@ServiceOrderCustomer.legalName
                partition = this@ServiceOrderCustomer.partition
                idRealty1 = this@ServiceOrderCustomer.idRealty1
                idRealty2 = this@ServiceOrderCustomer.idRealty2
                serviceOrderPriority = this@ServiceOrderCustomer.serviceOrderPriority
                customerType = this@ServiceOrderCustomer.customerType
                latitude = this@ServiceOrderCustomer.latitude
                longitude = this@ServiceOrderCustomer.longitude
                testMode = this@ServiceOrderCustomer.testMode
                serviceType = this@ServiceOrderCustomer.serviceType
                phones = this@ServiceOrderCustomer.phones
                postalCode = this@ServiceOrderCustomer.postalCode
                testModeStartDateTime = this@ServiceOrderCustomer.testModeStartDateTime
                number = this@ServiceOrderCustomer.number
                regionCity = this@ServiceOrderCustomer.regionCity
                neighborhood = this@ServiceOrderCustomer.neighborhood
                informations = this@ServiceOrderCustomer.informations
                address = this@ServiceOrderCustomer.address
                eventSet = this@ServiceOrderCustomer.eventSet
                central = this@ServiceOrderCustomer.central
                customerTypeDescription = this@ServiceOrderCustomer.customerTypeDescription
                testModeTime = this@ServiceOrderCustomer.testModeTime
            }
        }
    }

    // The arguments are positional and follow the primary constructor's order, which is also the
    // write order in writeToParcel. Each "readInt() == 0" test consumes the presence flag, and a
    // value is read only when the flag is nonzero. For example, code = 42 is written as 1, 42 and
    // read back as 42, while a null code is written as a single 0 and nothing more is read for it.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readParcelable(ServiceOrderCustomer::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.run { val size = readInt(); ArrayList<ServiceOrderCustomerPhone>(size).apply { for (i in 0 until size) add(ServiceOrderCustomerPhone.CREATOR.createFromParcel(parcel)) } },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as Date?,
            if (parcel.readInt() == 0) null else ServiceOrderCustomerRegionCity.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(ServiceOrderCustomer::class.java.classLoader),
            parcel.readParcelable(ServiceOrderCustomer::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    // Adding or reordering a field requires the same change at the same position in the Parcel
    // constructor; otherwise every later read shifts and picks up the wrong values.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The !! is needed because code is a mutable var property that the compiler cannot
        // smart-cast, even after the null check.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code!!)
        }
        parcel.writeString(secondCode)
        parcel.writeString(name)
        if (company == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(company!!)
        }
        parcel.writeString(legalName)
        parcel.writeString(partition)
        parcel.writeString(idRealty1)
        parcel.writeString(idRealty2)
        if (serviceOrderPriority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceOrderPriority!!)
        }
        if (customerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerType!!)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        if (testMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as a flag followed by 1 or 0, and the reader turns the second
            // int back into a Boolean with "!= 0".
            parcel.writeInt(if (testMode!!) 1 else 0)
        }
        // writeParcelable records null on its own, so serviceType, eventSet and central need no
        // presence flag of their own.
        parcel.writeParcelable(serviceType, flags)
        // An empty list is written as 1, 0 and comes back as an empty ArrayList, while null is
        // written as a single 0 and comes back as null, so the two cases stay distinct.
        if (phones == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(phones!!.size)
            // Each phone is written inline with no per-item header, so the reader must call
            // ServiceOrderCustomerPhone.CREATOR exactly size times.
            for (phone in phones!!)
                phone.writeToParcel(parcel, flags)
        }
        if (postalCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(postalCode!!)
        }
        // Date goes through Java serialization, and the reader casts the result back to Date?.
        parcel.writeSerializable(testModeStartDateTime)
        // regionCity is written inline after its flag, and the reader rebuilds it with
        // ServiceOrderCustomerRegionCity.CREATOR in this same position.
        if (regionCity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            regionCity!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(number)
        parcel.writeString(neighborhood)
        parcel.writeString(informations)
        parcel.writeString(address)
        parcel.writeParcelable(eventSet, flags)
        parcel.writeParcelable(central, flags)
        parcel.writeString(customerTypeDescription)
        // testModeTime is the last value written, matching the last argument read by the Parcel
        // constructor.
        if (testModeTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(testModeTime!!)
        }
    }

    // Zero means the parceled contents carry no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceOrderCustomer> {
            override fun createFromParcel(parcel: Parcel) = ServiceOrderCustomer(parcel)

            // The array holds only nulls and is filled by the caller.
            override fun newArray(size: Int) = arrayOfNulls<ServiceOrderCustomer>(size)
        }
    }
}
