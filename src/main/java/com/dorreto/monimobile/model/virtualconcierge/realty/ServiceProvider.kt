/*
 * Holds a service provider record that is decoded from JSON by kotlinx.serialization, using
 * Portuguese keys and Serializers.DateSerializer for dates, and passed between Android components
 * as a Parcelable. writeToParcel writes the fields in declaration order, and the private parcel
 * constructor, reached through CREATOR, reads them back in exactly that order, so both must always
 * change together. Nullable numbers carry an Int flag before the value. Strings rely on Parcel's
 * own null handling, dates use Java serialization, and customer and realty go through
 * ObjectParcel.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Serializers
import com.dorreto.monimobile.utils.CustomParcelers.Companion.ObjectParcel
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing a key still decodes: most fields become
 * null and code becomes 0.
 */
@Serializable
data class ServiceProvider(
    @SerialName(value = "nome")
    var name: String? = null,

    @SerialName(value = "inicio")
    @Serializable(with = Serializers.DateSerializer::class)
    var start: Date? = null,

    @SerialName(value = "fim")
    @Serializable(with = Serializers.DateSerializer::class)
    var end: Date? = null,

    @SerialName(value = "codigo")
    var code: Int = 0,

    @SerialName(value = "cliente")
    var customer: Customer? = null,

    @SerialName(value = "imovel")
    var realty: Realty? = null,

    @SerialName(value = "prefixo")
    var prefix: String? = null,

    @SerialName(value = "operadora")
    var phoneOperator: Short? = null,

    @SerialName(value = "ddd")
    var areaCode: Int? = null,

    @SerialName(value = "telefone")
    var phone: Int? = null,

    @SerialName(value = "dddcelular")
    var areaCodeCellPhone: Int? = null,

    @SerialName(value = "celular")
    var cellPhone: Int? = null,

    @SerialName(value = "ramal")
    var branchLine: String? = null,

    @SerialName(value = "observacao")
    var note: String? = null,

    @SerialName(value = "rg")
    var rg: String? = null,

    @SerialName(value = "cpf")
    var cpf: Long? = null,

    @SerialName(value = "arquivofoto")
    var photoFile: String? = null,

    @SerialName(value = "photo")
    var photo: Long? = null,

    @SerialName(value = "tiposervico")
    var serviceType: String? = null,
) : Entity(), Parcelable {
    // Nullable numbers are stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt(),
        ObjectParcel.create(parcel) as Customer?,
        ObjectParcel.create(parcel) as Realty?,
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
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
        parcel.writeInt(code)
        // The constructor reads these two with ObjectParcel.create in the same slots, so their
        // order relative to the surrounding fields must not change.
        ObjectParcel.write(customer, parcel, flags)
        ObjectParcel.write(realty, parcel, flags)
        parcel.writeString(prefix)
        // The flag is 1 when present and 0 when null, and the value is written only when present.
        // For example, null writes just 0, while 5 writes 1 then 5. The Short is widened to Int
        // here, and the constructor narrows it back with readInt().toShort().
        parcel.writeInt(phoneOperator?.let { it.toInt().let { 1 } } ?: 0)
        phoneOperator?.let { parcel.writeInt(it.toInt()) }
        // The same flag-then-value pattern is used for each nullable Int, and the constructor
        // reads the flag first to decide whether a value follows.
        parcel.writeInt(areaCode?.let { 1 } ?: 0)
        areaCode?.let { parcel.writeInt(it) }
        parcel.writeInt(phone?.let { 1 } ?: 0)
        phone?.let { parcel.writeInt(it) }
        parcel.writeInt(areaCodeCellPhone?.let { 1 } ?: 0)
        areaCodeCellPhone?.let { parcel.writeInt(it) }
        parcel.writeInt(cellPhone?.let { 1 } ?: 0)
        cellPhone?.let { parcel.writeInt(it) }
        parcel.writeString(branchLine)
        parcel.writeString(note)
        parcel.writeString(rg)
        // cpf and photo are Longs, so after the flag the value uses writeLong, matching readLong
        // on the read side.
        parcel.writeInt(cpf?.let { 1 } ?: 0)
        cpf?.let { parcel.writeLong(it) }
        parcel.writeString(photoFile)
        parcel.writeInt(photo?.let { 1 } ?: 0)
        photo?.let { parcel.writeLong(it) }
        parcel.writeString(serviceType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceProvider> {
            override fun createFromParcel(parcel: Parcel): ServiceProvider {
                return ServiceProvider(parcel)
            }

            // Returns an empty array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ServiceProvider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
