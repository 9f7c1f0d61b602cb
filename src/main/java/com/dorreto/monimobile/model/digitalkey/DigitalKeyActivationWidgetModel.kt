/*
 * Holds one digital key activation for widget display as a parcelable data model: login and
 * customer identity, the key and activation codes, the PGM action, an optional location check
 * (latitude, longitude, radius) and mutable execution state. The nested status enum pairs each
 * state with an integer code, and its fromValue turns a stored integer back into a state.
 */
package com.dorreto.monimobile.model.digitalkey

import android.os.Parcelable
import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.model.base.Model
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Modelo que guarda las activaciones para la visualización en el Widget.
 */
@Parcelize
data class DigitalKeyActivationWidgetModel(
        var idLogin: Long? = null,
        var login: String = "",
        var action: Activation.APgmAction = Activation.APgmAction.Execute,
        var lastAccess: Date? = null,
        var customerCode: Int = 0,
        var customerName: String = "",
        var activationCode: Short = 0,
        var digitalKeyCode: Short = 0,
        var pgm: Short = 0,
        var digitalKeyDescription: String = "",
        var activationDescription: String = "",
        var showOnWidget: Boolean = true,
        var executingCommand: Boolean = false,
        var executingStatus: ExecutingStatus = ExecutingStatus.None,
        var validateLocation: Boolean = false,
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var radius: Short = 0,
        var keyType: Short = 0
) : Model(), Parcelable {

    /**
     * Each state carries an integer code; None (-1) is what executingStatus starts as.
     */
    enum class ExecutingStatus(val value: Int) {
        None(-1),
        Fail(0),
        Success(1);

        companion object {
            fun fromValue(value: Int): ExecutingStatus {
                // Any value other than -1 or 0 maps to Success, so 1, 2 and -5 all give Success
                // and no code is rejected.
                return when (value) {
                    -1 -> None
                    0 -> Fail
                    else -> Success
                }
            }
        }
    }

}
