/*
 * Holds the current session's user name, upper-cased, as observable data that stays empty until
 * checkUserName runs.
 */
package com.dorreto.monimobile.viewmodel.myprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.base.VMBase
import java.util.Locale

class VMMyProfile : VMBase() {

    private val _userName : MutableLiveData<String> = MutableLiveData<String>("")

    val userName: LiveData<String>
        get() = _userName

    fun checkUserName() {
        // Locale.ROOT avoids device-language casing rules; a missing session or name gives an
        // empty string.
        _userName.value = CurrentSession.getInstance().session()?.name?.uppercase(Locale.ROOT) ?: ""
    }

}
