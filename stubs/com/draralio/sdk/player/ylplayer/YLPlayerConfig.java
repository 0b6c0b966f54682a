/*
 * Stand-in for the little-video SDK's player config (the SDK can't be had here): holds the one
 * player callback that the player reports to.
 */
package com.draralio.sdk.player.ylplayer;

import com.draralio.sdk.player.ylplayer.callback.OnPlayerCallBack;

public class YLPlayerConfig {
    private static final YLPlayerConfig CONFIG = new YLPlayerConfig();
    public OnPlayerCallBack playerCallBack;

    public static YLPlayerConfig config() {
        return CONFIG;
    }

    public YLPlayerConfig registerPlayerCallBack(OnPlayerCallBack callBack) {
        playerCallBack = callBack;
        return this;
    }

    public void unRegisterPlayerCallback() {
        playerCallBack = null;
    }
}
