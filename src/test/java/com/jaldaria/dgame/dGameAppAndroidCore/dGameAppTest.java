/*
 * Starts the app through its launcher intent under Robolectric and tests the ad module from
 * outside. Each test calls ShowAdInterstitial, drains the main looper so the stub SDK's posted
 * callbacks run, then compares the log lines written by the stub SDK and dGameAppAndroidActivity
 * with the expected ones. Values in myConfig and the emulated network are changed inside a test
 * and put back before any request that should succeed.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import static java.util.Arrays.asList;
import static java.util.Collections.nCopies;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdConstant;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class dGameAppTest
{
    /**
     * Read from the static Instance that onCreate sets, so it is the module the activity built and
     * initialised.
     */
    private myPlayable ads;

    // Starts the app as Android does: the launcher intent from the manifest names the activity.
    @Before
    public void start() throws Exception
    {
        // Resolved from the manifest rather than by naming dGameAppAndroidActivity, so the test
        // follows whatever activity the launcher entry names.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // setup() runs create, start and resume, so onCreate has set Instance and called Init
        // before the next line reads it.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        ads = dGameAppAndroidActivity.Instance.m_playable;
    }

    private void play(int type)
    {
        ads.ShowAdInterstitial(type);
        // The stub SDK answers through posts to the main looper, and idle() also runs posts made
        // by those callbacks, so the whole load, show and reward sequence finishes before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> log(String tag)
    {
        // Keeps only the messages, in logged order, so tests can compare whole sequences and
        // counts.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(toList());
    }

    private static List<String> loads(int orientation, int count)
    {
        // Expected stub load lines; for example, count 2 with VERTICAL gives two identical lines
        // naming the rewarded id and orientation 1.
        return nCopies(count, "load codeId=" + myConfig.TT_REWARDED_ID + " orientation=" + orientation);
    }

    @Test
    public void launcherStartsTheAppAndEachRewardedVideoReachesTheGame()
    {
        play(1);
        play(1);
        assertEquals(asList("OnRewardedVerify true", "OnRewardedVerify true"), log("dGameApp"));
        assertEquals(loads(TTAdConstant.VERTICAL, 2), log("TTAdNative"));
        // The init line must appear exactly once across both requests.
        assertEquals(1, log("TTAds").stream().filter("ttads init"::equals).count());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeDisplayLoadsHorizontal()
    {
        // With the land qualifier, the load is expected with HORIZONTAL, which is 2 in the stub,
        // rather than VERTICAL.
        play(1);
        assertEquals(loads(TTAdConstant.HORIZONTAL, 1), log("TTAdNative"));
    }

    @Test
    public void onlyType1IsAvailable()
    {
        assertTrue(ads.isInterstitialAvailable(1));
        assertFalse(ads.isInterstitialAvailable(2));
    }

    @Test
    public void failedSdkStartShowsToastAndNextRequestRetries()
    {
        String appId = myConfig.TT_APP_ID;
        // An empty app id makes the stub's TTAdSdk.start fail and leaves isSdkReady false.
        myConfig.TT_APP_ID = "";
        try {
            play(1);
            assertEquals("广告正在加载中", ShadowToast.getTextOfLatestToast());
            assertEquals(asList("OnRewardedVerify false"), log("dGameApp"));
        } finally {
            // Restored before the second request, which must start the SDK again and succeed.
            myConfig.TT_APP_ID = appId;
        }
        play(1);
        assertEquals(asList("OnRewardedVerify false", "OnRewardedVerify true"), log("dGameApp"));
    }

    @Test
    public void busyOtherTypeAndEmptyIdRequestsDoNothing()
    {
        // Not drained, so the next request arrives while this one is still pending and is expected
        // to be ignored; only one load line and one reward result follow.
        ads.ShowAdInterstitial(1);
        play(1);
        // Type 2 is expected to do nothing, matching isInterstitialAvailable(2) being false.
        play(2);
        String id = myConfig.TT_REWARDED_ID;
        myConfig.TT_REWARDED_ID = "";
        try {
            // With an empty rewarded id, no load is expected either.
            play(1);
        } finally {
            myConfig.TT_REWARDED_ID = id;
        }
        assertEquals(1, log("TTAdNative").size());
        assertEquals(asList("OnRewardedVerify true"), log("dGameApp"));
    }

    @Test
    public void offlineLoadOrRewardVerifyReportsFalseAndNextRequestWorks()
    {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // A null active network makes the stub's online check fail, so the load reports an error
        // instead of an ad.
        shadowOf(network).setActiveNetworkInfo(null);
        play(1);
        assertEquals("广告正在加载中", ShadowToast.getTextOfLatestToast());
        shadowOf(network).setActiveNetworkInfo(connected);
        play(1);
        ads.ShowAdInterstitial(1);
        // Runs only the posted load, so the network can drop before the show post runs, and reward
        // verification then reports false.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(network).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("OnRewardedVerify false", "OnRewardedVerify true", "OnRewardedVerify false"), log("dGameApp"));
    }
}
