/*
 * Holds a service order that is decoded from JSON with kotlinx.serialization under Portuguese
 * keys, copied field by field onto another instance through assignTo, and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, because a Parcel is read back strictly in sequence. Nullable Ints,
 * Longs, nested objects and the problem list are each preceded by an int flag, 0 for null and 1
 * for present. Strings, Dates and pendingExecutionReason carry no flag, because the Parcel calls
 * used for them encode null themselves.
 */
package com.dorreto.monimobile.model.serviceorder

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.Serializers
import java.util.ArrayList
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName is the JSON key for the property. kotlinx key matching is case-sensitive by
 * default, so the mixed-case keys SituacaoAutorizacao and CanAuthorize must arrive spelled exactly
 * as written.
 */
@Serializable
data class ServiceOrder (
    @SerialName("codigo")
    var code:Int = 0,
    @SerialName("cliente")
    var customer: ServiceOrderCustomer? = null,
    @SerialName("datahoraagendamento")
    @Serializable(Serializers.DateSerializer::class)
    var dateTimerSchedule: Date? = null,
    @SerialName("tecnico")
    var technician: ServiceOrderUser? = null,
    @SerialName("observacaosituacao")
    var situationNote: String? = null,
    @SerialName("situacaoexecucao")
    var situationExecution: Int? = null,
    @SerialName("requerente")
    var claimant: String? = null,
    @SerialName("observacao")
    var note : String? = null,
    @SerialName("datahoracriacao")
    @Serializable(Serializers.DateSerializer::class)
    var dateTime : Date? = null,
    @SerialName("usuarios")
    var users: String? = null,
    @SerialName("setores")
    var zones: String? = null,
    @SerialName("detalhesexecucao")
    var executionDetails: String? = null,
    @SerialName("problemas")
    var problems: List<CodeDescription>? = null,
    @SerialName("assinatura")
    var signature: Long? = null,
    @SerialName("assinaturabase64")
    var signatureBase64: String? = null,
    @SerialName("dataautorizacao")
    @Serializable(Serializers.DateSerializer::class)
    var authorizationDate : Date? = null,
    @SerialName("SituacaoAutorizacao")
    var authorizationSituation: Int? = null,
    @SerialName("observacaoautorizacao")
    var authorizationDescription: String? = null,
    @SerialName("CanAuthorize")
    var canAuthorizeServiceOrder: Boolean = false,
    @SerialName("motivoexecucaopendente")
    var pendingExecutionReason: CodeDescription? = null,

    ) : Entity(),Parcelable {
    /**
     * Sent as the ordinal (ServiceOrderPrioritySerializer), as ServiceOrderCustomer's
     * serviceOrderPriority.
     */
    enum class Priority {
        /**
         * Declaration order fixes the ordinals Low=0, Normal=1 and High=2 that are sent, so
         * reordering or inserting entries changes the meaning of values already stored or sent.
         */
        Low {override fun description(): Int = R.string.wd_so_priority_low},
        Normal {override fun description(): Int = R.string.wd_so_priority_normal},
        High {override fun description(): Int = R.string.wd_so_priority_high};

        /**
         * The string resource that names the priority.
         */
        @StringRes abstract fun description(): Int
    }

    // For a ServiceOrder destination, every property is overwritten, including with nulls. Object
    // and list values such as customer, technician and problems are assigned by reference, so both
    // instances then share them. Any other Model destination goes to Entity's handling.
    override fun assignTo(dest: Model) {
        when (dest) {
            is ServiceOrder -> {
                dest.code = code
                dest.customer = customer
                dest.dateTimerSchedule = dateTimerSchedule
                dest.technician = technician
                dest.situationNote = situationNote
                dest.situationExecution = situationExecution
                dest.claimant = claimant
                dest.note = note
                dest.dateTime = dateTime
                dest.users = users
                dest.zones = zones
                dest.executionDetails = executionDetails
                dest.problems = problems
                dest.signature = signature
                dest.signatureBase64 = signatureBase64
                dest.authorizationDate = authorizationDate
                dest.authorizationSituation = this.authorizationSituation
                dest.authorizationDescription = authorizationDescription
                dest.canAuthorizeServiceOrder = canAuthorizeServiceOrder
                dest.pendingExecutionReason = this.pendingExecutionReason
            }
            else -> super.assignTo(dest)
        }
    }
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is the name Android looks up
         * when it recreates a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceOrder> = object : Parcelable.Creator<ServiceOrder> {
            // Reads mirror writeToParcel one for one. A single missing or extra read shifts every
            // later value and corrupts the rest of the object.
            override fun createFromParcel(parcel: Parcel): ServiceOrder {
                val code : Int = parcel.readInt()
                val customerFlag = parcel.readInt()
                // Any nonzero flag means the customer's own parcel data follows, written by
                // ServiceOrderCustomer.writeToParcel.
                val customer : ServiceOrderCustomer? = when(customerFlag) {
                    0-> null
                    else -> ServiceOrderCustomer.CREATOR.createFromParcel(parcel)
                }
                // readSerializable returns null when null was written, so the nullable cast holds
                // for an unset date.
                val dateTimerSchedule = parcel.readSerializable() as Date?
                val technicianFlag = parcel.readInt()
                val technician : ServiceOrderUser?  = when(technicianFlag) {
                    0-> null
                    else -> ServiceOrderUser.CREATOR.createFromParcel(parcel)
                }
                val situationNote = parcel.readString()

                val situationExecutionFlag = parcel.readInt()
                // The flag is needed because a Parcel int has no null. Without it, 0 would be
                // indistinguishable from an unset situation.
                val situationExecution : Int? = when(situationExecutionFlag) {
                    0-> null
                    else -> parcel.readInt()
                }
                val claimant= parcel.readString()
                val note = parcel.readString()
                val dateTime = parcel.readSerializable() as Date?
                val users= parcel.readString()
                val zones= parcel.readString()
                val executionDetails= parcel.readString()
                val problemsFlag = parcel.readInt()
                // Layout is flag, count, then one parcelable per element. For example, two
                // problems are read as 1, 2, item, item, and an empty list is read as 1, 0.
                var problems : ArrayList<CodeDescription>?
                problems = when(problemsFlag) {
                    0-> null
                    else -> {
                        val problemCount = parcel.readInt()
                        problems = ArrayList(problemCount)
                        for (idx in 0 until problemCount) {
                            // The class loader lets the Parcel resolve the CodeDescription class.
                            // The read can return null, and the cast below lets such a null be
                            // added to the list.
                            val problem : CodeDescription? = parcel.readParcelable<CodeDescription>(ServiceOrder::class.java.classLoader)
                            @Suppress("UNCHECKED_CAST")
                            (problems as ArrayList<CodeDescription?>).add(problem)
                        }
                        problems
                    }
                }
                val signatureFlag = parcel.readInt()
                val signature : Long? = when(signatureFlag) {
                    0-> null
                    else -> parcel.readLong()
                }

                val signatureBase64= parcel.readString()
                val authorizationDate= parcel.readSerializable() as Date?
                val authorizationSituationFlag = parcel.readInt()
                val authorizationSituation : Int? = when(authorizationSituationFlag) {
                    0-> null
                    else -> parcel.readInt()
                }
                val authorizationDescription= parcel.readString()
                // The boolean travels as an int, and any nonzero value reads back as true.
                val canAuthorizeServiceOrder = parcel.readInt() != 0
                // There is no flag here, because readParcelable returns null when writeParcelable
                // was given null.
                val pendingExecutionReason : CodeDescription? = parcel.readParcelable<CodeDescription>(ServiceOrder::class.java.classLoader)
                return ServiceOrder(
                    code,
                    customer,
                    dateTimerSchedule,
                    technician,
                    situationNote,
                    situationExecution,
                    claimant,
                    note,
                    dateTime,
                    users,
                    zones,
                    executionDetails,
                    problems,
                    signature,
                    signatureBase64,
                    authorizationDate,
                    authorizationSituation,
                    authorizationDescription,
                    canAuthorizeServiceOrder,
                    pendingExecutionReason
                )
            }

            // Android uses this to allocate arrays of ServiceOrder, for example when a typed array
            // is read from a Parcel.
            override fun newArray(size: Int): Array<ServiceOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // This write order is the contract that createFromParcel reads back. Adding a field means
    // inserting it at the same position in both methods.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        when(customer) {
            null-> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                // The !! is needed because a mutable var property cannot be smart-cast after the
                // null check.
                customer!!.writeToParcel(dest,flags)
            }
        }
        // writeSerializable accepts null and writes a marker that readSerializable turns back into
        // null.
        dest.writeSerializable(dateTimerSchedule)
        when(technician) {
            null -> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                technician!!.writeToParcel(dest,flags)
            }
        }
        dest.writeString(situationNote)
        when(situationExecution) {
            null -> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                dest.writeInt(situationExecution!!)
            }
        }
        dest.writeString(claimant)
        dest.writeString(note)
        dest.writeSerializable(dateTime)
        dest.writeString(users)
        dest.writeString(zones)
        dest.writeString(executionDetails)

        // When problems is null, only the 0 flag is written and no count follows.
        when(problems) {
            null -> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                // The count must come before the elements so the reader knows how many parcelables
                // to read.
                dest.writeInt(problems!!.size)
                for (p : CodeDescription in problems!!) {
                    dest.writeParcelable(p,flags)
                }
            }
        }
        when(signature) {
            null -> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                dest.writeLong(signature!!)
            }
        }
        dest.writeString(signatureBase64)
        dest.writeSerializable(authorizationDate)
        when(authorizationSituation) {
            null -> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                dest.writeInt(authorizationSituation!!)
            }
        }
        dest.writeString(authorizationDescription)
        // Parcel writes the boolean as an int to match the readInt() != 0 on the reading side.
        dest.writeInt(if (canAuthorizeServiceOrder) 1 else 0)
        // A null pendingExecutionReason is passed straight through, and the Parcel records the
        // null itself.
        dest.writeParcelable(pendingExecutionReason,flags)
    }

}
