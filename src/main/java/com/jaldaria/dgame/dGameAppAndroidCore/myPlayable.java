package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;

/**
 * Base of the ad modules: keeps the Activity that ads are shown on.
 */
public abstract class myPlayable
{
    protected Activity m_activity;

    public void Init(Activity obj)
    {
        m_activity = obj;
    }

    public abstract void ShowAdInterstitial(int type);
    public abstract boolean isInterstitialAvailable(int type);
}
