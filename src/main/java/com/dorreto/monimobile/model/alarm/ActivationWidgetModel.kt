/*
 * Holds one activation entry for a widget: the login and customer it belongs to, the activation's
 * code, pgm, action and description, and its on/off and execution state. The class writes its own
 * equals and hashCode, and both cover the same fourteen fields. It moves through a Parcel by way
 * of writeToParcel and CREATOR.createFromParcel. Those two methods must handle the fields in
 * exactly the same order and encoding, or every field after the first mismatch is read wrongly.
 */
package com.dorreto.monimobile.model.alarm

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Model
import java.util.Date

data class ActivationWidgetModel(
    var idLogin: Long? = null,
    var login: String = "",
    var lastAccess: Date? = null,

    var customerCode: Int = 0,
    var customerName: String = "",

    var activationCode: Int = 0,
    var pgm: Int = 0,
    var action: Activation.APgmAction = Activation.APgmAction.Execute,
    var description: String = "",

    var hasStatus:Boolean = false,
    var onOffStatus: OnOffStatus = OnOffStatus.Unknown,
    var showOnWidget: Boolean = true,
    var executingCommand:Boolean = false,
    var executingStatus:ExecutingStatus = ExecutingStatus.None,
): Model(), Parcelable {
    /**
     * The Int values exist for fromValue, but the parcel code stores these constants by name, not
     * by value.
     */
    enum class OnOffStatus(val value: Int) {
        Unknown(-1),
        Off(0),
        On(1);

        companion object {
            fun fromValue(value: Int): OnOffStatus {
                // Only -1, 0 and 1 have their own cases, so any other number maps to Unknown. For
                // example, 7 gives Unknown, the same result as -1.
                return when (value) {
                    -1 -> Unknown
                    0 -> Off
                    1 -> On
                    else -> Unknown
                }
            }
        }
    }

    enum class ExecutingStatus(val value: Int) {
        None(-1),
        Fail(0),
        Success(1);

        companion object {
            fun fromValue(value: Int): ExecutingStatus {
                // Only -1 and 0 have their own cases, so every other number maps to Success. For
                // example, both 2 and -5 give Success.
                return when (value) {
                    -1 -> None
                    0 -> Fail
                    else -> Success

                }
            }
        }
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them, and must be kept in step with
     * it.
     */
    companion object CREATOR : Parcelable.Creator<ActivationWidgetModel> {
        override fun createFromParcel(parcel: Parcel): ActivationWidgetModel {
            // A leading Int of 0 means idLogin was null and no Long follows. Any other flag means
            // a Long comes next. For example, the pair 1, 42 gives idLogin 42.
            val idLogin = parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> parcel.readLong()
                }
            }
            val login = parcel.readString()
            // The Date comes back as a Serializable and is cast, so a null written there is read
            // back as null.
            val lastAccess = parcel.readSerializable() as Date?

            val customerCode = parcel.readInt()
            // The !! throws a NullPointerException if the parcel holds a null string at this
            // position.
            val customerName = parcel.readString()!!

            val activationCode = parcel.readInt()
            val pgm = parcel.readInt()
            // Enums are rebuilt from their names. A name that matches no constant throws
            // IllegalArgumentException, so renaming a constant breaks reading of parcels written
            // under the old name.
            val action = Activation.APgmAction.valueOf( parcel.readString()!!)
            val description = parcel.readString()!!
            // Booleans are stored as Ints, and any nonzero value reads back as true.
            val hasStatus = parcel.readInt() != 0
            val onOffStatus = OnOffStatus.valueOf( parcel.readString()!!)
            val showOnWidget = parcel.readInt() != 0
            val executingCommand = parcel.readInt() != 0
            val executingStatus = ExecutingStatus.valueOf( parcel.readString()!!)

            return ActivationWidgetModel(
                idLogin,
                login!!,
                lastAccess,
                customerCode,
                customerName,
                activationCode,
                pgm,
                action,
                description,
                hasStatus,
                onOffStatus,
                showOnWidget,
                executingCommand,
                executingStatus
            )
        }

        override fun newArray(size: Int): Array<ActivationWidgetModel?> {
            return arrayOfNulls(size)
        }
    }

    //region Overrides
    override fun equals(other: Any?): Boolean {
        // Two instances are equal only when all fourteen fields match. Date and String are
        // compared by value.
        if (this === other) return true
        if (other !is ActivationWidgetModel) return false

        if (this.idLogin != other.idLogin) return false
        if (this.login != other.login) return false
        if (this.lastAccess != other.lastAccess) return false
        if (this.customerCode != other.customerCode) return false
        if (this.customerName != other.customerName) return false
        if (this.activationCode != other.activationCode) return false
        if (this.pgm != other.pgm) return false
        if (this.action != other.action) return false
        if (this.description != other.description) return false
        if (this.hasStatus != other.hasStatus) return false
        if (this.onOffStatus != other.onOffStatus) return false
        if (this.showOnWidget != other.showOnWidget) return false
        if (this.executingCommand != other.executingCommand) return false
        if (this.executingStatus != other.executingStatus) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field into the result with the multiplier 31, using 0 for a null idLogin or
        // lastAccess. Because it uses the same fields as equals, equal objects always get equal
        // hashes.
        var result = idLogin?.hashCode() ?: 0
        result = 31 * result + login.hashCode()
        result = 31 * result + (lastAccess?.hashCode() ?: 0)
        result = 31 * result + customerCode
        result = 31 * result + customerName.hashCode()
        result = 31 * result + activationCode
        result = 31 * result + pgm
        result = 31 * result + action.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + hasStatus.hashCode()
        result = 31 * result + onOffStatus.hashCode()
        result = 31 * result + showOnWidget.hashCode()
        result = 31 * result + executingCommand.hashCode()
        result = 31 * result + executingStatus.hashCode()

        return result
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a presence flag first, so the reader knows whether a Long follows.
        if (idLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(idLogin!!)
        }
        parcel.writeString(login)
        parcel.writeSerializable(lastAccess)
        parcel.writeInt(customerCode)
        parcel.writeString(customerName)
        parcel.writeInt(activationCode)
        parcel.writeInt(pgm)
        // Writes the constant name rather than its ordinal, so reordering constants does not
        // change what is read back.
        parcel.writeString(action.name)
        parcel.writeString(description)
        // True is written as 1 and false as 0, which matches the nonzero test in createFromParcel.
        parcel.writeInt(if (hasStatus) 1 else 0)
        parcel.writeString(onOffStatus.name)
        parcel.writeInt(if (showOnWidget) 1 else 0)
        parcel.writeInt(if (executingCommand) 1 else 0)
        parcel.writeString(executingStatus.name)
    }
    //endregion
}
