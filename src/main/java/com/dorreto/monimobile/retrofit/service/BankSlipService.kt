/*
 * Declares the calls to the bank slip API: a form post that returns an IntegrationToken, then a
 * listing and a file download that each take an Authorization value from the caller.
 */
package com.dorreto.monimobile.retrofit.service

import com.dorreto.monimobile.model.bankslip.BankSlipData
import com.dorreto.monimobile.model.bankslip.IntegrationToken
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

interface BankSlipService {
    @FormUrlEncoded
    @Headers("content-type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("api/security/token")
    fun requestToken(
        @FieldMap
        params : HashMap<String, String>
    ) : Call<IntegrationToken>

    @Headers("content-type: application/json")
    @GET("api/Boletos")
    fun requestBankSlips(
        @Header("Authorization") token : String,
        @Query("codCliente") customer : String,
        @Query("empresa") company : String
    ) : Call<List<BankSlipData>>


    @Headers("content-type: application/pdf")
    @GET("api/Boletos")
    @Streaming
    fun requestBankSlipFile(
        @Header("Authorization") token : String,
        @Query("nossoNumero") ourNumber : String,
        @Query("codCliente") customer : String,
        @Query("codBanco") bank : String
    ) : Call<ResponseBody>
}
