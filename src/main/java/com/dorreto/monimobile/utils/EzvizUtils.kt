/*
 * EZVIZ cloud login for the camera screens: the app key of a DVR model (a setting: the resource
 * string ezviz_app_key), a new access token for the DVR's account (EzvizTokenService's doLogin at
 * the address of the resource string ezviz_login_url), the captcha image the login asks for, and
 * the token written back as DVR settings ("Token=...;ExpireTime=...").
 */
package com.dorreto.monimobile.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.ezviz.ResponseToken
import com.dorreto.monimobile.model.ezviz.Token
import com.dorreto.monimobile.retrofit.service.EzvizTokenService
import com.dorreto.monimobile.settings.Settings
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date

class EzvizUtils {
    enum class EzvizTokenFailure {
        InvalidCaptcha,
        InvalidCredentials,
        Failure
    }

    companion object {
        /** The same key serves every DVR model until a model needs its own. */
        fun ezvizAppKey(model: Short?): String = Settings.getString(R.string.ezviz_app_key)

        private fun service(): EzvizTokenService = Retrofit.Builder()
            .baseUrl(Settings.getString(R.string.ezviz_login_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(EzvizTokenService::class.java)

        /**
         * A refused login asks for a captcha when one was sent or no tries are left (limits 0),
         * else the account or password is wrong. The token and its lifetime in seconds come in
         * the redirect address (access_token, expires_in).
         */
        fun nextToken(
            appKey: String, account: String, password: String, captcha: String?,
            onSuccess: (Token) -> Unit, onFailure: (EzvizTokenFailure) -> Unit
        ) {
            service().requestToken(clientId = appKey, r = Math.random().toString(), account = account,
                password = password, captcha = captcha).enqueue(object : Callback<ResponseToken> {
                override fun onResponse(call: Call<ResponseToken>, response: Response<ResponseToken>) {
                    val answer = response.body()
                    if (answer == null) {
                        onFailure(EzvizTokenFailure.Failure)
                    } else if (answer.success != true) {
                        onFailure(if (captcha != null || answer.limits == 0) EzvizTokenFailure.InvalidCaptcha
                            else EzvizTokenFailure.InvalidCredentials)
                    } else {
                        val redirect = answer.redirectUrl?.let { Uri.parse(it) }
                        val token = redirect?.getQueryParameter("access_token")
                        val expiresIn = redirect?.getQueryParameter("expires_in")?.toLongOrNull()
                        if (token.isNullOrBlank() || expiresIn == null) onFailure(EzvizTokenFailure.Failure)
                        else onSuccess(Token(token, Date(System.currentTimeMillis() + expiresIn * 1000)))
                    }
                }

                override fun onFailure(call: Call<ResponseToken>, t: Throwable) {
                    onFailure(EzvizTokenFailure.Failure)
                }
            })
        }

        fun nextCaptcha(account: String, onSuccess: (Bitmap) -> Unit, onFailure: (EzvizTokenFailure) -> Unit) {
            service().downloadCaptcha(Math.random().toString(), account).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val bitmap = response.body()?.byteStream()?.use { BitmapFactory.decodeStream(it) }
                    if (bitmap != null) onSuccess(bitmap) else onFailure(EzvizTokenFailure.Failure)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    onFailure(EzvizTokenFailure.Failure)
                }
            })
        }

        /** In the form DateTimeUtils.toDateBrazilian reads back. */
        fun expireTimeFormatted(expires: Date): String? =
            DateTimeUtils.fromDate(expires, DateTimeUtils.FORMAT_DATETIME_BRAZILIAN)

        fun prepareParams(token: Token): String = CamerasUtils.mapToParams(linkedMapOf(
            "Token" to token.token, "ExpireTime" to (expireTimeFormatted(token.expires) ?: "")))
    }
}
