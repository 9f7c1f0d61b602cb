/*
 * BLE scan-result checks in two steps. The first asks whether the advertised service UUIDs include
 * Eddystone's. The second also requires Eddystone service data with frame type 0x00, whose
 * namespace must equal Ztrax's.
 */
package com.dorreto.monimobile.utils

import android.bluetooth.le.ScanResult
import com.dorreto.monimobile.bluetooth.Eddystone
import com.dorreto.monimobile.bluetooth.Ztrax
import kotlin.collections.copyOfRange

fun ScanResult.isEddystoneDevice(): Boolean {
    val serviceUuids = scanRecord?.serviceUuids
    if (serviceUuids != null) {
        val containsEddystoneUUID = serviceUuids.contains(Eddystone.eddystoneServiceUUID)
        if (containsEddystoneUUID) {
            return true
        }
    }
    return false
}

fun ScanResult.isZtraxDevice(): Boolean {
    if (isEddystoneDevice()) {
        val serviceData = scanRecord?.getServiceData(Eddystone.eddystoneServiceUUID)
        if ((serviceData != null)
            && (serviceData.size > 12)
            && (serviceData[0] == 0x00.toByte())
        ) {
            // Bytes 2 through 11 (end exclusive at 12) form the ten-byte namespace, and byte 1 is
            // skipped; requiring more than 12 bytes makes short frames return false.
            val namespace = serviceData.copyOfRange(2, 12)
            return namespace.contentEquals(Ztrax.NAME_SPACE)
        }
    }
    return false
}
