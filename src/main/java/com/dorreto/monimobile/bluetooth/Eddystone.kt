/*
 * Pulls the Eddystone service data out of a BLE scan result and classifies its frame by the first
 * byte, so that subclasses can read a UID frame's namespace and instance id through getUIDData.
 * The constructor does both steps once, so the data and frame type stay fixed for the object's
 * life. It throws when the scan record holds no data for the Eddystone service UUID, so callers
 * must be ready for that.
 */
package com.dorreto.monimobile.bluetooth

import android.bluetooth.le.ScanResult
import android.os.ParcelUuid

// Base Functionality for parsing Eddystone beacon services

abstract class Eddystone(private val bleScanResult: ScanResult) {
    enum class FrameType {
        UnknownFrame,
        UIDFrame,
        URLFrame,
        TLMFrame,
        EIDFrame,
    }

    /**
     * Generated data-class equality compares arrays by reference, so equals and hashCode are
     * overridden to use array contents; equal bytes held in separate arrays then match and hash
     * alike.
     */
    data class EddyStoneUIDData(var nameSpace: ByteArray, val instanceId: ByteArray) {

        override fun equals(other: Any?): Boolean {
            if (this===other)
                return true
            if (other == null || other !is EddyStoneUIDData)
                return false
            return nameSpace.contentEquals(other.nameSpace) && instanceId.contentEquals(other.instanceId)
        }

        override fun hashCode(): Int {
            return nameSpace.contentHashCode() * 31 + instanceId.contentHashCode()
        }
    }

    companion object {
        val eddystoneServiceUUID: ParcelUuid get() = ParcelUuid.fromString(EDDYSTONE_SERVICE_UUID)
        private const val EDDYSTONE_SERVICE_UUID = "0000FEAA-0000-1000-8000-00805F9B34FB"

        const val EDDYSTONE_FRAME_TYPE_UID: Byte = 0x00
        private const val EDDYSTONE_FRAME_TYPE_URL: Byte = 0x10
        private const val EDDYSTONE_FRAME_TYPE_TLM: Byte = 0x20
        private const val EDDYSTONE_FRAME_TYPE_EID: Byte = 0x30
    }

    private val frameData : ByteArray
    /**
     * Declared above init so this default is applied before checkFrameType runs; if it were
     * declared below init, this initializer would overwrite the detected type.
     */
    private var frameType : FrameType = FrameType.UnknownFrame

    init {
        frameData = getServiceData(bleScanResult)
        checkFrameType()
    }
    val deviceAddress: String get() = bleScanResult.device.address

    private fun getServiceData(scanResult: ScanResult): ByteArray {
        return scanResult.scanRecord?.getServiceData(eddystoneServiceUUID) ?: throw Exception("Scan result is not an EddyStone service")
    }

    private fun checkFrameType() {
        // A frame of zero or one byte keeps UnknownFrame, whatever its first byte is.
        if (frameData.count() > 1) {
            frameType = when (frameData.first()) {
                EDDYSTONE_FRAME_TYPE_UID -> FrameType.UIDFrame
                EDDYSTONE_FRAME_TYPE_URL -> FrameType.URLFrame
                EDDYSTONE_FRAME_TYPE_TLM -> FrameType.TLMFrame
                EDDYSTONE_FRAME_TYPE_EID -> FrameType.EIDFrame
                else -> FrameType.UnknownFrame
            }
        }
    }

    protected fun getUIDData() : EddyStoneUIDData?{
        // A UID frame needs 18 bytes: the type byte, one skipped byte, ten namespace bytes
        // (indices 2 to 11) and six instance bytes (12 to 17). Any bytes past index 17 are
        // ignored.
        if (frameType != FrameType.UIDFrame || frameData.size < 18) {
            return null
        }

        val nameSpace = frameData.copyOfRange(2, 12)
        val instanceId = frameData.copyOfRange(12, 18)

        return EddyStoneUIDData(nameSpace, instanceId)
    }
}
