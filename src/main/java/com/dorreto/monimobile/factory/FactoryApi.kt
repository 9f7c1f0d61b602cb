package com.dorreto.monimobile.factory

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.api.MoniMobileApi

/*
    Esta clase sera el encargado de brindar el manejador global de accedo a la API
 */
class FactoryApi {
    companion object {
        private var classInstance: Class<out Api> = MoniMobileApi::class.java
        private lateinit var instance: Api

        /**
         * Only takes effect before the first getApi call; afterwards the cached instance is kept.
         */
        fun setTestApi(apiClass: Class<out Api>) {
            classInstance = apiClass
        }

        /**
         * Lazily creates one shared Api under a lock, so concurrent callers get the same instance.
         */
        val api: Api
            @JvmName("api") get() = getApi()

        fun getApi(): Api = synchronized(Api::class) {
                if(!::instance.isInitialized)
                    // The class needs a public no-argument constructor for newInstance to succeed.
                    instance = classInstance.newInstance()
                return instance
            }

    }
}
