/*
 * Carries a shortcut type and an optional login id across a Parcel, writing the enum by its name
 * and the id behind a 0/1 presence flag. CREATOR must read the fields back in the same order that
 * writeToParcel writes them.
 */
package com.dorreto.monimobile.model.shortcut

import android.os.Parcel
import android.os.Parcelable

import com.dorreto.monimobile.model.base.Model

data class AppShortcutModel(
    var shortcutType: Shortcut.Type = Shortcut.Type.HOME,
    var idLogin: Long? = null,
): Model(), Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AppShortcutModel> {
            override fun createFromParcel(parcel: Parcel): AppShortcutModel {
                val index = parcel.readString()
                // valueOf throws if the stored name matches no Shortcut.Type constant, and a null
                // string fails at the !! first.
                val type = Shortcut.Type.valueOf(index!!)

                return AppShortcutModel(
                    shortcutType = type,
                    idLogin = parcel.readInt().let { if (it == 0) null else { parcel.readLong() } },
                )
            }
            override fun newArray(size: Int): Array<AppShortcutModel?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortcutType.name)
        if(idLogin == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(idLogin!!)
        }
    }
}
