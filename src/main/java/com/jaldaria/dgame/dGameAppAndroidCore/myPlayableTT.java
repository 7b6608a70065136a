/*
 * Plays rewarded video ads through the imported ad SDK. ShowAdInterstitial takes only type 1,
 * marks itself busy and calls CheckInit, which starts the SDK once and reports back through a
 * dLoadFunction. On success ShowRewardedVideo loads an ad for the screen's orientation, and once
 * the ad is cached it attaches the listener and plays it. The listener stores whether the reward
 * was verified and passes that flag to OnRewardedVerify when the ad closes. Each failure path
 * passes false, and every exit clears m_bShowing.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class myPlayableTT extends myPlayable
{
    private static final String TAG = "TTAds";
    /**
     * Busy flag: true from the start of ShowAdInterstitial until the ad closes or an init, load or
     * playback error is reported; while it is true, further requests are ignored.
     */
    protected boolean m_bShowing = false;
    /**
     * Set only in the start success callback, so a failed start leaves it false and the next
     * CheckInit runs init and start again.
     */
    protected boolean m_bSDKInited = false;
    /**
     * Reward result of the ad on screen; it is cleared when an ad shows and again after the close
     * is reported.
     */
    protected boolean m_bRewardedVideoVerify = false;

    @Override
    public void Init(Activity obj) {
        super.Init(obj);
        Log.i(TAG, "TTads construct");
    }
    
    /**
     * When already initialized, onComplete.OnLoadComplete runs at once; otherwise the result
     * arrives later from the start callback, and on failure the SDK error code goes to
     * OnLoadFailed.
     */
    public void CheckInit(final dLoadFunction onComplete)
    {
        if(m_bSDKInited)
            onComplete.OnLoadComplete(null);
        else
        {   
            Log.i(TAG,"ttads init");            
            TTAdSdk.init(m_activity,new TTAdConfig.Builder()
            .appId(myConfig.TT_APP_ID)
            .useMediation(false)
            .supportMultiProcess(true)
            .build());
            
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    m_bSDKInited = true;
                    Log.i(TAG, "success: " + TTAdSdk.isSdkReady());
                    onComplete.OnLoadComplete(null);
                }
                @Override
                public void fail(int code, String msg) {
                    Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                    ShowToast("广告正在加载中");
                    onComplete.OnLoadFailed(null,code);
                }
            });
        }
    }

    @Override
    public void ShowAdInterstitial(int type)
    {
        // Returns with no report when busy, when type is not 1 or when the rewarded ID is empty,
        // so the caller gets no OnRewardedVerify call in those cases.
        if(m_bShowing) return;
        if(type!=1)return;// 视频广告类型
        if(myConfig.TT_REWARDED_ID.length()==0)return;
        // Set before the asynchronous init so a second call made during init or loading is
        // dropped.
        m_bShowing = true;
        CheckInit(new dLoadFunction() {
            public void OnLoadComplete(Object result)
            {
                ShowRewardedVideo();
            }
            public void OnLoadFailed(Object sender, int code)
            {
                m_bShowing = false;
                dGameAppAndroidActivity.Instance.OnRewardedVerify(false);
            }  
        });
    }

    protected void ShowRewardedVideo()
    {
        Log.i(TAG, "requestingRewardedVideo " + myConfig.TT_REWARDED_ID);

        TTAdNative.RewardVideoAdListener videoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "reward load fail: errCode: "+code+", errMsg: "+message);
                m_bShowing = false;
                ShowToast("广告正在加载中");
                dGameAppAndroidActivity.Instance.OnRewardedVerify(false);
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                Log.i(TAG, "reward load success");
            }

            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "reward cached success");
            }

            @Override
            public void onRewardVideoCached(final TTRewardVideoAd ad) {
                Log.i(TAG, "reward cached success 2");
                // The listener is attached before showing so that onAdShow and the later callbacks
                // are caught.
                SetRewardCallback(ad);
                ad.showRewardVideoAd(m_activity);
            }
        };

        // Orientation follows the current display: 1920 by 1080 gives HORIZONTAL, while 1080 by
        // 1920 or a square screen gives VERTICAL, because w>h is false.
        final Display defaultDisplay = m_activity.getWindowManager().getDefaultDisplay();
        final int w = defaultDisplay.getWidth();
        final int h = defaultDisplay.getHeight();
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(myConfig.TT_REWARDED_ID)
            .setOrientation(w>h ? TTAdConstant.HORIZONTAL : TTAdConstant.VERTICAL)
            .setMediationAdSlot(new MediationAdSlot.Builder().build())
            .build();
        TTAdSdk.getAdManager().createAdNative(m_activity).loadRewardVideoAd(adSlot, videoListener);
    }
    

    private void ShowToast(String msg)
    {
        Toast.makeText(m_activity, msg, Toast.LENGTH_SHORT).show();
    }

    private void SetRewardCallback(TTRewardVideoAd ad)
    {
        TTRewardVideoAd.RewardAdInteractionListener listener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "rewardVideoAd show");
                // Clears any earlier result so only a verify callback for this showing counts.
                m_bRewardedVideoVerify = false;
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(TAG, "rewardVideoAd bar click");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "rewardVideoAd close "+m_bRewardedVideoVerify);
                m_bShowing = false;
                // Passes the stored flag, which is false unless onRewardVerify reported true, then
                // resets it for the next ad.
                dGameAppAndroidActivity.Instance.OnRewardedVerify(m_bRewardedVideoVerify);
                m_bRewardedVideoVerify = false;
            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "rewardVideoAd complete");
            }
            @Override
            public void onVideoError() {
                Log.i(TAG, "rewardVideoAd error");
                m_bShowing = false;
                dGameAppAndroidActivity.Instance.OnRewardedVerify(false);
            }
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i(TAG, "verify:"+ rewardVerify+" amount:"+rewardAmount+" name:"+ rewardName);
                m_bRewardedVideoVerify = rewardVerify;
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i(TAG, "rewardVideoAd onRewardArrived");
            }

            @Override
            public void onSkippedVideo() {
                Log.i(TAG, "rewardVideoAd skipped");
            }
        };

        ad.setRewardAdInteractionListener(listener);
    }

    @Override
    public boolean isInterstitialAvailable(int type)
    {
        // Returns true for type 1 without checking SDK state or the rewarded ID, so
        // ShowAdInterstitial may still return without showing anything.
        if(type==1) return true;
        else return false;
    }
        
}
