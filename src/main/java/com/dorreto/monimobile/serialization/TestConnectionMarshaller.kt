/*
 * Returns a new TestConnection without reading anything, and ignores both the payload bytes and
 * the version.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.testconnection.TestConnection

class TestConnectionMarshaller : Marshaller.Marshal<TestConnection, ByteArray> {
    override fun marshal(data: ByteArray, version: Int): TestConnection {
        return TestConnection()
    }
}
