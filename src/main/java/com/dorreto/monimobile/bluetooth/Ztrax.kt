/*
 * Interprets a scanned Eddystone beacon as a button event by matching the six-byte instance id of
 * its UID frame against two fixed values.
 */
package com.dorreto.monimobile.bluetooth

import android.bluetooth.le.ScanResult
import com.dorreto.monimobile.utils.byteArrayOfInts

class Ztrax(bleScanResult: ScanResult) : Eddystone(bleScanResult) {
    // uid namespace of Ztrax beacons
    companion object {
        val NAME_SPACE = byteArrayOfInts(0x96, 0xA1, 0x1F, 0xCA, 0x61, 0x3E, 0xA4, 0xCB, 0xBD, 0x6A)

        private val DOUBLE_PRESS_INSTANCE_ID = byteArrayOfInts(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xF2)
        private val LONG_PRESS_INSTANCE_ID   = byteArrayOfInts(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xF4)
    }

    enum class ZtraxEvent {
        Unknown,
        DoublePress,
        LongPress
    }

    /**
     * A missing or too-short UID frame gives a null instance id, which contentEquals never
     * matches, so the result falls through to Unknown.
     */
    val event : ZtraxEvent get() {
        val uidData = getUIDData()
        val instanceId = uidData?.instanceId
        return when {
            instanceId contentEquals DOUBLE_PRESS_INSTANCE_ID -> ZtraxEvent.DoublePress
            instanceId contentEquals LONG_PRESS_INSTANCE_ID -> ZtraxEvent.LongPress
            else -> ZtraxEvent.Unknown
        }
    }


}
