package com.dorreto.monimobile.utils

import android.database.Cursor

/**
 * Given the name of a column, return Int? = the column's value in the current row
 */
fun Cursor.getIntByName(name: String): Int? {
    // A missing column throws IllegalArgumentException rather than returning null.
    val idx = getColumnIndexOrThrow(name)
    // isNull is checked first so SQL NULL becomes null instead of the getter's own value for a
    // null field.
    return if (isNull(idx)) null else getInt(idx)
}

/**
 * Given the name of a column, return ByteArray? = the column's value in the current row
 */
fun Cursor.getBlobByName(name: String): ByteArray? {
    // Same rule as above: a missing column throws, a NULL value gives null.
    val idx = getColumnIndexOrThrow(name)
    return if (isNull(idx)) null else getBlob(idx)
}

/**
 * Given the name of a column, return Double? = the column's value in the current row
 */
fun Cursor.getDoubleByName(name: String): Double? {
    val idx = getColumnIndexOrThrow(name)
    return if (isNull(idx)) null else getDouble(idx)
}

/**
 * Given the name of a column, return Float? = the column's value in the current row
 */
fun Cursor.getFloatByName(name: String): Float? {
    val idx = getColumnIndexOrThrow(name)
    return if (isNull(idx)) null else getFloat(idx)
}

/**
 * Given the name of a column, return Long? = the column's value in the current row
 */
fun Cursor.getLongByName(name: String): Long? {
    // Same rule: a missing column throws, a NULL value gives null.
    val idx = getColumnIndexOrThrow(name)
    return if (isNull(idx)) null else getLong(idx)
}

/**
 * Given the name of a column, return Short? = the column's value in the current row
 */
fun Cursor.getShortByName(name: String): Short? {
    val idx = getColumnIndexOrThrow(name)
    return if (isNull(idx)) null else getShort(idx)
}

/**
 * Given the name of a column, return String? = the column's value in the current row
 */
fun Cursor.getStringByName(name: String): String? {
    // Same rule: a missing column throws; only SQL NULL gives null, an empty text stays empty.
    val idx = getColumnIndexOrThrow(name)
    return if (isNull(idx)) null else getString(idx)
}
