package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * The app's launcher Activity: sets the ad module going and takes its results for the game.
 */
public class dGameAppAndroidActivity extends Activity
{
    private static final String TAG = "dGameApp";
    public static dGameAppAndroidActivity Instance;
    // The game asks for ads through this.
    public myPlayable m_playable;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Instance = this;
        myConfig.Init();
        m_playable = new myPlayableTT();
        m_playable.Init(this);
    }

    // The game, which is not in this repository, takes the reward result from here.
    public void OnRewardedVerify(boolean verify)
    {
        Log.i(TAG, "OnRewardedVerify " + verify);
    }
}
