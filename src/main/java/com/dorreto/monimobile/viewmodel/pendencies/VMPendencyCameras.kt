/*
 * Keeps the state of a camera screen for pending items: the DVR list, the chosen DVR, its
 * MoniPlayer list, the grid layout with a page index per layout, the selected camera and any Ezviz
 * token failure or captcha. loadDvrs picks a DVR through selectDvr, and then loadPlayers runs
 * under the checkExecuting guard. beforeLoadCameras makes sure an Ezviz access token is set,
 * either from the DVR settings or by fetching a new one, before createPlayers builds the players
 * and may reset the layout. When a captcha is shown, reloadFromCaptcha retries the token with the
 * user's answer.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.ezviz.Token
import com.dorreto.monimobile.model.pendencies.PendencyCameraData
import com.dorreto.monimobile.player.MoniPlayer
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.CamerasUtils
import com.dorreto.monimobile.utils.CamerasUtils.Layout
import com.dorreto.monimobile.utils.CamerasUtils.MobileCameraType
import com.dorreto.monimobile.utils.CamerasUtils.SelectedCamera
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.EzvizUtils
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.videogo.openapi.EZOpenSDK
import java.util.Date
import kotlinx.coroutines.launch

class VMPendencyCameras : VMBackendOperation() {

    /**
     * Used only by updateServerToken to store a refreshed Ezviz token on the server.
     */
    var api: Api = FactoryApi.api
    var isChangingUIConfigurations: Boolean = false

    private val _moniPlayers = MutableLiveData(listOf<MoniPlayer>())
    val moniPlayers: LiveData<List<MoniPlayer>> get() = _moniPlayers
    private val _layout = MutableLiveData<Layout?>(null)
    val layout: LiveData<Layout?> get() = _layout
    /**
     * Each page index stays null until a layout is first set, which sets all three to
     * 0.
     */
    private val _currentPage1x1 = MutableLiveData<Int?>(null)
    val currentPage1x1: LiveData<Int?> get() = _currentPage1x1
    private val _currentPage2x2 = MutableLiveData<Int?>(null)
    val currentPage2x2: LiveData<Int?> get() = _currentPage2x2
    private val _currentPage3x3 = MutableLiveData<Int?>(null)
    val currentPage3x3: LiveData<Int?> get() = _currentPage3x3
    /**
     * Set only by checkExecuting, so the UI can tell when a player load is running.
     */
    private val _executing = MutableLiveData(false)
    val executing: LiveData<Boolean> get() = _executing
    private val _dvrs = MutableLiveData(listOf<PendencyCameraData>())
    val dvrs: LiveData<List<PendencyCameraData>> get() = _dvrs
    private val _selectedDvr = MutableLiveData<PendencyCameraData?>(null)
    val selectedDvr: LiveData<PendencyCameraData?> get() = _selectedDvr
    private val _ezvizFailure = MutableLiveData<EzvizUtils.EzvizTokenFailure?>(null)
    val ezvizFailure: LiveData<EzvizUtils.EzvizTokenFailure?> get() = _ezvizFailure
    private val _ezvizCaptcha = MutableLiveData<Bitmap?>(null)
    val ezvizCaptcha: LiveData<Bitmap?> get() = _ezvizCaptcha
    private val _selectedCamera = MutableLiveData<SelectedCamera?>(null)
    val selectedCamera: LiveData<SelectedCamera?> get() = _selectedCamera

    /**
     * A call made while another is running is dropped, not queued. The flag clears when the
     * callback returns. On the Ezviz fetch path, the callback returns after only starting a new
     * coroutine, so the flag can clear before the players exist.
     */
    private fun checkExecuting(callback: suspend () -> Unit) {
        if (_executing.value == false) {
            _executing.value = true
            viewModelScope.launch {
                callback()
                _executing.value = false
            }
        }
    }

    /**
     * Players are stopped and their readers destroyed before the list is dropped. The layout and
     * page indexes are kept.
     */
    fun clearValues() {
        stopPlayers()

        _dvrs.value = listOf()

        _moniPlayers.value = listOf()

        _selectedDvr.value = null
        _ezvizCaptcha.value = null
        _ezvizFailure.value = null
        _selectedCamera.value = null
    }

    /**
     * Releases each player but leaves the list in place, so callers that want an empty list must
     * also reset _moniPlayers.
     */
    fun stopPlayers() {
        _moniPlayers.value?.forEach {
            it.stop()
            it.destroyReader()
        }
    }

    /**
     * Pages and selection are reset only on a real change. The layout is still passed to every
     * player, even when it is the same.
     */
    fun updateLayout(layout: Layout) {
        if (_layout.value != layout) {
            _layout.value = layout
            _currentPage1x1.value = 0
            _currentPage2x2.value = 0
            _currentPage3x3.value = 0
            _selectedCamera.value = null
        }
        _moniPlayers.value?.forEach { it.onLayoutChanged(layout) }
    }

    /**
     * Only the page of the active layout changes. The widget layout and a null layout ignore the
     * call. Setting the page that is already shown keeps the selected camera.
     */
    fun updateCurrentPage(page: Int) {
        when (layout.value) {
            Layout.Layout1x1 -> if (_currentPage1x1.value != page) {
                _currentPage1x1.value = page
                _selectedCamera.value = null
            }
            Layout.Layout2x2 -> if (_currentPage2x2.value != page) {
                _currentPage2x2.value = page
                _selectedCamera.value = null
            }
            Layout.Layout3x3 -> if (_currentPage3x3.value != page) {
                _currentPage3x3.value = page
                _selectedCamera.value = null
            }
            Layout.LayoutWidget -> {}
            null -> {}
        }
    }

    /**
     * Running players are released, but the list itself stays until loadPlayers builds new ones.
     * The Ezviz captcha and failure of the previous DVR are cleared.
     */
    fun selectDvr(dvr: PendencyCameraData) {

        _moniPlayers.value?.forEach {
            it.stop()
            it.destroyReader()
        }

        _ezvizCaptcha.value = null
        _ezvizFailure.value = null
        _selectedDvr.value = dvr
    }

    fun loadDvrs(list: List<PendencyCameraData>) {
        _dvrs.value = list

        // Try to keep the currently selected DVR.
        list.firstOrNull { it.code == _selectedDvr.value?.code }?.let {
            // Selecting the same DVR again still stops its players, so a refreshed list means the
            // players must be loaded again.
            selectDvr(it)
            return
        }

        // Try select an DVR set as preferential.
        list.firstOrNull { it.autoOpen == true }?.let {
            selectDvr(it)
            return
        }

        // Select the first DVR if available.
        list.firstOrNull()?.let {
            selectDvr(it)
        }
    }

    /**
     * With no DVR selected, the screen is emptied instead of loading.
     */
    fun loadPlayers(customerCode: Int) = checkExecuting {
        val dvr = _selectedDvr.value
        if (dvr == null) {
            stopPlayers()
            _moniPlayers.value = listOf()
            _selectedCamera.value = null
        } else {
            beforeLoadCameras(dvr, customerCode) { createPlayers(dvr) }
        }
    }

    /**
     * Builds new players from the DVR's settings. The layout is reset when none is set yet or when
     * the old player count differs from the DVR's URL count.
     */
    private fun createPlayers(dvr: PendencyCameraData) {
        val urls = dvr.urls

        val items = mutableListOf<MoniPlayer>()
        when (dvr.cameraType) {
            MobileCameraType.FFmpeg -> {
                // The index is the position in urls, and URLs that are null are skipped, so player
                // indexes can have gaps.
                urls.forEachIndexed { index, rtsp ->
                    rtsp.url?.let {
                        items.add(CamerasUtils.createFFmpegPlayer(index, it))
                    }
                }
            }
            MobileCameraType.EzvizCloud -> {
                val settings = CamerasUtils.paramsToMap(dvr.settings)
                val safeKey = settings["SafeKey"]
                val streamVerbose = settings["Stream"] == "1"

                val serialNumber = settings["Serial"]
                dvr.cameras?.let { cams ->
                    var id = 0
                    // Each entry equal to "1" marks an enabled channel. For entries 1,0,1,1 this
                    // gives players with ids 0, 1 and 2 on channels 1, 3 and 4. The id counts only
                    // enabled channels, while the channel is position + 1.
                    cams.forEachIndexed { position, c ->
                        if (c.toString() == "1") {
                            val player = serialNumber?.let {
                                CamerasUtils.createEzvizPlayer(id, it, position + 1, streamVerbose, safeKey)
                            }
                            player?.let { items.add(it) }
                            id++
                        }
                    }
                }
            }
            else -> {}
        }
        // equalsPlayers compares the old list with the URL count, not with the new items count.
        if (_layout.value == null || !equalsPlayers(dvr, _moniPlayers.value)) {
            // Change layout when none is set yet or the URL count differs from the current players.
            _layout.value = CamerasUtils.defaultLayout(items.size)
            _currentPage1x1.value = 0
            _currentPage2x2.value = 0
            _currentPage3x3.value = 0
            _selectedCamera.value = null
        }
        _moniPlayers.value = items
    }

    /**
     * Only Ezviz cloud DVRs need a token. All other types go straight to onCompletion.
     */
    private suspend fun beforeLoadCameras(dvr: PendencyCameraData, customerCode: Int, onCompletion: suspend () -> Unit) {
        if (dvr.cameraType != MobileCameraType.EzvizCloud) {
            onCompletion()
            return
        }

        val settings = CamerasUtils.paramsToMap(dvr.settings)
        val token = settings["Token"]
        val expireTime = settings["ExpireTime"]?.let { DateTimeUtils.toDateBrazilian(it) }

        // The stored token is reused while the current time is not after ExpireTime. A blank
        // token, or a date that cannot be parsed, makes it fetch a new token.
        if (!token.isNullOrBlank() && expireTime != null && Date() <= expireTime) {
            EZOpenSDK.getInstance().setAccessToken(token)
            onCompletion()
            return
        }

        // A new token is written into dvr.settings and sent to the server before the players are
        // created. The first attempt sends no captcha.
        ezvizNextToken(dvr, null, { t ->
            viewModelScope.launch {
                EZOpenSDK.getInstance().setAccessToken(t.token)
                settings["Token"] = t.token
                EzvizUtils.expireTimeFormatted(t.expires)?.let { settings["ExpireTime"] = it }
                dvr.settings = CamerasUtils.mapToParams(settings)
                updateServerToken(dvr, customerCode, t)
                onCompletion()
            }
        }, { error ->
            this._ezvizFailure.value = error
            // An invalid captcha reply also asks for a new captcha image. The failure value stays
            // set, so the UI can show both.
            if (error == EzvizUtils.EzvizTokenFailure.InvalidCaptcha) {
                ezvizNextCaptcha(dvr,
                    { captcha ->
                        this._ezvizCaptcha.value = captcha
                    },
                    { failure ->
                        this._ezvizFailure.value = failure
                    }
                )
            }
        })
    }

    /**
     * Returns silently when the DVR code or the login id is missing. The result goes through
     * handleResultAsync with an empty success block.
     */
    private suspend fun updateServerToken(dvr: PendencyCameraData, customerCode: Int, t: Token) {
        val dvrCode = dvr.code ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return

        val data = EzvizUtils.prepareParams(t)
        val result = api.updateCameraAsync(idLogin, customerCode, dvrCode, data)
            .await()
        handleResultAsync(result) {}
    }

    /**
     * A missing user or password fails at once with InvalidCredentials, without calling Ezviz.
     */
    private fun ezvizNextToken(
        dvr: PendencyCameraData, captcha: String?,
        onSuccess: (Token) -> Unit, onFailure: (EzvizUtils.EzvizTokenFailure) -> Unit
    ) {
        val account = dvr.user
        val password = dvr.password
        if (account.isNullOrBlank() || password.isNullOrBlank()) {
            onFailure(EzvizUtils.EzvizTokenFailure.InvalidCredentials)
            return
        }
        val appKey = EzvizUtils.ezvizAppKey(dvr.model)
        EzvizUtils.nextToken(appKey, account, password, captcha, onSuccess, onFailure)
    }

    /**
     * Needs only the account name. A blank account fails with InvalidCredentials.
     */
    private fun ezvizNextCaptcha(
        dvr: PendencyCameraData,
        onSuccess: (Bitmap) -> Unit, onFailure: (EzvizUtils.EzvizTokenFailure) -> Unit
    ) {
        val account = dvr.user
        if (account.isNullOrBlank()) {
            onFailure(EzvizUtils.EzvizTokenFailure.InvalidCredentials)
            return
        }
        EzvizUtils.nextCaptcha(account, onSuccess, onFailure)
    }

    /**
     * Unlike beforeLoadCameras, this path does not pass through checkExecuting. It calls
     * createPlayers directly.
     */
    fun reloadFromCaptcha(customerCode: Int, captcha: String) {

        // Restart state of captcha.
        this._ezvizCaptcha.value = null
        this._ezvizFailure.value = null

        _selectedDvr.value?.let { dvr ->
            ezvizNextToken(dvr, captcha, { t ->
                viewModelScope.launch {
                    EZOpenSDK.getInstance().setAccessToken(t.token)
                    val settings = CamerasUtils.paramsToMap(dvr.settings)
                    settings["Token"] = t.token
                    EzvizUtils.expireTimeFormatted(t.expires)?.let { settings["ExpireTime"] = it }
                    dvr.settings = CamerasUtils.mapToParams(settings)
                    updateServerToken(dvr, customerCode, t)
                    createPlayers(dvr)
                }
            }, { error ->
                if (error == EzvizUtils.EzvizTokenFailure.InvalidCaptcha) {
                    ezvizNextCaptcha(dvr, { c ->
                        this._ezvizCaptcha.value = c
                    }, { f ->
                        this._ezvizFailure.value = f
                    })
                } else {
                    this._ezvizFailure.value = error
                }
            })
        }
    }

    /**
     * Selecting the camera that is already selected clears the selection, so the same call toggles
     * it.
     */
    fun selectedCamera(value: SelectedCamera) {
        if (_selectedCamera.value == value) {
            _selectedCamera.value = null
        } else {
            _selectedCamera.value = value
        }
    }

    /**
     * Only counts are compared. A null list matches only a DVR with no URLs.
     */
    private fun equalsPlayers(dvr: PendencyCameraData, value: List<MoniPlayer>?): Boolean {
        if (value != null) {
            return value.size == dvr.urls.size
        }
        return dvr.urls.isEmpty()
    }
}
