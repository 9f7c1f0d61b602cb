/*
 * Shared base for one-shot migration steps. Subclasses report whether work remains through
 * hasConversion and perform it in execute, using a lazily opened writable database and an optional
 * progress callback.
 */
package com.dorreto.monimobile.converter

import android.database.sqlite.SQLiteDatabase

import com.dorreto.monimobile.database.DirectAccess

abstract class ConverterBase(private val access: DirectAccess, private val filesPath: String) {
    private var _listener: ((current: Int, size: Int) -> Unit)? = null
    abstract val hasConversion: Boolean
    private var _db: SQLiteDatabase? = null

    abstract fun execute()

    /**
     * The writable database is fetched from access once and reused by later calls on the same
     * converter.
     */
    protected fun getDb(): SQLiteDatabase? {
        if (_db == null) {
            _db = access.writableDatabase
        }

        return _db
    }

    protected fun doOnProgressListener(current: Int, size: Int) {
        _listener?.invoke(current, size)
    }

    fun setOnProgressListener(listener: ((current: Int, size: Int) -> Unit)?) {
        _listener = listener
    }
}
