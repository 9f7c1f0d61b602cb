/*
 * Opens a TCP connection to a backend by trying the entries of an address list in a ring. It
 * starts at the default address from Settings, or else at the current selection, and skips entries
 * with an empty address. It stops at the first success, after one full lap, or once a failed
 * connect is followed by a failed internet check. The list is either the one given or the shared
 * globalAddress, and it keeps its addresses and selected index under its own lock. It notifies
 * listeners when the selection or status changes. Progress and errors are appended to stackList
 * when one is set, with auto-configured addresses masked.
 */
package com.dorreto.monimobile.communication

import android.content.ContentValues
import android.util.Log
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.NetworkUtils

/**
 * With a null addressList, every lookup and update goes to the shared globalAddress, so all such
 * instances share one selection and status.
 */
class BackendCommunication(private val addressList: AddressList?) {
    companion object {
        val globalAddress = AddressList()
    }

    /**
     * -1 means no probe has run yet, so the first internetCheck always probes.
     */
    private var lastInternetCheck: Long = -1
    private var lastInternetCheckResult: Boolean = false

    /**
     * Null by default, in which case registerStack drops every message.
     */
    var stackList: MutableList<String>? = null

    private fun registerStack(message: String) {
        stackList?.add(message)
    }

    /**
     * Returns the cached result while the last probe is still inside internetCheckInterval.
     * Otherwise it probes, and only a return from hasInternet without an exception counts as
     * online. The time is stamped before probing, so a failed probe is cached for the same window.
     */
    private fun internetCheck(): Boolean {
        return if (lastInternetCheck > -1 && !DateTimeUtils.timeIsUpSeconds(lastInternetCheck, internetCheckInterval)) {
            registerStack("Cached Internet Check:")
            lastInternetCheckResult
        } else {
            registerStack("Internet Check:")
            lastInternetCheck = DateTimeUtils.currentTimeMilliSeconds()
            var hasInternet = false
            try {
                NetworkUtils.hasInternet()
                hasInternet = true
            } catch (ex: NetworkUtils.NetworkException) {
                registerStack("\nAddress: ${ex.address}")
                registerStack("\nPort: ${ex.port}")
                registerStack("\nError: ${ex.message}")
            } catch (ex: Exception) {
                registerStack("\nError: ${ex.message}")
            }
            lastInternetCheckResult = hasInternet
            hasInternet
        }.also { x -> registerStack("\nHasInternet: $x") }
    }

    var tcpCommunication: TCPCommunication = TCPCommunication()
    /**
     * Cache window passed to timeIsUpSeconds; each connect call overwrites it.
     */
    var internetCheckInterval = 2

    fun isConnected(): Boolean {
        return tcpCommunication.isConnected()
    }

    /**
     * The timeOut argument sets only the read and write timeouts once connected; the connect
     * timeout is fixed at 5000. Returns false at once when the list is empty.
     */
    fun connect(timeOut: Int, internetCheckInterval: Int): Boolean {
        this.internetCheckInterval = internetCheckInterval

        val addresses = addressList?.addresses ?: globalAddress.addresses
        if (addresses.isNotEmpty()) {
            var defaultAddressId = 0
            Settings.get { reader -> defaultAddressId = reader.defaultAddress }
            // The default is used only when exactly one entry has its id; no match or duplicate
            // ids fall back to the stored selection.
            val defaultAddress = addresses.filter { x -> x.id == defaultAddressId }.takeIf { x -> x.size == 1 }?.first()

            // With nothing selected, initIndex is -1. The first pass finds no address, steps to 0,
            // and the scan goes on from there.
            var initIndex = defaultAddress
                    ?.let { x -> addresses.indexOf(x) }
                    ?: (addressList?.selectedIndex ?: globalAddress.selectedIndex)

            var currentIndex = initIndex
            var connected = false
            var continueChecking = true
            var firstCheck = true
            // Ends after one lap. E.g. with 3 entries and initIndex 1, indexes 1, 2 and 0 are
            // tried, and the loop stops when the index comes back to 1.
            while (!connected && (firstCheck || currentIndex != initIndex) && continueChecking) {
                try {
                    (addressList ?: globalAddress).selectedIndex = currentIndex
                    val selectedAddress = (addressList ?: globalAddress).selectedAddress
                    val serverIp = (selectedAddress)?.address.orEmpty()
                    val serverPort = (selectedAddress)?.port ?: 0
                    if (serverIp.isNotEmpty()) {
                        registerStack("Connecting properties:")
                        // Address and port of auto-configured entries are never written to the
                        // stack.
                        if (selectedAddress != null && !selectedAddress.autoConfigured) {
                            registerStack("\nAddress: ${selectedAddress.address}")
                            registerStack("\nPort: ${selectedAddress.port}")
                        } else {
                            registerStack("\nAddress: *******")
                            registerStack("\nPort: *****")
                        }
                        registerStack("\nConnectTimeout: $timeOut")
                        tcpCommunication.address = serverIp
                        tcpCommunication.port = serverPort
                        tcpCommunication.connectTimeOut = 5000
                        tcpCommunication.connect()
                        (addressList ?: globalAddress).status = BackendAddress.Status.Success
                        Log.d(ContentValues.TAG, "Connected($serverIp:$serverPort)")
                        // Read and write timeouts are set only after a successful connect.
                        tcpCommunication.readTimeOut = timeOut
                        tcpCommunication.writeTimeOut = timeOut
                        connected = true
                    } else {
                        // An entry with an empty address is skipped and the scan moves on to the
                        // next index.
                        currentIndex++
                        if (currentIndex >= addresses.size) {
                            currentIndex = 0
                        }
                    }
                } catch (ex: Exception) {
                    val selectedAddress = (addressList ?: globalAddress).selectedAddress
                    val msg = if (selectedAddress != null && selectedAddress.autoConfigured) {
                        ex.message?.replace(selectedAddress.address, "*******")?.replace(selectedAddress.port.toString(), "*****").orEmpty()
                    } else {
                        ex.message
                    }
                    registerStack("Error: $msg")
                    // If the internet check fails, the loop ends without marking the address as
                    // failed or moving on, leaving the earlier addresses untouched.
                    continueChecking = internetCheck()
                    if (continueChecking) {
                        (addressList ?: globalAddress).status = BackendAddress.Status.Fail
                        currentIndex++
                        if (currentIndex >= addresses.size) {
                            currentIndex = 0
                        }
                    }
                    Log.d(ContentValues.TAG, "Error on connect to backend: ${ex.message}")
                }
                firstCheck = false
            }

            // On failure, the selection goes back to where the scan started, not to the last
            // address tried.
            if (!connected) {
                (addressList ?: globalAddress).selectedIndex = initIndex
            }

            return connected
        }

        return false
    }

    /**
     * Errors from closing are swallowed, so disconnect can be called in any state.
     */
    fun disconnect() {
        try {
            tcpCommunication.disconnect()
        } catch (ex: Exception) {
        }
    }

    class AddressList {
        private var _selectedChange: ((BackendAddress?, BackendAddress?) -> Unit)? = null
        private var _statusChange: ((BackendAddress.Status, BackendAddress) -> Unit)? = null
        private val _addresses = mutableListOf<BackendAddress>()
        /**
         * -1 means nothing is selected; clearAddress resets it and the next addAddress sets it to
         * 0.
         */
        private var _selectedIndex = -1
        private var _status = BackendAddress.Status.NotChecked

        val addresses
            get() = _addresses

        /**
         * The setter does not check the range. An out-of-range index makes selectedAddress null,
         * and the listener still gets the previous and new values.
         */
        var selectedIndex
            get() = synchronized(this) { _selectedIndex }
            set(value) {
                synchronized(this) {
                    if (_selectedIndex != value) {
                        val previous = selectedAddress
                        _selectedIndex = value
                        _selectedChange?.invoke(previous, selectedAddress)
                    }
                }
            }

        var status
            get() = _status
            set(value) {
                // Notifies only on a real change and only while an address is selected, passing
                // the new status and that address.
                if (_status != value) {
                    _status = value
                    selectedAddress?.let { _statusChange?.invoke(_status, it) }
                }
            }

        /**
         * Returns the selected address in the table. Returns null if there is no selected address.
         **/
        val selectedAddress
            get() = synchronized(this) {
                // An index outside the list yields null.
                if (_addresses.size > 0 && _selectedIndex >= 0 && _selectedIndex <= _addresses.lastIndex) {
                    _addresses[_selectedIndex]
                } else {
                    null
                }
            }

        /**
         * Looks the value up by equality. A value not in the list, or one already selected,
         * changes nothing and fires no listener.
         */
        fun setSelectedAddress(value: BackendAddress?) {
            synchronized(this) {
                if (_addresses.size > 0) {
                    val index = _addresses.indexOf(value)
                    if (index >= 0 && index != _selectedIndex) {
                        val previous = _addresses.getOrNull(_selectedIndex)
                        _selectedIndex = index
                        _selectedChange?.invoke(previous, value)
                    }
                }
            }
        }

        /**
         * Returns true if the address with id 'addressCode' is selected.
         **/
        fun isSelectedAddress(addressCode: Int?) = synchronized(this) {
            // With no selection the left side is null, so a null addressCode returns true.
            selectedAddress?.id == addressCode
        }

        fun clearAddress() {
            synchronized(this) {
                if (_selectedIndex > -1) {
                    // Reports the deselection before clearing; the index below is then reset to
                    // -1 without a second notification.
                    _selectedChange?.invoke(selectedAddress, null)
                }
                _addresses.clear()
                _selectedIndex = -1
            }
        }

        /**
         * Only an add onto an empty selection picks index 0 and reports it as (null, address);
         * later adds leave the selection alone.
         */
        fun addAddress(address: BackendAddress) {
            synchronized(this) {
                var firstAdd = false
                if (_selectedIndex == -1) {
                    _selectedIndex = 0
                    firstAdd = true
                }
                _addresses.add(address)
                if (firstAdd) {
                    _selectedChange?.invoke(null, address)
                }
            }
        }

        /**
         * Copies fields onto the stored entry with the same id, so references held elsewhere see
         * the change. An unknown id is ignored, and no listener fires.
         */
        fun updateAddress(address: BackendAddress) {
            synchronized(this) {
                _addresses.find { x -> address.id == x.id }?.let { stored ->
                    stored.address = address.address
                    stored.port = address.port
                    stored.status = address.status
                    stored.lastConnection = address.lastConnection
                }
            }
        }

        /**
         * Reports the old selection as cleared, then the first loaded address as selected. The
         * nested synchronized calls work because the lock is reentrant.
         */
        fun loadAddresses(addresses: List<BackendAddress>) {
            synchronized(this) {
                clearAddress()
                addresses.forEach { a -> this.addAddress(a) }
            }
        }

        fun deleteAddresses(addressCode: Int?) {
            synchronized(this) {
                // Removing an entry keeps the same address selected; removing the selected one
                // moves the selection to the entry now in its place, or the last, and reports it.
                _addresses.find { x -> x.id == addressCode }?.let { address ->
                    val index = _addresses.indexOf(address)
                    _addresses.remove(address)
                    // E.g. with index 2 selected, removing index 0 moves it to 1 on the same
                    // address. Removing index 2 of 3 entries gives minOf(2, 1) = 1, and removing
                    // the only entry gives -1.
                    if (index < _selectedIndex) {
                        _selectedIndex--
                    } else if (index == _selectedIndex) {
                        _selectedIndex = minOf(_selectedIndex, _addresses.lastIndex)
                        _selectedChange?.invoke(address, selectedAddress)
                    }
                }
            }
        }

        /**
         * Replaces any earlier listener; null stops selection notifications.
         */
        fun setOnSelectedChangeListener(listener: ((BackendAddress?, BackendAddress?) -> Unit)?) {
            _selectedChange = listener
        }

        /**
         * Replaces any earlier status listener.
         */
        fun setOnStatusChange(listener: (BackendAddress.Status, BackendAddress) -> Unit) {
            this._statusChange = listener
        }
    }
}
