/*
 * Holds one contact entry tied to a customer: name, landline and cell numbers with their area
 * codes, email and a note, serialized under the Portuguese keys given in each SerialName; assignTo
 * copies it field by field into another instance.
 */
package com.dorreto.monimobile.model.register

import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.IOrganizable
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The visible property has no SerialName, so it is serialized under its Kotlin name.
 */
@Serializable
data class CustomerProvidence(
    @SerialName("cliente")     var customer: Customer? = null,
    @SerialName("codigo")      var code: Short? = null,

    @SerialName("ordem")       override var order: Int = 0,
    @SerialName("nome")        var name: String? = null,
    @SerialName("ddd")         var areaCodePhone: Int? = null,
    @SerialName("telefone")    var phone: Int? = null,
    @SerialName("dddcelular")  var areaCodeCellPhone: Int? = null,
    @SerialName("celular")     var cellPhone: Int? = null,
    @SerialName("email")       var email: String? = null,
    @SerialName("observacao")  var note: String? = null,

    override var visible: Boolean = true
): Entity(), IOrganizable {
    /**
     * Copies only when dest is also a CustomerProvidence; any other model goes to the Entity
     * version.
     */
    override fun assignTo(dest:Model) {
        if (dest is CustomerProvidence) {
            // The customer is copied into a fresh Customer so the two entries never share one
            // object; a null customer leaves dest.customer as it was.
            customer?.also { orig ->
                val destCustomer = Customer()
                orig.assignTo(destCustomer)
                dest.customer = destCustomer
            }
            // The visible property is not copied, so dest keeps its own value.
            dest.code = code
            dest.order = order
            dest.name = name
            dest.areaCodePhone = areaCodePhone
            dest.phone = phone
            dest.areaCodeCellPhone = areaCodeCellPhone
            dest.cellPhone = cellPhone
            dest.email = email
            dest.note = note
        } else
            super.assignTo(dest)
    }

    // visible is left out of the text form
    override fun toString(): String =
        "CustomerProvidence(customer=$customer, code=$code, order=$order, name=$name, " +
            "areaCodePhone=$areaCodePhone, phone=$phone, areaCodeCellPhone=$areaCodeCellPhone, " +
            "cellPhone=$cellPhone, email=$email, note=$note, )"
}
