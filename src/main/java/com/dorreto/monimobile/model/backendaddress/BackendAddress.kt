package com.dorreto.monimobile.model.backendaddress

import android.os.Parcelable
import com.dorreto.monimobile.model.base.Model
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One backend address (row of BACKEND_ADDRESS): status is stored as its ordinal, lastConnection as
 * DateConverter's text and configuredBy by name.
 */
@Parcelize
data class BackendAddress(
    var id: Int? = null,
    var address: String = "",
    var port: Int = 0,
    var status: Status? = null,
    var lastConnection: Date? = null,
    var configuredBy: ConfiguredBy = ConfiguredBy.User,
) : Model(), Parcelable {

    /**
     * An address brought over from the old app's settings: one the user had set counts as set
     * by the user, any other as a default address.
     */
    constructor(address: String, port: Int, status: Status?, settedIP: Boolean) : this(
        address = address,
        port = port,
        status = status,
        configuredBy = if (settedIP) ConfiguredBy.User else ConfiguredBy.Default
    )

    /**
     * Stored by ordinal, so new values go at the end.
     */
    enum class Status {
        NotChecked,
        Fail,
        Success
    }

    enum class ConfiguredBy {
        User,
        Default,
        Auto
    }

    /**
     * Addresses that came from an auto-configuration link; their address and port are not shown.
     * Clearing it makes the address the user's.
     */
    var autoConfigured: Boolean
        get() = configuredBy == ConfiguredBy.Auto
        set(value) {
            configuredBy = if (value) ConfiguredBy.Auto else ConfiguredBy.User
        }

    /**
     * The protocol version the backend at this address last answered with. Kept only in memory.
     */
    @IgnoredOnParcel
    private var _moniProtocolVersion: Int = 0

    val moniProtocolVersion: Int
        get() = _moniProtocolVersion

    fun setMoniProtocolVersion(version: Int) {
        _moniProtocolVersion = version
    }
}
