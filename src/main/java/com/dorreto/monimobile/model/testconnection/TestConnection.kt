/*
 * Declares an empty Model subclass that adds no fields or behaviour.
 */
package com.dorreto.monimobile.model.testconnection

import com.dorreto.monimobile.model.base.Model

@Suppress("unused")
class TestConnection: Model() {
}
