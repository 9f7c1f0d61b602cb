/*
 * Extends the code/description base with a checklist string that serializes to JSON under the key
 * "checklist" and can be passed through Android Parcels. assignTo copies state onto another
 * instance, and equals treats two problems as equal when code, description and checklist all
 * match. The parcel round trip goes through writeToParcel and then Creator.
 */
package com.dorreto.monimobile.model.serviceorder

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ServiceOrderProblem(

        @SerialName("checklist")
        var checklist: String? = null

) : CodeDescription(), Parcelable  {


    override fun assignTo(dest: Model) {
        // A destination of any other type is left untouched, including its inherited code and
        // description.
        if (dest !is ServiceOrderProblem) return
        super.assignTo(dest)
        dest.checklist = checklist
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ServiceOrderProblem) {
            // Instances of subclasses can compare equal, because the check uses is rather than an
            // exact class match.
            if (this.code != other.code) return false
            if (this.description != other.description) return false
            if (this.checklist != other.checklist) return false
            return true
        }
        return false
    }


    override fun toString(): String {
        return "CodeDescription(code=${this.code}, description=${this.description}, checklist=${this.checklist})"
    }


    override fun hashCode(): Int {
        var result = super.hashCode()
        result += this.checklist?.hashCode() ?: 0
        return result;
    }


    override fun describeContents(): Int {
        return 0
    }


    // The code, description and checklist are written to the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(this.code)
        dest.writeValue(this.description)
        dest.writeString(this.checklist)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceOrderProblem> = Creator()
    }

    class Creator : Parcelable.Creator<ServiceOrderProblem> {
        override fun createFromParcel(parcel: Parcel): ServiceOrderProblem {
            // The reads mirror the writes in writeToParcel, in the same order, so code and
            // description are restored from the parcel.
            val problem = ServiceOrderProblem()
            problem.code = readParcelValue(parcel)
            problem.description = readParcelValue(parcel)
            problem.checklist = parcel.readString()
            return problem
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> readParcelValue(parcel: Parcel): T {
            return parcel.readValue(ServiceOrderProblem::class.java.classLoader) as T
        }

        override fun newArray(i: Int): Array<ServiceOrderProblem?> {
            return arrayOfNulls(i)
        }
    }
}
