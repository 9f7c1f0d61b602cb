/*
 * Carries a camera's code and URL so that it can pass between Android components as a Parcelable.
 */
package com.dorreto.monimobile.model.camera

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Model

class Camera(
    val code: Int,
    val url: String
) : Model(), Parcelable {

    override fun toString(): String {
        return "Camera(code=$code, url='$url') ${super.toString()}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in the same order that createFromParcel reads them back: code, then
        // url.
        parcel.writeInt(code)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Camera> {
        override fun createFromParcel(parcel: Parcel): Camera {
            return Camera(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Camera?> {
            return arrayOfNulls(size)
        }
    }
}
