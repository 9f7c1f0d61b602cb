/*
 * Dweller is a resident record that is mapped to and from serialized data through the @SerialName
 * keys and is also passed between Android components as a Parcelable. writeToParcel writes every
 * field in one fixed order, and CREATOR.createFromParcel reads them back in that same order. Each
 * nullable number or boolean is written as an int presence flag, 0 for null and 1 for present,
 * followed by the value when present. Strings are written directly, while the nested Customer,
 * Realty and UserMobile objects are handled by CustomParcelers ObjectParcel. Adding, removing or
 * reordering a field means changing both methods in exactly the same way, or every later read will
 * be misaligned.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.user.UserMobile
import com.dorreto.monimobile.utils.CustomParcelers
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Morador
 */
@Serializable
data class Dweller(
    @SerialName("cliente")                              var customer: Customer? = null,
    @SerialName("codigo")                               var code: Short? = null,
    @SerialName("imovel")                               var realty: Realty? = null,
    @SerialName("nome")                                 var name: String? = null,
    @SerialName("responsavel")                          var responsibleOfRealty: Boolean? = null,
    @SerialName("relacaoresponsavel")                   var relationWithResponsible: String? = null,
    @SerialName("prefixo")                              var prefix: String? = null,
    @SerialName("operadora")                            var telephoneProvider: Short? = null,
    @SerialName("dddcelular")                           var areaCodeCellPhone: Int? = null,
    @SerialName("celular")                              var cellPhone: Int? = null,
    @SerialName("dddtrabalho")                          var areaCodeWorkPhone: Int? = null,
    @SerialName("telefonetrabalho")                     var workPhone: Int? = null,
    @SerialName("ramaltrabalho")                        var extensionWorkPhone: String? = null,
    @SerialName("idradio")                              var radioID: String? = null,
    @SerialName("email")                                var email: String? = null,
    @SerialName("nascimento")                           var birth: String? = null,
    @SerialName("observacao")                           var note: String? = null,
    @SerialName("ordem")                                var order: Short? = null,
    @SerialName("arquivofoto")                          var pictureFileName: String? = null,
    @SerialName("photo")                                var photo: Long? = null,
    @SerialName("rg")                                   var rg: String? = null,
    @SerialName("cpf")                                  var cpf: Long? = null,
    @SerialName("usuariomobile")                        var userMobile: UserMobile? = null,
    @SerialName("gerarqrcode")                          var generateQrCode: Boolean? = null,
    @SerialName("cadastrarimovel")                      var registerRealty: Boolean? = null,

):Parcelable, Entity() {
    // Holds the CREATOR field that Android looks up by name, through @JvmField, to rebuild Dweller
    // instances from a Parcel.
    companion object {
        // The CREATOR for re-creating this class
        @JvmField
        val CREATOR: Parcelable.Creator<Dweller> = object : Parcelable.Creator<Dweller> {
            // Reads values strictly in the order writeToParcel wrote them. Each temp variable
            // starts as null and is assigned only when its presence flag is nonzero, so a field
            // written as a lone 0 comes back as null.
            override fun createFromParcel(parcel: Parcel): Dweller {
                var tempName: String? = null
                var tempResponsibleOfRealty: Boolean? = null
                var tempRelationWithResponsible: String? = null
                var tempTelephoneProvider: Short? = null
                var tempAreaCodeCellphone: Int? = null
                var tempCellphone: Int? = null
                var tempAreaCodeWorkPhone: Int? = null
                var tempWorkPhone: Int? = null
                var tempExtensionWorkPhone: String? = null
                var tempRadioId: String? = null
                var tempEmail: String? = null
                var tempBirth: String? = null
                var tempNote: String? = null
                var tempOrder: Short? = null
                var tempPictureFileName: String? = null
                var tempPhoto: Long? = null
                var tempRg: String? = null
                var tempCpf: Long? = null
                var tempGenarateQrCode: Boolean? = null
                var tempPrefix: String? = null
                var tempRegisterRealty: Boolean? = null

                // The nested customer is read by the same helper that wrote it, and the result is
                // cast to the nullable type.
                val customer = CustomParcelers.Companion.ObjectParcel.create(parcel) as Customer?
                val code = if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt().toShort()
                val realty = CustomParcelers.Companion.ObjectParcel.create(parcel) as Realty?
                tempName = parcel.readString()
                // A boolean takes two ints: a flag, then 1 or 0. The sequence 1, 0 gives false,
                // while a single 0 leaves the value null, so null and false stay distinct.
                if (parcel.readInt() != 0)
                    tempResponsibleOfRealty = parcel.readInt() != 0
                tempRelationWithResponsible = parcel.readString()
                // Prefix is read straight after the relation text, matching its place in
                // writeToParcel, even though both are plain strings.
                tempPrefix = parcel.readString()


                // Telephone provider was widened from Short to Int when written, and toShort
                // restores it here.
                if (parcel.readInt() != 0)
                    tempTelephoneProvider = parcel.readInt().toShort()
                if (parcel.readInt() != 0)
                    tempAreaCodeCellphone = parcel.readInt()
                if (parcel.readInt() != 0)
                    tempCellphone = parcel.readInt()
                if (parcel.readInt() != 0)
                    tempAreaCodeWorkPhone = parcel.readInt()
                if (parcel.readInt() != 0)
                    tempWorkPhone = parcel.readInt()
                // These strings have no flag of their own; readString returns null where
                // writeString stored a null.
                tempExtensionWorkPhone = parcel.readString()
                tempRadioId = parcel.readString()
                tempEmail = parcel.readString()
                tempBirth = parcel.readString()
                tempNote = parcel.readString()
                if (parcel.readInt() != 0)
                    tempOrder = parcel.readInt().toShort()
                tempPictureFileName = parcel.readString()
                // Photo uses the same flag pattern, but its value is read as a Long with readLong
                // to match writeLong.
                if (parcel.readInt() != 0)
                    tempPhoto = parcel.readLong()
                tempRg = parcel.readString()

                // CPF is also a flagged Long, read after rg to match the writer's order.
                if (parcel.readInt() != 0)
                    tempCpf = parcel.readLong()



                // The mobile user object sits between cpf and the QR-code flag in the stream.
                val userMobile = CustomParcelers.Companion.ObjectParcel.create(parcel) as UserMobile?

                if (parcel.readInt() != 0)
                    // This boolean is decoded the same way as responsibleOfRealty: a flag, then 1
                    // for true or 0 for false.
                    tempGenarateQrCode = parcel.readInt() != 0

                // registerRealty is the last value written, so it must stay the last value read.
                if (parcel.readInt() != 0)
                    tempRegisterRealty = parcel.readInt() != 0


                // Every property comes from the reads above; any property this constructor call
                // leaves out keeps its default of null.
                return Dweller(
                    customer = customer,
                    code = code,
                    realty = realty,
                    name = tempName,
                    responsibleOfRealty = tempResponsibleOfRealty,
                    relationWithResponsible = tempRelationWithResponsible,
                    prefix = tempPrefix,
                    telephoneProvider = tempTelephoneProvider,
                    areaCodeCellPhone = tempAreaCodeCellphone,
                    cellPhone = tempCellphone,
                    areaCodeWorkPhone = tempAreaCodeWorkPhone,
                    workPhone = tempWorkPhone,
                    extensionWorkPhone = tempExtensionWorkPhone,
                    radioID = tempRadioId,
                    email = tempEmail,
                    birth = tempBirth,
                    note = tempNote,
                    order = tempOrder,
                    pictureFileName = tempPictureFileName,
                    photo = tempPhoto,
                    rg = tempRg,
                    cpf = tempCpf,
                    userMobile = userMobile,
                    generateQrCode = tempGenarateQrCode,
                    registerRealty = tempRegisterRealty
                )
            }

            // Returns an array of nulls of the requested size, as the Parcelable contract
            // requires, for the platform to fill.
            override fun newArray(size: Int): Array<Dweller?> {
                return arrayOfNulls(size)
            }
        }
    }


    // Returns 0, so no special contents such as file descriptors are flagged.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in the fixed order that createFromParcel reads them, using an int flag before
    // each nullable number or boolean.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(CustomParcelers.Companion.ObjectParcel) { customer.write(dest, flags) }

        // Null is written as a single 0 with no value after it. The reader relies on this to avoid
        // consuming the next field's data.
        if(code == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            // The non-null assertion holds because this branch runs only after the null check; the
            // Short is widened to Int for writeInt.
            dest.writeInt(code!!.toInt())
        }
        with(CustomParcelers.Companion.ObjectParcel) { realty.write(dest, flags) }

        dest.writeString(name)

        // Writes a present flag and then 1 or 0, so a false value becomes 1, 0 and a null becomes
        // just 0.
        if(responsibleOfRealty == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(if (responsibleOfRealty!!) 1 else 0)
        }

        dest.writeString(relationWithResponsible)
        dest.writeString(prefix)

        // The four phone-related fields that follow repeat the same flag-then-value pattern, in
        // the order the reader expects.
        if(telephoneProvider == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(telephoneProvider!!.toInt())
        }
        if(areaCodeCellPhone == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(areaCodeCellPhone!!)
        }
        if(cellPhone == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(cellPhone!!)
        }
        if(areaCodeWorkPhone == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(areaCodeWorkPhone!!)
        }
        if(workPhone == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(workPhone!!)
        }
        // These nullable strings are written without flags, because writeString stores null
        // itself.
        dest.writeString(extensionWorkPhone)
        dest.writeString(radioID)
        dest.writeString(email)
        dest.writeString(birth)
        dest.writeString(note)
        if(order == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(order!!.toInt())
        }

        dest.writeString(pictureFileName)

        // Photo is written as a Long after its flag; changing it to writeInt would break the
        // readLong on the other side.
        if(photo == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeLong(photo!!)
        }

        dest.writeString(rg)

        if(cpf == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeLong(cpf!!)
        }

        // The nested user object goes through ObjectParcel, keeping the same position it is read
        // from in createFromParcel.
        with(CustomParcelers.Companion.ObjectParcel) { userMobile.write(dest, flags) }

        if(generateQrCode == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(if (generateQrCode!!) 1 else 0)
        }

        // Ends the stream; any field added later must be appended both here and at the end of
        // createFromParcel.
        if(registerRealty == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            dest.writeInt(if (registerRealty!!) 1 else 0)
        }
    }
}
