/*
 * Models a rule linking a customer, a realty and a service provider to a date range, an hour
 * range, weekday and holiday flags and a block flag. It is serialized to JSON under Portuguese
 * keys through kotlinx.serialization, with dates converted by Serializers.DateSerializer. It also
 * travels between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * handle the fields in the same fixed order, so any change to one must be made to the other.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Serializers
import com.dorreto.monimobile.utils.CustomParcelers
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is missing from the JSON, the constructor default is used. anyHour therefore starts
 * as true, while every other flag starts as false.
 */
@Serializable
data class ServiceProviderRule(
    @SerialName("cliente")
    override var customer: Customer? = null,
    @SerialName("codigo")
    override var code: Int? = null,
    @SerialName("imovel")
    override var realty: Realty? = null,
    @SerialName("prestserv")
    var serviceProvider: ServiceProvider? = null,
    @SerialName("datainicio")
    @Serializable(with = Serializers.DateSerializer::class)
    override var startDate: Date? = null,
    @SerialName("datafim")
    @Serializable(with = Serializers.DateSerializer::class)
    override var endDate: Date? = null,
    @SerialName("qualquerdata")
    override var anyDate: Boolean = false,
    @SerialName("horainicio")
    @Serializable(with = Serializers.DateSerializer::class)
    override var startHour: Date? = null,
    @SerialName("horafim")
    @Serializable(with = Serializers.DateSerializer::class)
    override var endHour: Date? = null,
    @SerialName("qualquerhora")
    override var anyHour: Boolean = true,
    @SerialName("segunda")
    override var monday: Boolean = false,
    @SerialName("terca")
    override var tuesday: Boolean = false,
    @SerialName("quarta")
    override var wednesday: Boolean = false,
    @SerialName("quinta")
    override var thursday: Boolean = false,
    @SerialName("sexta")
    override var friday: Boolean = false,
    @SerialName("sabado")
    override var saturday: Boolean = false,
    @SerialName("domingo")
    override var sunday: Boolean = false,
    @SerialName("feriado")
    override var holiday: Boolean = false,
    @SerialName("qualquerdia")
    override var anyDay: Boolean = false,
    @SerialName("bloquear")
    override var block: Boolean = false,
) : Rules(), Parcelable {

    // Returning 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // The write order is customer, code, realty, serviceProvider, the two dates, anyDate, the two
    // hours, anyHour, the seven weekdays, holiday, anyDay and block. There are no field tags, so
    // reading depends only on position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // customer, realty and serviceProvider are written with ObjectParcel.write and must be
            // read back with ObjectParcel.create at the same positions.
            CustomParcelers.Companion.ObjectParcel.write(customer, this, flags)
            // Presence flag followed by the value, 0 alone when absent
            val code = this@ServiceProviderRule.code
            if (code == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(code)
            }
            CustomParcelers.Companion.ObjectParcel.write(realty, this, flags)
            CustomParcelers.Companion.ObjectParcel.write(serviceProvider, this, flags)
            // Dates and hours are stored through Java serialization, and readSerializable returns
            // them as Date? in the reader.
            writeSerializable(startDate)
            writeSerializable(endDate)
            // Booleans are stored as 1 or 0. The reader treats any nonzero int as true.
            writeInt(if (anyDate) 1 else 0)
            writeSerializable(startHour)
            writeSerializable(endHour)
            writeInt(if (anyHour) 1 else 0)
            writeInt(if (monday) 1 else 0)
            writeInt(if (tuesday) 1 else 0)
            writeInt(if (wednesday) 1 else 0)
            writeInt(if (thursday) 1 else 0)
            writeInt(if (friday) 1 else 0)
            writeInt(if (saturday) 1 else 0)
            writeInt(if (sunday) 1 else 0)
            writeInt(if (holiday) 1 else 0)
            writeInt(if (anyDay) 1 else 0)
            writeInt(if (block) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceProviderRule> = object : Parcelable.Creator<ServiceProviderRule> {
            override fun createFromParcel(parcel: Parcel): ServiceProviderRule {
                return ServiceProviderRule(
                    customer = CustomParcelers.Companion.ObjectParcel.create(parcel) as Customer?,
                    code = if (parcel.readInt() == 0) null else parcel.readInt(),
                    realty = CustomParcelers.Companion.ObjectParcel.create(parcel) as Realty?,
                    serviceProvider = CustomParcelers.Companion.ObjectParcel.create(parcel) as ServiceProvider?,
                    startDate = parcel.readSerializable() as Date?,
                    endDate = parcel.readSerializable() as Date?,
                    anyDate = parcel.readInt() != 0,
                    startHour = parcel.readSerializable() as Date?,
                    endHour = parcel.readSerializable() as Date?,
                    anyHour = parcel.readInt() != 0,
                    monday = parcel.readInt() != 0,
                    tuesday = parcel.readInt() != 0,
                    wednesday = parcel.readInt() != 0,
                    thursday = parcel.readInt() != 0,
                    friday = parcel.readInt() != 0,
                    saturday = parcel.readInt() != 0,
                    sunday = parcel.readInt() != 0,
                    holiday = parcel.readInt() != 0,
                    anyDay = parcel.readInt() != 0,
                    block = parcel.readInt() != 0
                )
            }

            // Returns an array filled with nulls, as the Parcelable.Creator contract expects.
            override fun newArray(size: Int): Array<ServiceProviderRule?> {
                return arrayOfNulls(size)
            }
        }
    }

}
