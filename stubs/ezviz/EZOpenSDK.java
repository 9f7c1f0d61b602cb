/*
 * Stand-in for the EZVIZ SDK (com.videogo.openapi.EZOpenSDK), which no registry here serves: the
 * members the app calls. It keeps the access token and hands out players for a device serial and
 * camera number; a player has no cloud to reach, so it reports a failed start (see EZPlayer).
 */
package com.videogo.openapi;

public class EZOpenSDK {
    private static EZOpenSDK sInstance;
    private String mAccessToken;

    protected EZOpenSDK() { }

    public static synchronized EZOpenSDK getInstance() {
        if (sInstance == null) {
            sInstance = new EZOpenSDK();
        }
        return sInstance;
    }

    static synchronized void setInstance(EZOpenSDK sdk) {
        sInstance = sdk;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo, false, mAccessToken);
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo, boolean useSubStream) {
        return new EZPlayer(deviceSerial, cameraNo, useSubStream, mAccessToken);
    }
}
