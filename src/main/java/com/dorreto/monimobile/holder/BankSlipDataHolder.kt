/*
 * Holds one bank slip's fields plus observable flags for downloading, for whether it can be
 * downloaded or copied, and for its typed line. Only the downloading flag has a setter here; the
 * other LiveData keep their constructor values.
 */
package com.dorreto.monimobile.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class BankSlipDataHolder(val expiration: String?, val value: Float?, val typedLine: String?, val link: String?, val bankCode: Int?, val ourNumber: String?, isPDF: Boolean, isTypedLine: Boolean) {
    private val _downloading = MutableLiveData(false)
    private val _downloadableData = MutableLiveData(isPDF)
    private val _copyableData = MutableLiveData(isTypedLine)
    private val _typedLineData = MutableLiveData(typedLine)

    fun getDownloading(): LiveData<Boolean> {
        return _downloading
    }

    fun getDownloadableData(): LiveData<Boolean> {
        return _downloadableData
    }

    fun getCopyableData(): LiveData<Boolean> {
        return _copyableData
    }

    fun getTypedLineData(): LiveData<String?> {
        return _typedLineData
    }

    fun changeDownloading(value: Boolean) {
        _downloading.value = value
    }

    /**
     * Equality uses only the six data fields, so holders that differ only in isPDF, isTypedLine or
     * downloading state compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as BankSlipDataHolder

        if (expiration != other.expiration) return false
        if (value != other.value) return false
        if (typedLine != other.typedLine) return false
        if (link != other.link) return false
        if (bankCode != other.bankCode) return false
        if (ourNumber != other.ourNumber) return false

        return true
    }

    /**
     * Uses the same fields as equals with the multiplier 31, and bankCode adds its own value.
     * Example: with only bankCode = 1 set, the result is 1 after that step, then 31 after the
     * ourNumber step.
     */
    override fun hashCode(): Int {
        var result = expiration?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (typedLine?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (bankCode ?: 0)
        result = 31 * result + (ourNumber?.hashCode() ?: 0)
        return result
    }
}
