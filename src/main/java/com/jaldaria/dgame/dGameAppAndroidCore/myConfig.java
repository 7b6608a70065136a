/*
 * Holds the app, SDK and channel names as constants and the ad unit IDs as changeable static
 * strings that myPlayableTT reads; Init has an empty body.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

public class myConfig {

    public static final String APP_Name = "CarScrews";
    public static final String SDK_Name = "web";
    public static final String Channel_Name = "all";

    public static String TT_APP_ID = "YOUR_TT_APP_ID";
    public static String TT_SPLASH_ID = "YOUR_TT_SPLASH_ID";
    public static String TT_BANNER_ID = "YOUR_TT_BANNER_ID";
    public static String TT_NATIVE_ID = "";
    public static String TT_FULLSCREENVIDEO_ID = "";
    public static String TT_REWARDED_ID = "YOUR_TT_REWARDED_ID";
    public static String TT_INTERSTITIAL_ID = "";
    public static void Init()
    {
    }
}
