/*
 * An Exception subclass that carries only a message.
 */
package com.dorreto.monimobile.utils

class EmptyStringException(message: String) : Exception(message)
