/*
 * Stand-in for the little-video SDK's video feed (the SDK can't be had here). It "plays" a
 * solid-colour video: playback starts a moment after the fragment is shown, and the player reports
 * to the registered callback as a player would: start when playback first starts, pause when a
 * playing video is paused, resume when it plays again. A tap on a paused video plays it.
 */
package com.draralio.sdk.ui.little;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.draralio.sdk.player.ylplayer.YLPlayerConfig;
import com.draralio.sdk.player.ylplayer.callback.OnPlayerCallBack;

public class YLLittleVideoFragment extends Fragment {
    private static final long PREPARE_MILLIS = 300;
    private static final String ALBUM_ID = "1";
    private static final String VIDEO_ID = "1";
    private static final String USER_ID = "1";

    public boolean started;
    public boolean playing;
    public boolean hiddenByHost;
    private TextView screen;

    public static YLLittleVideoFragment newInstance() {
        return new YLLittleVideoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setBackgroundColor(0xFF2E3A59);
        screen.setTextColor(Color.WHITE);
        screen.setTextSize(20);
        screen.setGravity(Gravity.CENTER);
        screen.setText("视频");
        screen.setOnClickListener(v -> play());
        return screen;
    }

    @Override
    public void onResume() {
        super.onResume();
        screen.postDelayed(this::play, PREPARE_MILLIS);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hiddenByHost = hidden;
        if (hidden) {
            pauseVideo();
        } else {
            play();
        }
    }

    public void play() {
        if (playing || hiddenByHost || !isResumed()) {
            return;
        }
        playing = true;
        screen.setText("视频 播放中");
        OnPlayerCallBack callBack = YLPlayerConfig.config().playerCallBack;
        if (!started) {
            started = true;
            if (callBack != null) {
                callBack.onStart(ALBUM_ID, VIDEO_ID, USER_ID);
            }
        } else if (callBack != null) {
            callBack.onResume(ALBUM_ID, VIDEO_ID, USER_ID);
        }
    }

    public void pauseVideo() {
        if (!playing) {
            return;
        }
        playing = false;
        screen.setText("视频 已暂停");
        OnPlayerCallBack callBack = YLPlayerConfig.config().playerCallBack;
        if (callBack != null) {
            callBack.onPause(ALBUM_ID, VIDEO_ID, USER_ID);
        }
    }
}
