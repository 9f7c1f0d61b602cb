/*
 * Builds Retrofit service proxies against url: a shared, lazily built client that sends no
 * credentials, and, when a username and password are given, a separate client whose requests carry
 * Basic authentication.
 */
package com.dorreto.monimobile.retrofit

import com.dorreto.monimobile.retrofit.service.BankSlipEuGestorService
import com.dorreto.monimobile.retrofit.service.BankSlipService
import okhttp3.Credentials
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class RetrofitConfig {
    /**
     * Must be set before retrofit is first used; the shared client reads it only once, so later
     * changes reach only clients built by getBankSlipInsideEuGestorService.
     */
    lateinit var url : String

    /**
     * Answers reach the callbacks on the main thread, as Retrofit does by itself on a device (its
     * platform check looks for Dalvik, so a JVM host would call back on OkHttp's threads).
     */
    private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(mainThread)
            .build()
    }

    val bankSlipService : BankSlipService
        get() = retrofit.create(BankSlipService::class.java)

    fun getBankSlipInsideEuGestorService(username : String, passwd : String) : BankSlipEuGestorService{
        // If either value is blank, no credentials are sent and the shared client is used instead.
        return if(!username.isBlank() && !passwd.isBlank()){
            // Encodes username:passwd as an HTTP Basic header value.
            val authToken = Credentials.basic(username, passwd)
            val authenticationInterceptor = AuthenticationInterceptor(authToken)

            Retrofit.Builder()
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(authenticationInterceptor)
                        .build())
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread)
                .build()
                .create(BankSlipEuGestorService::class.java)
        }
        else
            retrofit.create(BankSlipEuGestorService::class.java)
    }

}
