// Stand-in for the TT ad SDK, which no registry serves: only what myPlayableTT calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    public static final class AdManager {
        public TTAdNative createAdNative(Context context) { return new TTAdNative(context); }
    }

    private static TTAdConfig config;
    private static boolean ready;

    /**
     * The context is ignored and the config is only stored.
     */
    public static void init(Context context, TTAdConfig adConfig) { config = adConfig; }

    public static void start(Callback callback) {
        ready = config.appId != null && !config.appId.isEmpty();
        if (ready) callback.success();
        else callback.fail(4000, "app id is empty");
    }

    public static boolean isSdkReady() { return ready; }

    public static AdManager getAdManager() { return new AdManager(); }
}
