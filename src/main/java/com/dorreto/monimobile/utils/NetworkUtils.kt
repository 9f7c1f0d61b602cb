/*
 * Checks reachability by opening a TCP connection to a host and port within a timeout, then
 * closing it.
 */
package com.dorreto.monimobile.utils

import java.net.InetSocketAddress
import java.net.Socket

class NetworkUtils {
    class NetworkException(val address: String, val port: Int, message: String?) : Exception(message)

    companion object {
        fun isAddressReachable(address: String, port: Int = 80, timeOut: Int = 2000, throwException: Boolean = false): Boolean {
            return try {
                val socket = Socket()
                socket.connect(InetSocketAddress(address, port), timeOut)
                socket.close()
                true
            } catch (ex: Exception) {
                // Any failure, such as an unknown host, refusal or timeout, gives false, or a
                // NetworkException with address and port when throwException is set.
                val message = ex.message
                if (throwException)
                    throw NetworkException(address, port, message)
                false
            }
        }

        fun hasInternet(): Boolean {
            // The second host is tried only when the first fails, each on port 80 with up to 2000
            // ms.
            var hasInternet = isAddressReachable("www.google.com")
            if (!hasInternet)
                hasInternet = isAddressReachable("www.microsoft.com")
            return hasInternet
        }
    }
}
