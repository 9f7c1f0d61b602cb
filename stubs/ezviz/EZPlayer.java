/*
 * Stand-in for the EZVIZ SDK's player (com.videogo.openapi.EZPlayer), which no registry here
 * serves: the members the app calls. Like the real player it reports through the handler it is
 * given: startRealPlay sends MSG_REALPLAY_PLAY_SUCCESS (102) when a surface, a token and a device
 * serial are set, else MSG_REALPLAY_PLAY_FAIL (103); there is no EZVIZ cloud to stream from, so a
 * started player shows nothing on its surface.
 */
package com.videogo.openapi;

import android.graphics.SurfaceTexture;
import android.os.Handler;

public class EZPlayer {
    public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    public static final int MSG_REALPLAY_PLAY_FAIL = 103;

    private final String mDeviceSerial;
    private final int mCameraNo;
    private final boolean mUseSubStream;
    private final String mAccessToken;
    private Handler mHandler;
    private String mVerifyCode;
    private SurfaceTexture mSurface;
    private boolean mPlaying;

    EZPlayer(String deviceSerial, int cameraNo, boolean useSubStream, String accessToken) {
        mDeviceSerial = deviceSerial;
        mCameraNo = cameraNo;
        mUseSubStream = useSubStream;
        mAccessToken = accessToken;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public void setPlayVerifyCode(String verifyCode) {
        mVerifyCode = verifyCode;
    }

    public boolean setSurfaceEx(SurfaceTexture surface) {
        mSurface = surface;
        return true;
    }

    public boolean startRealPlay() {
        boolean ok = mSurface != null && mAccessToken != null && !mAccessToken.isEmpty()
                && mDeviceSerial != null && !mDeviceSerial.isEmpty();
        mPlaying = ok;
        if (mHandler != null) {
            mHandler.sendEmptyMessage(ok ? MSG_REALPLAY_PLAY_SUCCESS : MSG_REALPLAY_PLAY_FAIL);
        }
        return ok;
    }

    public boolean stopRealPlay() {
        mPlaying = false;
        return true;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void release() {
        mPlaying = false;
        mHandler = null;
        mSurface = null;
    }
}
