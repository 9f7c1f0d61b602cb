/*
 * Holds one customer's disarmed-period schedule as a serializable record. It has a validity range,
 * an activated flag, and, for each weekday plus holidays, two start/end time pairs and a flag for
 * generating an arming failure. kotlinx.serialization maps each Kotlin property to the key named
 * in its @SerialName, routing dates through DateSerializer and flags through
 * IntToBooleanSerializer. assignTo copies every field into another instance, while equals,
 * hashCode and toString walk the same fields in the same declaration order. Adding a field
 * therefore means touching the constructor and all four methods together.
 */
package com.dorreto.monimobile.model.register

import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.Serializers.DateSerializer
import com.dorreto.monimobile.model.base.Serializers.IntToBooleanSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is a nullable var with a null default, so the generated serializer treats each
 * key as optional, and a payload that omits keys still decodes with those properties left null.
 * Each day follows the same five-field pattern: FirstStart, FirstEnd, SecondStart, SecondEnd and
 * GenerateArmingFailure. The serial keys end in i for a start and f for an end, with a 2 suffix
 * for the second pair; for example, comercialsegundai2 maps to mondaySecondStart. As a data class
 * it also gets a generated copy(), which is shallow like plain assignment.
 */
@Serializable
data class CustomerDisarmedPeriods(
    @SerialName("codigo")
    var code: Short? = null,
    @SerialName("cliente")
    var customer: Customer? = null,
    @SerialName("descricao")
    var description: String? = null,
    @Serializable(with = IntToBooleanSerializer::class)
    @SerialName("ativado")
    var activated: Boolean? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("datainicial")
    var initialDate: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("datafinal")
    var finalDate: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialsegundai")
    var mondayFirstStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialsegundaf")
    var mondayFirstEnd: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialsegundai2")
    var mondaySecondStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialsegundaf2")
    var mondaySecondEnd: Date? = null,
    @Serializable(with = IntToBooleanSerializer::class)
    @SerialName("gerarfalhaarmesegunda")
    var mondayGenerateArmingFailure: Boolean? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialtercai")
    var tuesdayFirstStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialtercaf")
    var tuesdayFirstEnd: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialtercai2")
    var tuesdaySecondStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialtercaf2")
    var tuesdaySecondEnd: Date? = null,
    @Serializable(with = IntToBooleanSerializer::class)
    @SerialName("gerarfalhaarmeterca")
    var tuesdayGenerateArmingFailure: Boolean? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialquartai")
    var wednesdayFirstStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialquartaf")
    var wednesdayFirstEnd: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialquartai2")
    var wednesdaySecondStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialquartaf2")
    var wednesdaySecondEnd: Date? = null,
    @Serializable(with = IntToBooleanSerializer::class)
    @SerialName("gerarfalhaarmequarta")
    var wednesdayGenerateArmingFailure: Boolean? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialquintai")
    var thursdayFirstStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialquintaf")
    var thursdayFirstEnd: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialquintai2")
    var thursdaySecondStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialquintaf2")
    var thursdaySecondEnd: Date? = null,
    @Serializable(with = IntToBooleanSerializer::class)
    @SerialName("gerarfalhaarmequinta")
    var thursdayGenerateArmingFailure: Boolean? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialsextai")
    var fridayFirstStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialsextaf")
    var fridayFirstEnd: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialsextai2")
    var fridaySecondStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialsextaf2")
    var fridaySecondEnd: Date? = null,
    @Serializable(with = IntToBooleanSerializer::class)
    @SerialName("gerarfalhaarmesexta")
    var fridayGenerateArmingFailure: Boolean? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialsabadoi")
    var saturdayFirstStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialsabadof")
    var saturdayFirstEnd: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialsabadoi2")
    var saturdaySecondStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialsabadof2")
    var saturdaySecondEnd: Date? = null,
    @Serializable(with = IntToBooleanSerializer::class)
    @SerialName("gerarfalhaarmesabado")
    var saturdayGenerateArmingFailure: Boolean? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialdomingoi")
    var sundayFirstStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialdomingof")
    var sundayFirstEnd: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialdomingoi2")
    var sundaySecondStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialdomingof2")
    var sundaySecondEnd: Date? = null,
    @Serializable(with = IntToBooleanSerializer::class)
    @SerialName("gerarfalhaarmedomingo")
    var sundayGenerateArmingFailure: Boolean? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialferiadoi")
    var holidayFirstStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialferiadof")
    var holidayFirstEnd: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialferiadoi2")
    var holidaySecondStart: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("comercialferiadof2")
    var holidaySecondEnd: Date? = null,
    @Serializable(with = IntToBooleanSerializer::class)
    @SerialName("gerarfalhaarmeferiado")
    var holidayGenerateArmingFailure: Boolean? = null,

    ) : Entity() {

    // Copies this record's state into dest when dest is also a CustomerDisarmedPeriods, and
    // otherwise falls back to Entity's assignTo. Only the customer gets its own object; every
    // other field is a plain assignment. As a result, dest ends up sharing the same java.util.Date
    // instances with this record, and mutating one of those Dates through setTime changes both
    // records.
    override fun assignTo(dest: Model) {
        // The type check doubles as a smart cast, letting the body write dest's properties
        // directly; a destination of any other Model type skips this block entirely, so none of
        // these fields are copied into it.
        if (dest is CustomerDisarmedPeriods) {
            // The customer is copied into a new instance instead of being shared
            customer?.let {
                // This runs only when the source customer is non-null; with a null source,
                // dest.customer is left as it was rather than set to null, so a customer already
                // held by the destination survives the copy.
                dest.customer = Customer()
                // The non-null assertion cannot fail here because dest.customer was set on the
                // line above and nothing runs in between; how deep the copy goes is decided by
                // Customer's own assignTo.
                it.assignTo(dest.customer!!)
            }
            // Unlike the customer, the remaining fields are overwritten unconditionally, so a null
            // here does clear the destination's value; Short, String and Boolean are immutable, so
            // sharing them cannot carry later changes across records.
            dest.code = code
            dest.description = description
            dest.activated = activated
            dest.initialDate = initialDate
            dest.finalDate = finalDate
            // Each weekday block copies its five fields in declaration order; keeping this order
            // aligned with the constructor makes a forgotten field easy to spot when one is added.
            dest.mondayFirstStart = mondayFirstStart
            dest.mondayFirstEnd = mondayFirstEnd
            dest.mondaySecondStart = mondaySecondStart
            dest.mondaySecondEnd = mondaySecondEnd
            dest.mondayGenerateArmingFailure = mondayGenerateArmingFailure
            dest.tuesdayFirstStart = tuesdayFirstStart
            dest.tuesdayFirstEnd = tuesdayFirstEnd
            dest.tuesdaySecondStart = tuesdaySecondStart
            dest.tuesdaySecondEnd = tuesdaySecondEnd
            dest.tuesdayGenerateArmingFailure = tuesdayGenerateArmingFailure
            dest.wednesdayFirstStart = wednesdayFirstStart
            dest.wednesdayFirstEnd = wednesdayFirstEnd
            dest.wednesdaySecondStart = wednesdaySecondStart
            dest.wednesdaySecondEnd = wednesdaySecondEnd
            dest.wednesdayGenerateArmingFailure = wednesdayGenerateArmingFailure
            dest.thursdayFirstStart = thursdayFirstStart
            dest.thursdayFirstEnd = thursdayFirstEnd
            dest.thursdaySecondStart = thursdaySecondStart
            dest.thursdaySecondEnd = thursdaySecondEnd
            dest.thursdayGenerateArmingFailure = thursdayGenerateArmingFailure
            dest.fridayFirstStart = fridayFirstStart
            dest.fridayFirstEnd = fridayFirstEnd
            dest.fridaySecondStart = fridaySecondStart
            dest.fridaySecondEnd = fridaySecondEnd
            dest.fridayGenerateArmingFailure = fridayGenerateArmingFailure
            dest.saturdayFirstStart = saturdayFirstStart
            dest.saturdayFirstEnd = saturdayFirstEnd
            dest.saturdaySecondStart = saturdaySecondStart
            dest.saturdaySecondEnd = saturdaySecondEnd
            dest.saturdayGenerateArmingFailure = saturdayGenerateArmingFailure
            dest.sundayFirstStart = sundayFirstStart
            dest.sundayFirstEnd = sundayFirstEnd
            dest.sundaySecondStart = sundaySecondStart
            dest.sundaySecondEnd = sundaySecondEnd
            dest.sundayGenerateArmingFailure = sundayGenerateArmingFailure
            // Holiday periods use the same five-field shape as the weekdays and are copied last,
            // matching the order used in equals and hashCode.
            dest.holidayFirstStart = holidayFirstStart
            dest.holidayFirstEnd = holidayFirstEnd
            dest.holidaySecondStart = holidaySecondStart
            dest.holidaySecondEnd = holidaySecondEnd
            dest.holidayGenerateArmingFailure = holidayGenerateArmingFailure
        }
        else
            super.assignTo(dest)
    }

    // Builds a multi-line dump with one name=value pair per line, each followed by a comma and a
    // newline, the last pair included, before the closing parenthesis. Null fields print as null,
    // and Dates print through Date.toString in the JVM's default time zone. The customer is
    // embedded through its own toString, so its full text appears inline on the customer line.
    override fun toString(): String {
        return "CustomerProvidence(" +
                "code=$code, \n" +
                "customer=$customer, \n" +
                "description=$description, \n" +
                "activated=$activated, \n" +
                "initialDate=$initialDate, \n" +
                "finalDate=$finalDate, \n" +
                "mondayFirstStart=$mondayFirstStart, \n" +
                "mondayFirstEnd=$mondayFirstEnd, \n" +
                "mondaySecondStart=$mondaySecondStart, \n" +
                "mondaySecondEnd=$mondaySecondEnd, \n" +
                "mondayGenerateArmingFailure=$mondayGenerateArmingFailure, \n" +
                "tuesdayFirstStart=$tuesdayFirstStart, \n" +
                "tuesdayFirstEnd=$tuesdayFirstEnd, \n" +
                "tuesdaySecondStart=$tuesdaySecondStart, \n" +
                "tuesdaySecondEnd=$tuesdaySecondEnd, \n" +
                "tuesdayGenerateArmingFailure=$tuesdayGenerateArmingFailure, \n" +
                "wednesdayFirstStart=$wednesdayFirstStart, \n" +
                "wednesdayFirstEnd=$wednesdayFirstEnd, \n" +
                "wednesdaySecondStart=$wednesdaySecondStart, \n" +
                "wednesdaySecondEnd=$wednesdaySecondEnd, \n" +
                "wednesdayGenerateArmingFailure=$wednesdayGenerateArmingFailure, \n" +
                "thursdayFirstStart=$thursdayFirstStart, \n" +
                "thursdayFirstEnd=$thursdayFirstEnd, \n" +
                "thursdaySecondStart=$thursdaySecondStart, \n" +
                "thursdaySecondEnd=$thursdaySecondEnd, \n" +
                "thursdayGenerateArmingFailure=$thursdayGenerateArmingFailure, \n" +
                "fridayFirstStart=$fridayFirstStart, \n" +
                "fridayFirstEnd=$fridayFirstEnd, \n" +
                "fridaySecondStart=$fridaySecondStart, \n" +
                "fridaySecondEnd=$fridaySecondEnd, \n" +
                "fridayGenerateArmingFailure=$fridayGenerateArmingFailure, \n" +
                "saturdayFirstStart=$saturdayFirstStart, \n" +
                "saturdayFirstEnd=$saturdayFirstEnd, \n" +
                "saturdaySecondStart=$saturdaySecondStart, \n" +
                "saturdaySecondEnd=$saturdaySecondEnd, \n" +
                "saturdayGenerateArmingFailure=$saturdayGenerateArmingFailure, \n" +
                "sundayFirstStart=$sundayFirstStart, \n" +
                "sundayFirstEnd=$sundayFirstEnd, \n" +
                "sundaySecondStart=$sundaySecondStart, \n" +
                "sundaySecondEnd=$sundaySecondEnd, \n" +
                "sundayGenerateArmingFailure=$sundayGenerateArmingFailure, \n" +
                "holidayFirstStart=$holidayFirstStart, \n" +
                "holidayFirstEnd=$holidayFirstEnd, \n" +
                "holidaySecondStart=$holidaySecondStart, \n" +
                "holidaySecondEnd=$holidaySecondEnd, \n" +
                "holidayGenerateArmingFailure=$holidayGenerateArmingFailure, \n" +
                ")"
    }

    // Compares field by field in declaration order and returns false at the first mismatch, so two
    // records that differ only in a holiday field still walk every earlier field first. The !=
    // operator on nullable values treats two nulls as equal and a null against a non-null value as
    // different.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is equal to itself without inspecting any field.
        if (this === other) return true
        // The is check rejects null and every other type, and smart-casts other so its properties
        // can be read in the comparisons below.
        if (other !is CustomerDisarmedPeriods) return false
        // code is a nullable Short, so equal numbers in separate boxes still compare equal because
        // != calls equals rather than comparing references.
        if (code != other.code) return false
        // Customer equality is delegated to Customer's own equals, so whether two records holding
        // distinct but identical customers match depends on that implementation.
        if (customer != other.customer) return false
        if (description != other.description) return false
        if (activated != other.activated) return false
        if (initialDate != other.initialDate) return false
        if (finalDate != other.finalDate) return false
        // Dates are compared by their millisecond value through Date.equals, so two separately
        // created Dates at the same instant count as equal; the order of start and end within a
        // pair is not checked here.
        if (mondayFirstStart != other.mondayFirstStart) return false
        if (mondayFirstEnd != other.mondayFirstEnd) return false
        if (mondaySecondStart != other.mondaySecondStart) return false
        if (mondaySecondEnd != other.mondaySecondEnd) return false
        if (mondayGenerateArmingFailure != other.mondayGenerateArmingFailure) return false
        if (tuesdayFirstStart != other.tuesdayFirstStart) return false
        if (tuesdayFirstEnd != other.tuesdayFirstEnd) return false
        if (tuesdaySecondStart != other.tuesdaySecondStart) return false
        if (tuesdaySecondEnd != other.tuesdaySecondEnd) return false
        if (tuesdayGenerateArmingFailure != other.tuesdayGenerateArmingFailure) return false
        if (wednesdayFirstStart != other.wednesdayFirstStart) return false
        if (wednesdayFirstEnd != other.wednesdayFirstEnd) return false
        if (wednesdaySecondStart != other.wednesdaySecondStart) return false
        if (wednesdaySecondEnd != other.wednesdaySecondEnd) return false
        if (wednesdayGenerateArmingFailure != other.wednesdayGenerateArmingFailure) return false
        if (thursdayFirstStart != other.thursdayFirstStart) return false
        if (thursdayFirstEnd != other.thursdayFirstEnd) return false
        if (thursdaySecondStart != other.thursdaySecondStart) return false
        if (thursdaySecondEnd != other.thursdaySecondEnd) return false
        if (thursdayGenerateArmingFailure != other.thursdayGenerateArmingFailure) return false
        if (fridayFirstStart != other.fridayFirstStart) return false
        if (fridayFirstEnd != other.fridayFirstEnd) return false
        if (fridaySecondStart != other.fridaySecondStart) return false
        if (fridaySecondEnd != other.fridaySecondEnd) return false
        if (fridayGenerateArmingFailure != other.fridayGenerateArmingFailure) return false
        if (saturdayFirstStart != other.saturdayFirstStart) return false
        if (saturdayFirstEnd != other.saturdayFirstEnd) return false
        if (saturdaySecondStart != other.saturdaySecondStart) return false
        if (saturdaySecondEnd != other.saturdaySecondEnd) return false
        if (saturdayGenerateArmingFailure != other.saturdayGenerateArmingFailure) return false
        if (sundayFirstStart != other.sundayFirstStart) return false
        if (sundayFirstEnd != other.sundayFirstEnd) return false
        if (sundaySecondStart != other.sundaySecondStart) return false
        if (sundaySecondEnd != other.sundaySecondEnd) return false
        if (sundayGenerateArmingFailure != other.sundayGenerateArmingFailure) return false
        if (holidayFirstStart != other.holidayFirstStart) return false
        if (holidayFirstEnd != other.holidayFirstEnd) return false
        if (holidaySecondStart != other.holidaySecondStart) return false
        if (holidaySecondEnd != other.holidaySecondEnd) return false
        if (holidayGenerateArmingFailure != other.holidayGenerateArmingFailure) return false
        // Reaching this point means all 46 fields matched.
        return true
    }

    // Folds all 46 fields into one Int with the usual multiply-by-31 accumulation, visiting them
    // in the same order as equals so that equal records always hash equally. A null field
    // contributes 0. For example, with code = 2 and customer null, the first two steps give 2 and
    // then 31 * 2 + 0 = 62. Int arithmetic wraps on overflow without error, which happens quickly
    // across 45 multiplications and still yields a consistent hash.
    override fun hashCode(): Int {
        // Short's hash code is its numeric value, so code = 2 seeds the result with 2; a null code
        // seeds it with 0.
        var result = code?.hashCode() ?: 0
        // The customer's contribution comes from Customer.hashCode, which must agree with
        // Customer.equals for this method to stay consistent with equals above.
        result = 31 * result + (customer?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // Boolean hash codes follow Java's Boolean, 1231 for true and 1237 for false, so a null
        // flag contributing 0 hashes differently from an explicit false.
        result = 31 * result + (activated?.hashCode() ?: 0)
        // Date.hashCode is derived from the millisecond value, matching the Date.equals comparison
        // used in equals.
        result = 31 * result + (initialDate?.hashCode() ?: 0)
        result = 31 * result + (finalDate?.hashCode() ?: 0)
        result = 31 * result + (mondayFirstStart?.hashCode() ?: 0)
        result = 31 * result + (mondayFirstEnd?.hashCode() ?: 0)
        result = 31 * result + (mondaySecondStart?.hashCode() ?: 0)
        result = 31 * result + (mondaySecondEnd?.hashCode() ?: 0)
        result = 31 * result + (mondayGenerateArmingFailure?.hashCode() ?: 0)
        result = 31 * result + (tuesdayFirstStart?.hashCode() ?: 0)
        result = 31 * result + (tuesdayFirstEnd?.hashCode() ?: 0)
        result = 31 * result + (tuesdaySecondStart?.hashCode() ?: 0)
        result = 31 * result + (tuesdaySecondEnd?.hashCode() ?: 0)
        result = 31 * result + (tuesdayGenerateArmingFailure?.hashCode() ?: 0)
        result = 31 * result + (wednesdayFirstStart?.hashCode() ?: 0)
        result = 31 * result + (wednesdayFirstEnd?.hashCode() ?: 0)
        result = 31 * result + (wednesdaySecondStart?.hashCode() ?: 0)
        result = 31 * result + (wednesdaySecondEnd?.hashCode() ?: 0)
        result = 31 * result + (wednesdayGenerateArmingFailure?.hashCode() ?: 0)
        result = 31 * result + (thursdayFirstStart?.hashCode() ?: 0)
        result = 31 * result + (thursdayFirstEnd?.hashCode() ?: 0)
        result = 31 * result + (thursdaySecondStart?.hashCode() ?: 0)
        result = 31 * result + (thursdaySecondEnd?.hashCode() ?: 0)
        result = 31 * result + (thursdayGenerateArmingFailure?.hashCode() ?: 0)
        result = 31 * result + (fridayFirstStart?.hashCode() ?: 0)
        result = 31 * result + (fridayFirstEnd?.hashCode() ?: 0)
        result = 31 * result + (fridaySecondStart?.hashCode() ?: 0)
        result = 31 * result + (fridaySecondEnd?.hashCode() ?: 0)
        result = 31 * result + (fridayGenerateArmingFailure?.hashCode() ?: 0)
        result = 31 * result + (saturdayFirstStart?.hashCode() ?: 0)
        result = 31 * result + (saturdayFirstEnd?.hashCode() ?: 0)
        result = 31 * result + (saturdaySecondStart?.hashCode() ?: 0)
        result = 31 * result + (saturdaySecondEnd?.hashCode() ?: 0)
        result = 31 * result + (saturdayGenerateArmingFailure?.hashCode() ?: 0)
        result = 31 * result + (sundayFirstStart?.hashCode() ?: 0)
        result = 31 * result + (sundayFirstEnd?.hashCode() ?: 0)
        result = 31 * result + (sundaySecondStart?.hashCode() ?: 0)
        result = 31 * result + (sundaySecondEnd?.hashCode() ?: 0)
        result = 31 * result + (sundayGenerateArmingFailure?.hashCode() ?: 0)
        // Holiday fields are mixed in last; since each step multiplies the running total by 31,
        // moving a field changes the resulting hash values even though equality is unaffected.
        result = 31 * result + (holidayFirstStart?.hashCode() ?: 0)
        result = 31 * result + (holidayFirstEnd?.hashCode() ?: 0)
        result = 31 * result + (holidaySecondStart?.hashCode() ?: 0)
        result = 31 * result + (holidaySecondEnd?.hashCode() ?: 0)
        result = 31 * result + (holidayGenerateArmingFailure?.hashCode() ?: 0)
        // The result holds only while the fields stay unchanged; because every property is a var,
        // mutating a record stored in a HashSet or used as a HashMap key leaves it filed under its
        // old hash.
        return result
    }
}
