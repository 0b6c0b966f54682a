/*
 * Stand-in for the little-video SDK's player callback (the SDK can't be had here).
 */
package com.draralio.sdk.player.ylplayer.callback;

public interface OnPlayerCallBack {
    void onStart(String albumId, String videoId, String userId);

    void onStop(String albumId, String videoId, String userId);

    void onError(String albumId, String videoId, String userId);

    void onPause(String albumId, String videoId, String userId);

    void onResume(String albumId, String videoId, String userId);

    void onComplete(String albumId, String videoId, String userId);

    void onStuckStart(String albumId, String videoId, String userId);

    void onStuckEnd(String albumId, String videoId, String userId);

    void onLoopComplete(String albumId, String videoId, String userId, int loopCount);
}
