/*
 * Code and description pair, read from JSON keys codigo and descricao and passed between Android
 * components as a Parcelable. The assignTo method copies both fields into another CodeDescription.
 * The parcel holds a presence flag, then the code if present, then the description, and CREATOR
 * reads them back in that order.
 */
package com.dorreto.monimobile.model.base

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class CodeDescription(
    @SerialName("codigo")
    var code: Int?=null,
    @SerialName("descricao")
    var description: String?=null
) : Entity(), Parcelable {

    /**
     * Any other destination falls through to Model, which throws.
     */
    public override fun assignTo(dest: Model) {
        when (dest) {
            is CodeDescription -> {
                dest.code = code
                dest.description = description
            }

            else -> super.assignTo(dest)
        }
    }

    override fun toString(): String {
        return "CodeDescription(code=$code, description=$description)"
    }

    /**
     * Uses an is check, so a subclass instance can equal a base instance with the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CodeDescription) return false

        if (code != other.code) return false
        if (description != other.description) return false

        return true
    }


    /**
     * Null parts count as 0: code 2 with a null description gives 2*31+0 = 62.
     */
    override fun hashCode(): Int {
        var result = code ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag precedes the nullable code
        val code = code
        if (code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(code)
        }
        out.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CodeDescription> = object : Parcelable.Creator<CodeDescription> {
            override fun createFromParcel(parcel: Parcel): CodeDescription {
                return CodeDescription(
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CodeDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
