/*
 * Holds eight editable customer text fields on top of the base customer model and makes them
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order. Only these eight properties travel through a parcel.
 */
package com.dorreto.monimobile.model.survey

import android.os.Parcel
import android.os.Parcelable

class Customer(var companyName: String, var contactName: String, var city: String, var addressReference: String, var keysNumber: String, var keysDescription: String, var keyword: String, var password: String) : com.dorreto.monimobile.model.customer.Customer(), Parcelable {

    override fun toString(): String {
        return "Customer(companyName=$companyName, contactName=$contactName, city=$city, addressReference=$addressReference, keysNumber=$keysNumber, keysDescription=$keysDescription, keyword=$keyword, password=$password) ${super.toString()}"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, companyName first and password last.
     * createFromParcel reads them back positionally, so adding, removing or reordering a write
     * here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyName)
        parcel.writeString(contactName)
        parcel.writeString(city)
        parcel.writeString(addressReference)
        parcel.writeString(keysNumber)
        parcel.writeString(keysDescription)
        parcel.writeString(keyword)
        parcel.writeString(password)
    }

    companion object CREATOR : Parcelable.Creator<Customer> {
        /**
         * Each read maps to the constructor argument in the same position. A null string from the
         * parcel makes the !! throw NullPointerException instead of building a Customer.
         */
        override fun createFromParcel(parcel: Parcel) = Customer(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<Customer>(size)
    }
}
