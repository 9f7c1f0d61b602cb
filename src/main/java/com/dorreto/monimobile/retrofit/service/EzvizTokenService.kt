/*
 * Declares Retrofit endpoints, relative to the client's base URL, for a captcha image download and
 * a login request that returns a ResponseToken. requestToken fills most query values with
 * defaults, so a Kotlin caller supplies only clientId, r, account and password, plus captcha when
 * one is needed.
 */
package com.dorreto.monimobile.retrofit.service

import com.dorreto.monimobile.model.ezviz.ResponseToken
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface EzvizTokenService {

    /**
     * Returns the raw ResponseBody, so the caller reads the image bytes itself.
     */
    @GET("captcha")
    @Headers("content-type: image/jpeg")
    fun downloadCaptcha(@Query(value = "random") random: String,
                        @Query(value = "indexcode") indexCode: String): Call<ResponseBody>

    /**
     * Every value but the password goes into the URL query; the password goes in the form body.
     * Retrofit leaves out query values that are null, so captcha is sent only when given.
     */
    @FormUrlEncoded
    @POST("doLogin")
    @Headers("content-type: application/x-www-form-urlencoded")
    fun requestToken(
        @Query("cross") cross: Short = 1,
        @Query("response_type") responseType: String = "refresh_token",
        @Query("client_id") clientId: String,
        @Query("redirect_uri") redirectUri: String ="default",
        @Query("scope") scope: String = "xx",
        @Query("state") state: String ="xxx",
        @Query("v") v: String? ="wapzx",
        @Query("sign") sign: String? = "333fbc31e9a30ce35048f808dbe6cdec",
        @Query("cname") cname: String? ="REVTS1RPUC0yMEhNQUhT",
        @Query("client_type") clientType: Short = 19,
        @Query("view_logo") viewLogo: Short = 0,
        @Query("view_reg") viewReg: Short = 1,
        @Query("from") from: String = "d1241784819647918671",
        @Query("r") r: String,
        @Query("returnUrl") returnUrl: String ="default",
        @Query("account") account: String,
        @Field("password") password: String,
        @Query("captcha") captcha: String? = null
    ): Call<ResponseToken>

}
