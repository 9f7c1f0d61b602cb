/*
 * Exception carrying an optional message and cause, both defaulting to null.
 */
package com.dorreto.monimobile.serialization.survey

class CustomerTypeException(message: String? = null, cause: Throwable? = null) : Exception(
    message,
    cause
)
