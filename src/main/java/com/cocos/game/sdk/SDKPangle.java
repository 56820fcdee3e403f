/*
 * Drives Pangle ads for the game. The static init runs on the UI thread and starts the SDK; on
 * success it builds the shared loader and reward-video slot, then loads a splash ad over the
 * content view. playAd calls loadAd, which requests a reward video and shows it once it is cached;
 * the outcome reaches JS through callJS("ad", {code}). The static fields are shared between these
 * steps, so init must succeed before playAd can do anything.
 */
package com.cocos.game.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.cocos.game.util.UIUtils;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.GlobalObject;
import com.cocos.service.SDKWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKPangle implements SDKWrapper.SDKInterface {

    /**
     * Assigned only in the init success callback, so it stays null until the SDK is up.
     */
    private static TTAdNative mTTAdNative;
    /**
     * Reward-video slot reused by every loadAd; loadSplashAd builds its own local slot under the
     * same name.
     */
    private static AdSlot adSlot;
    private static String TAG = "SDKPangle";

    /**
     * True from a reward request until load error, video error or close, so overlapping requests
     * are dropped.
     */
    private static boolean mAdInProgress = false;
    /**
     * Holds the cached reward ad between onRewardVideoCached and its close or video error.
     */
    private static TTRewardVideoAd mAd;


    public static void init() {
        // Captured before posting to the UI thread, so the SDK callbacks reuse the same activity.
        Context activity = GlobalObject.getActivity();
        GlobalObject.getActivity().runOnUiThread(() -> {
            TTAdSdk.getAdManager().requestPermissionIfNecessary(activity);
            TTAdSdk.init(activity, new TTAdConfig.Builder()
                    .appId("YOUR_PANGLE_APP_ID")
                    .useTextureView(true) //使用TextureView播放视频
                    .appName("剑来")
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .directDownloadNetworkType(4)
                    .supportMultiProcess(false)
                    .asyncInit(true)
                    .build(), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    TTAdManager adManager = TTAdSdk.getAdManager();
                    adManager.requestPermissionIfNecessary(activity);
                    mTTAdNative = adManager.createAdNative(activity);
                    adSlot = new AdSlot.Builder()
                            .setCodeId("YOUR_REWARD_CODE_ID")
                            .setExpressViewAcceptedSize(500, 500)
                            .setOrientation(2)
                            .setAdLoadType(TTAdLoadType.LOAD)
                            .build();
                    // Chained after success because the splash request needs mTTAdNative, which is
                    // set just above.
                    loadSplashAd(activity);
                }

                @Override
                public void fail(int code, String msg) {
                    Log.e(TAG,"Callback --> onError: " + code + ", " + msg);

                }
            });
        });
    }

    private static void loadAd(){
        // Before init succeeds, or while a request is running, playAd returns at once and JS gets
        // no "ad" callback.
        if(mTTAdNative == null || mAdInProgress) {
            return;
        }
        // Set before the asynchronous call so that repeated playAd calls during loading return at
        // the guard.
        mAdInProgress = true;
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e(TAG,"Callback --> onError: " + code + ", " + msg);
                // State is cleared before JS is told, so JS can call playAd again straight away.
                mAd = null;
                mAdInProgress = false;
                try {
                    JSONObject dict = new JSONObject();
                    // -1 tells JS that no reward is given.
                    dict.put("code",-1);
                    SDKWrapper.shared().callJS("ad",dict);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.e(TAG,"Callback --> onRewardVideoAdLoad");
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG,"Callback --> onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.e(TAG,"Callback --> onRewardVideoCached show");
                // Showing starts as soon as the video is cached, with no further call from JS.
                mAd = ttRewardVideoAd;
                showAd();
            }
        });
    }

    private static void loadSplashAd(Context context) {
        // The express size is in dp, so the height is converted from pixels; the image size below
        // stays in pixels.
        float expressViewWidth = UIUtils.getScreenWidthDp(context);
        int screenWidth = UIUtils.getScreenWidthInPx(context);
        int screenHeight = UIUtils.getScreenHeight(context);
        float  expressViewHeight = UIUtils.px2dip(context, screenHeight);
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次的广告请求用途为预加载
                .build();
        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // Splash errors and timeouts are ignored, and the game continues without a splash.
            @Override
            public void onError(int code, String msg) {}

            @Override
            public void onTimeout() {}

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad or a null view adds nothing to the screen.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                if (view != null) {
                    // The splash view is added to the activity's root content frame, on top of the
                    // game view.
                    final FrameLayout contentView = CocosHelper.getActivity().findViewById(android.R.id.content);
                    contentView.addView(view);
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {}

                        @Override
                        public void onAdShow(View view, int type) {}

                        @Override
                        public void onAdSkip() {
                            // The view is removed only on skip or time-out; clicks and shows leave
                            // it in place.
                            contentView.removeView(view);
                        }

                        @Override
                        public void onAdTimeOver() {
                            contentView.removeView(view);
                        }
                    });
                }
            }
        });
    }

    /**
     * Loading and showing are one step, so each call loads a fresh reward ad.
     */
    public static void playAd() {
        loadAd();
    }

    private static void showAd(){
        // Close reports code 0 once the reward is verified, else -1, and video error reports code
        // -1 to JS under "ad"; both clear state so another ad can load.
        mAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            // Starts false for each listener, so a close with no verify callback reports -1.
            private boolean rewarded;

            @Override
            public void onAdShow() {}

            @Override
            public void onAdVideoBarClick() {}

            @Override
            public void onAdClose() {
                mAd = null;
                mAdInProgress = false;
                try {
                    JSONObject dict = new JSONObject();
                    dict.put("code",rewarded ? 0 : -1);
                    SDKWrapper.shared().callJS("ad",dict);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onVideoComplete() {}

            @Override
            public void onVideoError() {
                mAd = null;
                mAdInProgress = false;
                try {
                    JSONObject dict = new JSONObject();
                    dict.put("code",-1);
                    SDKWrapper.shared().callJS("ad",dict);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // The last verify result decides the code that onAdClose sends.
                rewarded = rewardVerify;
            }

            @Override
            public void onRewardArrived(boolean b, int i,Bundle bundle) {}

            @Override
            public void onSkippedVideo() {}
        });
        // The listener is attached before this is posted, so no show or close event is missed; mAd
        // is read when the task runs on the UI thread.
        CocosHelper.getActivity().runOnUiThread(() -> {
            mAd.showRewardVideoAd(CocosHelper.getActivity(),TTAdConstant.RitScenes.CUSTOMIZE_SCENES,"scenes_test");
        });
    }

    /**
     * Does nothing; all setup is in the static init().
     */
    @Override
    public void init(Context context) {

    }
}
