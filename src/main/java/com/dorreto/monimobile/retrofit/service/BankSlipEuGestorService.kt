/*
 * Declares the call that fetches a customer's bank slips, with customerCode placed in the path;
 * any credentials come from the client that created the proxy.
 */
package com.dorreto.monimobile.retrofit.service

import com.dorreto.monimobile.model.bankslip.ResponseInsideEuGestor
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface BankSlipEuGestorService {
    @Headers("content-type: application/json")
    @GET("clientes/{customerCode}/boletos")
    fun requestBankSlips(
        @Path("customerCode")customerCode : String
    ) : Call<ResponseInsideEuGestor>
}
