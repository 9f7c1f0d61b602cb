/*
 * Stand-in for the EZVIZ SDK's global edition (com.videogo.openapi.EZGlobalSDK), which no registry
 * here serves: initLib makes it the SDK instance for the given app key, finiLib releases it.
 */
package com.videogo.openapi;

import android.app.Application;

public class EZGlobalSDK extends EZOpenSDK {
    private static EZGlobalSDK sGlobal;
    private final String mAppKey;

    private EZGlobalSDK(String appKey) {
        mAppKey = appKey;
    }

    public static synchronized boolean initLib(Application application, String appKey) {
        sGlobal = new EZGlobalSDK(appKey);
        EZOpenSDK.setInstance(sGlobal);
        return true;
    }

    public static synchronized void finiLib() {
        sGlobal = null;
        EZOpenSDK.setInstance(null);
    }

    public static synchronized EZGlobalSDK getInstance() {
        return sGlobal;
    }

    public String getAppKey() {
        return mAppKey;
    }
}
