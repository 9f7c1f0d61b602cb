/*
 * Holds one phone entry of a service-order customer, read and written by kotlinx.serialization
 * under the keys set on each property. assignTo copies the fields onto another instance after the
 * base Entity copy. The Parcelable members move only one marker int through a Parcel, so both
 * sides must read and write that single value in step.
 */
package com.dorreto.monimobile.model.serviceorder

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
class ServiceOrderCustomerPhone : Entity(), Parcelable {
    /**
     * Every property is nullable with a null default, so a key absent from the serialized input
     * leaves that property null instead of failing decoding.
     */
    @SerialName("codigo") var code: Int? = null
    @SerialName("cliente") var customer: ServiceOrderCustomer? = null
    @SerialName("operadora") var telephoneCompany: Int? = null
    @SerialName("prefixo") var prefix: String? = null
    @SerialName("ddd") var areaCode: Int? = null
    @SerialName("telefone") var phone: Int? = null
    @SerialName("ramal") var phoneExtension: Int? = null
    @SerialName("ordem") var order: Int? = null
    @SerialName("idradio") var idRadio: String? = null
    @SerialName("senhacomandos") var commandPassword: String? = null
    @SerialName("ligacaofalhaalarme") var armFailCall: Boolean? = null
    @SerialName("ligacaofalhadesarme") var disarmFailCall: Boolean? = null

    override fun assignTo(dest: Model) {
        // The base copy runs first; if dest is another Entity type, only that base part is copied
        // and the block below is skipped.
        super.assignTo(dest)
        if (dest is ServiceOrderCustomerPhone) {
            dest.code = code
            // The customer reference is assigned, so source and dest then share one
            // ServiceOrderCustomer object.
            dest.customer = customer
            dest.telephoneCompany = telephoneCompany
            dest.prefix = prefix
            dest.areaCode = areaCode
            dest.phone = phone
            dest.phoneExtension = phoneExtension
            dest.order = order
            dest.idRadio = idRadio
            dest.commandPassword = commandPassword
            dest.armFailCall = armFailCall
            dest.disarmFailCall = disarmFailCall
        }
    }

    override fun toString(): String {
        return "ServiceOrderCustomerPhone(" +
                "code=$code, customer=$customer, " +
                "telephoneCompany=$telephoneCompany, " +
                "prefix=$prefix, areaCode=$areaCode, phone=$phone, phoneExtension=$phoneExtension, " +
                "order=$order, idRadio=$idRadio, commandPassword=$commandPassword, " +
                "armFailCall=$armFailCall, disarmFailCall=$disarmFailCall)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceOrderCustomerPhone> {
            override fun createFromParcel(parcel: Parcel): ServiceOrderCustomerPhone {
                // Consumes the one int written by writeToParcel, keeping the parcel position in
                // step, and the new instance has every property null.
                parcel.readInt()
                return ServiceOrderCustomerPhone()
            }
            override fun newArray(size: Int) = arrayOfNulls<ServiceOrderCustomerPhone>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // only a marker is parcelled; field values are not carried over
    }
}
