/*
 * Describes a customer's Bluetooth device and makes it Parcelable: writeToParcel flattens the
 * fields and CREATOR rebuilds them in the same order, with enums carried by their names.
 */
package com.dorreto.monimobile.model.bluetooth

import android.os.Parcel
import android.os.Parcelable

import com.dorreto.monimobile.model.base.Model

data class BluetoothDevice(var customerId: Int = 0,
						   var deviceDescription: String = "",
						   var deviceType: DeviceType = DeviceType.Unknown,
						   var deviceVendor: DeviceVendor = DeviceVendor.Unknown,
						   var deviceAddress: String = ""): Model(),
	Parcelable
{
	enum class DeviceType {Unknown, Eddystone}

	enum class DeviceVendor {
		Unknown {override fun description(): String = "Unknown"},
		Ztrax {override fun description(): String = "Ztrax"};

		/**
		 * Each vendor constant supplies its own display text.
		 */
		abstract fun description(): String
	}
	companion object {
		@JvmField val CREATOR = object: Parcelable.Creator<BluetoothDevice> {
			// Reads must follow the write order exactly; a name that matches no constant makes
			// valueOf throw, and a null string fails the !! check.
			override fun createFromParcel(parcel: Parcel): BluetoothDevice = BluetoothDevice(parcel.readInt(),
				parcel.readString()!!, DeviceType.valueOf(parcel.readString()!!),
				DeviceVendor.valueOf(parcel.readString()!!), parcel.readString()!!)
			override fun newArray(size: Int): Array<BluetoothDevice?> = arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0
	override fun writeToParcel(dest: Parcel, flags: Int)
	{
		dest.writeInt(customerId)
		dest.writeString(deviceDescription)
		dest.writeString(deviceType.name)
		dest.writeString(deviceVendor.name)
		dest.writeString(deviceAddress)
	}
}
