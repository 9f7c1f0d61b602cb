/*
 * Customer maps a server record whose keys are uppercase names onto nullable properties through
 * kotlinx.serialization. Integer flags become Boolean, and dates and coordinates pass through
 * custom serializers in Serializers. Every property defaults to null, so keys missing from the
 * input still decode. After construction, the init block bounds type to the customer Type enum.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.Serializers
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName values are the wire keys. Kotlin property names can change freely, but changing a
 * SerialName stops that field from matching its input key.
 */
@Serializable
data class Customer (
    @SerialName("CODIGO")
    var code: Int? = null,
    @SerialName("SEGUNDOCODIGO")
    var secondCode: String? = null,
    @SerialName("PARTICAO")
    var partition: String? = null,
    @SerialName("NOME")
    var name: String? = null,
    @SerialName("TIPO")
    var type: Int? = null,
    @SerialName("ENDERECO")
    var address: String? = null,
    @SerialName("NUMERO")
    var number: String? = null,
    @SerialName("BAIRRO")
    var neighborhood: String? = null,
    @SerialName("PALAVRACHAVE")
    var keyword: String? = null,
    @SerialName("CASODEPANICO")
    var panicCase: String? = null,
    @SerialName("CODIGOCHAVE")
    var keyCode: String? = null,
    @SerialName("CEP")
    var postalCode: Int? = null,
    @SerialName("OPENCLOSEATIVADO")
    @Serializable(with = Serializers.IntToBooleanSerializer::class)
    var openCloseActivated: Boolean? = null,
    @SerialName("CONTROLEARMADOS")
    @Serializable(with = Serializers.IntToBooleanSerializer::class)
    var armedControls: Boolean? = null,
    @SerialName("ALARMELIGADO")
    @Serializable(with = Serializers.IntToBooleanSerializer::class)
    var alarmOn: Boolean? = null,
    @SerialName("ULTIMOOPENCLOSE")
    @Serializable(with = Serializers.DateSerializer::class)
    var lastOpenClose: Date? = null,
    @SerialName("ULTIMODISPARO")
    @Serializable(with = Serializers.DateSerializer::class)
    var lastAlarmTrigger: Date? = null,
    @SerialName("LATITUDE")
    @Serializable(with = Serializers.CoordinatesSerialize::class)
    var latitude: Double? = null,
    @SerialName("LONGITUDE")
    @Serializable(with = Serializers.CoordinatesSerialize::class)
    var longitude: Double? = null,
    @SerialName("INICIOVIAGEM")
    @Serializable(with = Serializers.DateSerializer::class)
    var travelStart: Date? = null,
    @SerialName("FINALVIAGEM")
    @Serializable(with = Serializers.DateSerializer::class)
    var travelEnd: Date? = null,
    @SerialName("DESCRICAOCIDADE")
    var cityDescription: String? = null,
    @SerialName("UFCIDADE")
    var cityUF: String? = null,
    @SerialName("DESCRICAOREGIAO")
    var regionDescription: String? = null
): Model() {

    // Runs on every construction, including objects built by the generated deserializer, so the
    // check applies to parsed data too.
    init {
        // Unknown type codes fall back to Undefined
        type?.let {
            // The code is compared against the last ordinal of the enum. With five Type values, 4
            // is kept and 7 becomes the ordinal of Undefined. A null type is left as it is.
            if (it > com.dorreto.monimobile.model.customer.Customer.Type.values().size - 1) this.type = com.dorreto.monimobile.model.customer.Customer.Type.Undefined.ordinal
        }
    }
}
