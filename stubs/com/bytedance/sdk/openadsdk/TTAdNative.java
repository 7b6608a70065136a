// Stand-in for the TT ad SDK, which no registry serves: only what myPlayableTT calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    private final Context context;

    TTAdNative(Context context) { this.context = context; }

    // Answers later on the main thread, as a network load does.
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        // No ad is fetched: when online, it logs the slot and returns a fresh ad, unlike the
        // public SDK, which makes a network request.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!online(context)) {
                listener.onError(-2, "network unavailable");
                return;
            }
            Log.i("TTAdNative", "load codeId=" + slot.codeId + " orientation=" + slot.orientation);
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    static boolean online(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
