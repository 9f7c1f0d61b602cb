/*
 * Models a visitor record that is decoded from JSON by kotlinx.serialization under the keys named
 * in SerialName, and passed between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order
 * straight into the constructor, so the two lists must always change together. Dates use
 * Serializers.DateSerializer for JSON and Java serialization inside parcels, while the nested
 * Customer and Realty go through CustomParcelers' ObjectParcel. Every property has a default, so
 * absent JSON keys leave an empty name, a zero code and nulls elsewhere.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Serializers
import com.dorreto.monimobile.utils.CustomParcelers
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Visitor(
        @SerialName("nome")
        var name: String = "",

        @SerialName("inicio")
        @Serializable(Serializers.DateSerializer::class)
        var start: Date? = null,

        @SerialName("fim")
        @Serializable(Serializers.DateSerializer::class)
        var end: Date? = null,

        @SerialName("codigo")
        var code: Int = 0,

        @SerialName("cliente")
        var customer: Customer? = null,

        @SerialName("imovel")
        var realty: Realty? = null,

        @SerialName("relacaoresponsavel")
        var responsibleRelationship: String? = null,

        @SerialName("prefixo")
        var prefix: String? = null,

        @SerialName("operadora")
        var phoneOperator: Short? = null,

        @SerialName("ddd")
        var areaCode: Int? = null,

        @SerialName("telefone")
        var phone: Int? = null,

        @SerialName("dddcelular")
        var areaCodeCellPhone: Int? = null,

        @SerialName("celular")
        var cellPhone: Int? = null,

        @SerialName("ramal")
        var branchLine: String? = null,

        @SerialName("observacao")
        var note: String? = null,

        @SerialName("rg")
        var rg: String? = null,

        @SerialName("cpf")
        var cpf: Long? = null,

        @SerialName("arquivofoto")
        var photoFile: String? = null,

        @SerialName("photo")
        var photo: Long? = null
) : Entity(), Parcelable {

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // name is a non-null String, so a real string is always written here, which is what lets
        // the reader use !! on the first readString.
        dest.writeString(name)
        dest.writeSerializable(start)
        dest.writeSerializable(end)
        dest.writeInt(code)
        // Customer and Realty both go through the same ObjectParcel helper, and the reader casts
        // the helper's result back to the nullable type at the same position.
        CustomParcelers.Companion.ObjectParcel.write(customer, dest, flags)
        CustomParcelers.Companion.ObjectParcel.write(realty, dest, flags)
        dest.writeString(responsibleRelationship)
        dest.writeString(prefix)
        // The Short is widened to Int because the value is written with writeInt. The reader
        // narrows it again with toShort, which restores any Short value exactly.
        if (phoneOperator == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(phoneOperator!!.toInt())
        }
        if (areaCode == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(areaCode!!)
        }
        if (phone == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(phone!!)
        }
        if (areaCodeCellPhone == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(areaCodeCellPhone!!)
        }
        if (cellPhone == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(cellPhone!!)
        }
        dest.writeString(branchLine)
        dest.writeString(note)
        dest.writeString(rg)
        // cpf and photo are Long, so after the flag they are written with writeLong and must be
        // read with readLong. An Int read there would misalign every later field.
        if (cpf == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeLong(cpf!!)
        }
        dest.writeString(photoFile)
        if (photo == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeLong(photo!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Visitor> = object : Parcelable.Creator<Visitor> {
            // The reads are evaluated left to right as constructor arguments, matching the write
            // order. Example: areaCode 11 is written as 1 then 11, so the reader sees 1, reads 11,
            // and passes 11. A null areaCode is written as a single 0, so the reader sees 0, reads
            // nothing more, and the next read starts on phone's flag.
            override fun createFromParcel(parcel: Parcel): Visitor {
                return Visitor(
                        parcel.readString()!!,
                        parcel.readSerializable() as Date?,
                        parcel.readSerializable() as Date?,
                        parcel.readInt(),
                        CustomParcelers.Companion.ObjectParcel.create(parcel) as Customer?,
                        CustomParcelers.Companion.ObjectParcel.create(parcel) as Realty?,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt().toShort(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong())
            }

            // Android calls this when unparcelling arrays. Every slot starts null and is filled
            // later by createFromParcel.
            override fun newArray(size: Int): Array<Visitor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
