/*
 * Holds one login's customer and central data together with password and command settings, and
 * carries it across Android Parcels. writeToParcel writes the thirteen fields in a fixed order and
 * Creator reads them back in that same order, so adding, removing or reordering a field means
 * changing both together. The nullable idLogin travels as a presence flag followed by a long, and
 * booleans travel as 0/1 ints. equals and hashCode cover every constructor field.
 */
package com.dorreto.monimobile.model.alarm

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Model
import java.util.Date

data class AlarmWidgetModel(
        var idLogin: Long? = null,
        var lastAccess: Date? = null,
        var login: String = "",
        var customerCode: Int = 0,
        var customerSecondCode: String = "",
        var partition: String = "",
        var customerName: String = "",
        var centralCode: Int = 0,
        var centralName: String = "",
        var hasPassword: Boolean = false,
        var password: String = "",
        var multipleArmDisarm: Boolean = false,
        var mobileCommandTimeout: Int = 45000
): Model(), Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AlarmWidgetModel> = Creator()
    }

    /**
     * Rebuilds an instance from a Parcel positionally; a mismatch with writeToParcel shifts every
     * later read.
     */
    class Creator : Parcelable.Creator<AlarmWidgetModel> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel) = AlarmWidgetModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
        )

        /**
         * Parcel uses this when reading arrays of this type; slots start as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<AlarmWidgetModel>(size)
    }

    /**
     * Compares the same thirteen fields in constructor order, so two logins differing only in
     * password or lastAccess are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlarmWidgetModel) return false
        if (idLogin != other.idLogin) return false
        if (lastAccess != other.lastAccess) return false
        if (login != other.login) return false
        if (customerCode != other.customerCode) return false
        if (customerSecondCode != other.customerSecondCode) return false
        if (partition != other.partition) return false
        if (customerName != other.customerName) return false
        if (centralCode != other.centralCode) return false
        if (centralName != other.centralName) return false
        if (hasPassword != other.hasPassword) return false
        if (password != other.password) return false
        if (multipleArmDisarm != other.multipleArmDisarm) return false
        if (mobileCommandTimeout != other.mobileCommandTimeout) return false

        return true
    }

    /**
     * Folds each field with the multiplier 31, using 0 for a null idLogin or lastAccess and adding
     * Int fields directly, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = idLogin?.hashCode() ?: 0
        result = 31 * result + (lastAccess?.hashCode() ?: 0)
        result = 31 * result + login.hashCode()
        result = 31 * result + customerCode
        result = 31 * result + customerSecondCode.hashCode()
        result = 31 * result + partition.hashCode()
        result = 31 * result + customerName.hashCode()
        result = 31 * result + centralCode
        result = 31 * result + centralName.hashCode()
        result = 31 * result + hasPassword.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + multipleArmDisarm.hashCode()
        result = 31 * result + mobileCommandTimeout
        return result
    }

    /**
     * 0 means no file descriptors are carried.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For idLogin = 7 this writes 1 then 7L; for null it writes only 0, and the reader skips
        // readLong.
        if (idLogin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(idLogin!!)
        }
        // A null Date is accepted here and comes back as null through the Date? cast.
        dest.writeSerializable(lastAccess)
        // Strings are non-null, so the reader's readString()!! holds.
        dest.writeString(login)
        dest.writeInt(customerCode)
        dest.writeString(customerSecondCode)
        dest.writeString(partition)
        dest.writeString(customerName)
        dest.writeInt(centralCode)
        dest.writeString(centralName)
        // Read back as true for any nonzero int.
        dest.writeInt(if (hasPassword) 1 else 0)
        dest.writeString(password)
        dest.writeInt(if (multipleArmDisarm) 1 else 0)
        dest.writeInt(mobileCommandTimeout)
    }
}
