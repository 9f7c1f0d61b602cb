/*
 * Enumerates the two inspection message actions, Message and Conclusion.
 */
package com.dorreto.monimobile.command

enum class InspectionMessageAction {
    Message,
    Conclusion
}
