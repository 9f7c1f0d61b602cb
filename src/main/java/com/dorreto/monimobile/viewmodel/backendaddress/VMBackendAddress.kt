package com.dorreto.monimobile.viewmodel.backendaddress

import android.net.Uri
import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.AESCryptography
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The list of backend addresses kept in the local database, shared by the list, the viewer, the
 * editor and the login screen.
 */
class VMBackendAddress : VMCadastre<BackendAddress>() {

    enum class State { AddressNotChecked, CheckingWithOutAddress, WithOutAddress, WithAddress }

    enum class DefaultAddressState { Idle, Restoring, Done }

    private val _state = MutableLiveData(State.AddressNotChecked)
    val state: LiveData<State> = _state

    private val _defaultAddressState = MutableLiveData(DefaultAddressState.Idle)
    val defaultAddressState: LiveData<DefaultAddressState> = _defaultAddressState

    /** Read by the list's layout: the progress shows while the default addresses are restored. */
    val restoringAddress: LiveData<Boolean> = _defaultAddressState.map { it == DefaultAddressState.Restoring }

    /** Read by the list's layout: the empty-list message shows when no address is stored. */
    val withOutAddress: LiveData<Boolean> = _state.map { it == State.WithOutAddress }

    private val _addressList = MutableLiveData<List<BackendAddress>?>()
    val addressList: LiveData<List<BackendAddress>?> = _addressList

    /**
     * Null until a configuration link is handled; true while the addresses it brought are saved,
     * false once the done dialog was shown.
     */
    val isAutoConfiguration = MutableLiveData<Boolean?>(null)

    val address: Flow<PagingData<BackendAddress>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { AppDataBase.instance.backendAddressDao().allPaged() }
    ).flow

    /**
     * Reads the stored addresses; the state tells whether at least one exists.
     */
    fun checkWithOutAddress() {
        _state.value = State.CheckingWithOutAddress
        viewModelScope.launch {
            val addresses = withContext(Dispatchers.IO) {
                AppDataBase.instance.backendAddressDao().all()
            }
            _addressList.value = addresses
            _state.value = if (addresses.isEmpty()) State.WithOutAddress else State.WithAddress
        }
    }

    fun idleDefaultAddressState() {
        _defaultAddressState.value = DefaultAddressState.Idle
    }

    /**
     * Saves the default addresses that are not stored yet and makes the one at index the default.
     */
    fun restoreDefaultAddresses(index: Int, addresses: Array<String>, ports: IntArray) {
        _defaultAddressState.value = DefaultAddressState.Restoring
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val dao = AppDataBase.instance.backendAddressDao()
                addresses.forEachIndexed { i, ip ->
                    val port = ports.getOrElse(i) { ports.lastOrNull() ?: 0 }
                    var saved = dao.getByAddressAndPort(ip, port)
                    if (saved == null) {
                        val backendAddress = BackendAddress()
                        backendAddress.address = ip
                        backendAddress.port = port
                        backendAddress.id = dao.insert(backendAddress).toInt()
                        saved = backendAddress
                    }
                    if (i == index) {
                        Settings.edit { it.defaultAddress = saved.id ?: 0 }
                    }
                }
                BackendCommunication.globalAddress.loadAddresses(dao.all())
            }
            checkWithOutAddress()
            _defaultAddressState.value = DefaultAddressState.Done
        }
    }

    /**
     * The link's configuration is the AES cipher (with the connection key) of the parameters,
     * in URL-safe Base64. Returns an empty string when it can't be read.
     */
    fun decryptConfiguration(configuration: String): String {
        return try {
            val cryptography = AESCryptography()
            cryptography.key = MoniMobileConnection().getKey()
            cryptography.plainText = Base64.decode(configuration, Base64.URL_SAFE or Base64.NO_WRAP)
            String(cryptography.decrypt(), Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The parameters are address=<ip>&port=<port>; both must be present and the port a number.
     */
    fun checkParams(configuration: String): Boolean {
        val params = readParams(configuration)
        val address = params["address"]
        val port = params["port"]?.toIntOrNull()
        return !address.isNullOrBlank() && port != null && port > 0
    }

    private fun readParams(configuration: String): Map<String, String> =
        configuration.split('&')
            .mapNotNull { param ->
                val pair = param.split('=', limit = 2)
                if (pair.size == 2) pair[0].trim() to Uri.decode(pair[1].trim()) else null
            }.toMap()

    /**
     * Saves the address of a configuration link (monimobile://backendaddress/<parameters>) as an
     * automatically configured one.
     */
    fun insertAutoConfiguration(link: String) {
        val params = readParams(link.substringAfterLast('/'))
        val ip = params["address"] ?: return
        val port = params["port"]?.toIntOrNull() ?: return
        isAutoConfiguration.value = true
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                val dao = AppDataBase.instance.backendAddressDao()
                dao.getByAddressAndPort(ip, port) ?: BackendAddress().also { backendAddress ->
                    backendAddress.address = ip
                    backendAddress.port = port
                    backendAddress.autoConfigured = true
                    backendAddress.id = dao.insert(backendAddress).toInt()
                    BackendCommunication.globalAddress.addAddress(backendAddress)
                }
            }
            savedInserting(saved)
        }
    }

    override suspend fun onDelete(model: BackendAddress) {
        try {
            withContext(Dispatchers.IO) {
                AppDataBase.instance.backendAddressDao().delete(model)
            }
            BackendCommunication.globalAddress.deleteAddresses(model.id)
            setOperation(CadastreOperation.Delete.Success())
        } catch (e: Exception) {
            setOperation(CadastreOperation.Delete.Fail(e.message ?: ""))
        }
    }
}
