/*
 * Customer is a serializable entity that carries one optional integer code. assignTo can copy that
 * code onto another model, and the Parcelable members move it through Android Parcels.
 * writeToParcel and Creator.createFromParcel must read and write in the same order: a presence
 * flag first, then the value.
 */
package com.dorreto.monimobile.model.register

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Customer(
    @SerialName("codigo")
    var code: Int? = null
) : Entity(), Parcelable {
    /**
     * Only a Customer target receives the code; any other target falls back to the base class
     * copy.
     */
    override fun assignTo(dest: Model) {
        when(dest) {
            is Customer -> dest.run {
                code = this@Customer.code
            }
            else -> super.assignTo(dest)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag marks whether a code follows
        val code = code
        // Copying the mutable property into a local lets this null check smart-cast it to Int.
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = Creator()
    }

    class Creator : Parcelable.Creator<Customer> {
        /**
         * The flag is read first, and the value only when the flag is nonzero. For example, code 7
         * is written as 1 then 7 and read back as 7, while a null code is written as a single 0.
         */
        override fun createFromParcel(parcel: Parcel): Customer = parcel.run {
            Customer(
                code = if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }
}
