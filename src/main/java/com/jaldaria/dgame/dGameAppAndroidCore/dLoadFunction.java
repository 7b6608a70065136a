/*
 * Callback base with empty progress, completion and failure hooks, so a caller overrides only the
 * hooks it needs.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

public class dLoadFunction
{
    public void OnLoadProgress(Object sender, int itemsLoaded, int itemsTotal){}
    public void OnLoadComplete(Object result){}
    public void OnLoadFailed(Object result, int errType){}
}
