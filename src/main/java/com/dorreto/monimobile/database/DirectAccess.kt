/*
 * Opens the existing moni.db3 file in the app's files directory at version 1; creating and
 * upgrading do nothing, so the file's own tables are used as they are.
 */
package com.dorreto.monimobile.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

@Suppress("MemberVisibilityCanBePrivate")
class DirectAccess(context: Context) : SQLiteOpenHelper(context, "${context.filesDir.path}$DATABASE_NAME", null, DATABASE_VERSION) {
    companion object {
        const val DATABASE_VERSION = 1
        /**
         * The leading slash joins the name onto the filesDir path.
         */
        const val DATABASE_NAME = "/moni.db3"
    }

    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }
}
